/*
 * Account error variant with its own code 10, identifier "AC" and summary string, built only
 * through the implicit no-argument constructor.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class AccountChangedException extends AccountException{
    @Override
    public int getErrorCode() {
        return 10;
    }

    @Override
    public String getIdentifier() {
        return "AC";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_account_changed_summary;
    }
}
