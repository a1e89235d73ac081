/*
 * Base for account-related payment errors, reporting code 5, identifier "AT" and the auth summary
 * string; subclasses override these one at a time, and the constructors hand the message or cause
 * to PaymentException.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountException extends PaymentException {
    public AccountException() {
        super();
    }

    public AccountException(String message) {
        super(message);
    }

    public AccountException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return 5;
    }

    @Override
    public String getIdentifier() {
        return "AT";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_auth_summary;
    }
}
