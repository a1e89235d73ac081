/*
 * Payment error with identifier "ST" that reports code 6 and the server summary string; only the
 * implicit no-argument constructor exists.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class ServiceTokenExpiredException extends PaymentException {
    @Override
    public int getErrorCode() {
        return 6;
    }

    @Override
    public String getIdentifier() {
        return "ST";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_server_summary;
    }
}
