/*
 * Declares account operations shaped like Android's AccountManager: listing accounts, adding one,
 * and fetching or invalidating auth tokens. Results come back through AccountManagerFuture, with
 * an optional callback run on the given handler.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public interface IAccountProvider {

    Account[] getAccounts();

    Account[] getAccountsByType(String type);

    public AccountManagerFuture<Bundle> addAccount(final String accountType,
                                                   final String authTokenType, final String[] requiredFeatures,
                                                   final Bundle addAccountOptions,
                                                   final Activity activity, AccountManagerCallback<Bundle> callback,
                                                   Handler handler);

    /**
     * The two getAuthToken overloads differ only in their fourth argument. One takes an Activity
     * for any user prompt, the other a flag asking for notification on auth failure.
     */
    public AccountManagerFuture<Bundle> getAuthToken(final Account account,
                                                     final String authTokenType, final Bundle options,
                                                     final Activity activity,
                                                     AccountManagerCallback<Bundle> callback, Handler handler);

    public AccountManagerFuture<Bundle> getAuthToken(final Account account,
                                                     final String authTokenType, final Bundle options,
                                                     boolean notifyAuthFailure,
                                                     AccountManagerCallback<Bundle> callback, Handler handler);

    /**
     * Takes the account type and the token string, as AccountManager does, rather than an Account.
     */
    public void invalidateAuthToken(final String accountType, final String authToken);

    public boolean isUseSystem();
}
