/*
 * Payment error that records a response code and URL and uses the code's decimal text as the
 * message, so 503 gives the message "503".
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

import java.net.URL;

public class ServerException extends PaymentException {
    private int mResponseCode;
    private URL mUrl;

    public ServerException(int responseCode, URL url) {
        super(Integer.toString(responseCode));
        mResponseCode = responseCode;
        mUrl = url;
    }

    /**
     * Leaves the response code at 0 and the URL null, so the getters return those defaults.
     */
    public ServerException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return 6;
    }

    @Override
    public String getIdentifier() {
        return "SR";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }

    public int getResponseCode() {
        return mResponseCode;
    }

    public URL getUrl() {
        return mUrl;
    }
}
