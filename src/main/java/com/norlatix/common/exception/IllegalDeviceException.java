/*
 * Payment error for a rejected device, with identifier "ID" and its own summary string; it shares
 * code 5 with AccountException, so the code alone does not tell the two apart.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class IllegalDeviceException extends PaymentException {
    public IllegalDeviceException() {
        super();
    }

    public IllegalDeviceException(String message) {
        super(message);
    }

    public IllegalDeviceException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return 5;
    }

    @Override
    public String getIdentifier() {
        return "ID";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_invalid_device;
    }
}
