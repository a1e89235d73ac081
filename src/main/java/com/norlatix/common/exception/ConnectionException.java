/*
 * Network error for a failed connection that keeps the URL involved and rewrites its cause before
 * passing it up: every constructor routes the cause through parseCause, so certificate-date
 * failures arrive wrapped in CertificateDateNotValidException.
 */
package com.norlatix.common.exception;

import java.io.IOException;
import java.net.URL;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateNotYetValidException;

public class ConnectionException extends NetworkException {
    /**
     * Null when built with the cause-only constructor.
     */
    private URL mUrl;

    public ConnectionException(Throwable cause) {
        super(parseCause(null, cause));
    }

    public ConnectionException(URL url, String message, Throwable cause) {
        super(message, parseCause(url, cause));
        mUrl = url;
    }

    public ConnectionException(URL url, Throwable cause) {
        super(parseCause(url, cause));
        mUrl = url;
    }

    /**
     * Only an IOException cause is searched; any other cause, including null, comes back
     * unchanged. The chain is walked through getCause, and the first certificate-date exception
     * found picks the Type, while the original cause, not the matched link, gets wrapped. Example:
     * an IOException caused by a CertificateExpiredException becomes
     * CertificateDateNotValidException(EXPIRED, that IOException).
     */
    private static Throwable parseCause(URL url, Throwable cause) {
        if (cause instanceof IOException) {
            Throwable t = cause;
            while (t != null) {
                if (t instanceof CertificateNotYetValidException) {
                    cause = new CertificateDateNotValidException(
                            CertificateDateNotValidException.Type.NOT_YET_VALID,
                            cause);
                    break;
                } else if (t instanceof CertificateExpiredException) {
                    cause = new CertificateDateNotValidException(
                            CertificateDateNotValidException.Type.EXPIRED,
                            cause);
                    break;
                }
                t = t.getCause();
            }
        }
        return cause;
    }

    @Override
    public String getIdentifier() {
        return "CN";
    }

    public URL getUrl() {
        return mUrl;
    }
}
