/*
 * Implements both provider interfaces by passing each call straight to the platform
 * AccountManager. getStsUrl is the only method with logic of its own: it finds the account, asks
 * for a token whose type carries the callback URL, and returns that token string.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AccountsException;
import android.accounts.AuthenticatorException;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import java.io.IOException;

/**
 * The account and login provider the program registers: the system's AccountManager, where the
 * sign-in part keeps the com.xiaomi account.
 */
public class SystemAccountProvider implements IAccountProvider, ILoginProvider {
    private final AccountManager mAccountManager;

    public SystemAccountProvider(Context context) {
        // The application context is used, so the provider does not keep an activity alive.
        mAccountManager = AccountManager.get(context.getApplicationContext());
    }

    @Override
    public Account[] getAccounts() {
        return mAccountManager.getAccounts();
    }

    @Override
    public Account[] getAccountsByType(String type) {
        return mAccountManager.getAccountsByType(type);
    }

    @Override
    public AccountManagerFuture<Bundle> addAccount(String accountType, String authTokenType,
            String[] requiredFeatures, Bundle addAccountOptions, Activity activity,
            AccountManagerCallback<Bundle> callback, Handler handler) {
        return mAccountManager.addAccount(accountType, authTokenType, requiredFeatures,
                addAccountOptions, activity, callback, handler);
    }

    @Override
    public AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType,
            Bundle options, Activity activity, AccountManagerCallback<Bundle> callback,
            Handler handler) {
        // With a non-null activity, AccountManager opens the authenticator's sign-in screen itself
        // when credentials are needed.
        return mAccountManager.getAuthToken(account, authTokenType, options, activity, callback,
                handler);
    }

    @Override
    public AccountManagerFuture<Bundle> getAuthToken(Account account, String authTokenType,
            Bundle options, boolean notifyAuthFailure, AccountManagerCallback<Bundle> callback,
            Handler handler) {
        // This form takes no activity; with notifyAuthFailure true, the system posts a
        // notification instead.
        return mAccountManager.getAuthToken(account, authTokenType, options, notifyAuthFailure,
                callback, handler);
    }

    @Override
    public void invalidateAuthToken(String accountType, String authToken) {
        mAccountManager.invalidateAuthToken(accountType, authToken);
    }

    @Override
    public boolean isUseSystem() {
        return true;
    }

    /**
     * The signed-in account's web sign-in address for the callback URL, which the account
     * system gives as the token of type "weblogin:" + url. Blocks, so not on the UI thread.
     */
    @Override
    public String getStsUrl(Activity activity, String sid, String url, String extra)
            throws AccountsException, IOException {
        Account account = AccountUtils.getMiAccount(activity);
        // With no signed-in account, this fails with AuthenticatorException, an AccountsException,
        // before the account system is asked.
        if (account == null) {
            throw new AuthenticatorException("no " + AccountUtils.ACCOUNT_TYPE + " account");
        }
        // getResult throws OperationCanceledException, AuthenticatorException or IOException when
        // the request fails.
        Bundle result = getAuthToken(account, "weblogin:" + url, null, activity, null, null)
                .getResult();
        // A bundle without KEY_AUTHTOKEN gives null.
        return result.getString(AccountManager.KEY_AUTHTOKEN);
    }
}
