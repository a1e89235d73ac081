/*
 * Payment error with identifier "RT" that reports code 6 and the server summary string, the same
 * pair as ServerException and ServiceTokenExpiredException. It has no no-argument constructor, so
 * a message or cause must be given.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class ResultException extends PaymentException {
    public ResultException(String message) {
        super(message);
    }

    public ResultException(String message, Throwable cause) {
        super(message, cause);
    }

    public ResultException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return 6;
    }

    @Override
    public String getIdentifier() {
        return "RT";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }
}
