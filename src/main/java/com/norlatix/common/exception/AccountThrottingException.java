/*
 * Account error with code 15 and its own summary string; it keeps the "AT" identifier from
 * AccountException and has only a no-argument constructor.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountThrottingException extends AccountException{
    @Override
    public int getErrorCode() {
        return 15;
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_account_throtting;
    }
}
