/*
 * Wraps the system AccountManager for the com.xiaomi account type. Each call to get makes a new
 * wrapper, and all state lives in AccountManager itself, so wrappers can be made freely and none
 * needs to be kept.
 */
package com.xiaomi.passport.accountmanager;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

/**
 * The Xiaomi account (type com.xiaomi) in the system AccountManager; its password is the pass token
 * with its security, "passToken,psecurity".
 */
public class MiAccountManager {
    public static final String ACCOUNT_TYPE = "com.xiaomi";
    private final AccountManager mAccountManager;

    private MiAccountManager(Context context) {
        // Using the application context keeps the wrapper from holding on to an activity.
        mAccountManager = AccountManager.get(context.getApplicationContext());
    }

    public static MiAccountManager get(Context context) {
        return new MiAccountManager(context);
    }

    public Account getXiaomiAccount() {
        Account[] accounts = mAccountManager.getAccountsByType(ACCOUNT_TYPE);
        // When several accounts of the type exist, the first one returned is used; when there are
        // none, the result is null.
        return accounts.length > 0 ? accounts[0] : null;
    }

    public String getPassword(Account account) {
        return mAccountManager.getPassword(account);
    }

    public void setPassword(Account account, String password) {
        mAccountManager.setPassword(account, password);
    }

    /**
     * Adds the account with its pass token, or sets the pass token of the one there.
     */
    public void addOrUpdateAccount(Account account, String passToken) {
        // addAccountExplicitly returns false when the account already exists or cannot be added.
        // In that case only the password is replaced with the pass token; user data is passed as
        // null.
        if (!mAccountManager.addAccountExplicitly(account, passToken, null)) {
            mAccountManager.setPassword(account, passToken);
        }
    }

    public void setAuthToken(Account account, String authTokenType, String authToken) {
        mAccountManager.setAuthToken(account, authTokenType, authToken);
    }
}
