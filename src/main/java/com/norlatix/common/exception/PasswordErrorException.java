/*
 * Account error for a wrong password, reporting identifier "PW" and its own summary string, with
 * its code held in a public constant.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class PasswordErrorException extends AccountException {
    /**
     * Returned by getErrorCode and readable without an instance, replacing the code 5 inherited
     * from AccountException.
     */
    public static final int PASS_WORD_ERROR = 3;

    public PasswordErrorException() {
        super();
    }

    public PasswordErrorException(String message) {
        super(message);
    }

    public PasswordErrorException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return PASS_WORD_ERROR;
    }

    @Override
    public String getIdentifier() {
        return "PW";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_password_error;
    }
}
