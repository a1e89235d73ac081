/*
 * Declares account and auth-token operations whose signatures match the methods of the same names
 * on Android's AccountManager. An implementation can therefore stand in wherever those
 * AccountManager calls are made. Each asynchronous call returns an AccountManagerFuture whose
 * result is a Bundle, and the callback and handler have the same roles as on the platform class.
 */
package com.norlatix.sdk;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

public interface INorlatixAccountProvider {

    /**
     * This overload has no Activity. The next overload takes an Activity in place of
     * notifyAuthFailure.
     */
    public AccountManagerFuture<Bundle> getAuthToken(final Account account, final String authTokenType,
                                                     final Bundle options, final boolean notifyAuthFailure,
                                                     final AccountManagerCallback<Bundle> callback, final Handler handler);

    public AccountManagerFuture<Bundle> getAuthToken(final Account account, final String authTokenType,
                                                     final Bundle options, final Activity activity, final AccountManagerCallback<Bundle> callback, final Handler handler);

    public void invalidateAuthToken(final String accountType, final String authToken);

    /**
     * requiredFeatures and options may narrow the account to be added; the result Bundle arrives
     * through the future or the callback.
     */
    public AccountManagerFuture<Bundle> addAccount(final String accountType,
                                                   final String authTokenType, final String[] requiredFeatures,
                                                   final Bundle options, final Activity activity,
                                                   final AccountManagerCallback<Bundle> callback, final Handler handler);

    public Account[] getAccounts();

    /**
     * Unlike getAccounts, this returns only the accounts of the given type.
     */
    public Account[] getAccountsByType(String type);

    public boolean isUseSystem();
}
