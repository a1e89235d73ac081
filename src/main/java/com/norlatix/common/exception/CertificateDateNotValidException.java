/*
 * Network error for a certificate outside its validity window, created by ConnectionException when
 * a certificate-date exception turns up in a cause chain.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class CertificateDateNotValidException extends NetworkException {
    public enum Type {
        NOT_YET_VALID,
        EXPIRED
    }

    /**
     * Records whether the certificate was not yet valid or expired; set once in the constructor
     * and read through getType.
     */
    private Type mType;

    public CertificateDateNotValidException(Type type, Throwable cause) {
        super(cause);
        mType = type;
    }

    @Override
    public int getErrorCode() {
        return 3;
    }

    @Override
    public String getIdentifier() {
        return "CT";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_cert_date_summary;
    }

    public Type getType() {
        return mType;
    }
}
