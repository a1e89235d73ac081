/*
 * Callback contract through which an activity receives the login result.
 */
package com.norlatix.common.decorator;

import com.norlatix.common.account.AccountLoader;

public interface LoginWithResult {
    void onLoginSuccess(AccountLoader accountLoader);

    void onLoginFailed(int code, String description);
}
