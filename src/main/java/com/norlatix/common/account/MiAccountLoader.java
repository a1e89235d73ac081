/*
 * Fetches the token once through AccountRegistry's account provider and caches it in a volatile
 * field, so later calls and other threads see it without fetching again. reload hands the old
 * token back to the provider before fetching again. Only the account is written to a Parcel, never
 * the token.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.accounts.AccountsException;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.accounts.AccountManager;

import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;

import java.io.IOException;

/**
 * Loads the payment service's token of a com.xiaomi account from the account provider. The token
 * is "serviceToken,security" (see ExtendedAuthToken). load and reload block, so they run on a
 * worker thread.
 */
public class MiAccountLoader implements AccountLoader {
    public static final Creator CREATOR = new MiAccountLoaderCreator();

    private final Account mAccount;
    private volatile AccountToken mAccountToken;

    public MiAccountLoader(Account account) {
        mAccount = account;
    }

    @Override
    public void load(Context context) {
        if (mAccountToken != null) {
            return;
        }
        Bundle result;
        try {
            // With notifyAuthFailure false, no notification is posted when the user must sign in
            // again; the result bundle then carries no KEY_AUTHTOKEN and ends in the
            // AccountException below.
            result = AccountRegistry.getAccountProvider().getAuthToken(mAccount,
                    CommonConstants.SERVICE_ID, null, false, null, null).getResult();
        } catch (IOException e) {
            // A network failure is wrapped in ConnectionException before becoming the unchecked
            // AccountException, so callers can tell it apart.
            throw new AccountException(new ConnectionException(e));
        } catch (AccountsException e) {
            throw new AccountException(e);
        }
        String authToken = result == null ? null : result.getString(AccountManager.KEY_AUTHTOKEN);
        ExtendedAuthToken token = ExtendedAuthToken.parse(authToken);
        if (token == null) {
            throw new AccountException("no service token for " + CommonConstants.SERVICE_ID);
        }
        // The full token string is kept alongside its parsed parts, because reload must pass that
        // exact string to invalidateAuthToken.
        mAccountToken = new AccountToken(mAccount.name, authToken, token.authToken,
                token.security);
    }

    /**
     * Drops the token, so the provider issues a new one.
     */
    @Override
    public void reload(Context context) {
        AccountToken token = mAccountToken;
        // The field is cleared before load runs; otherwise load would return at once with the old
        // token.
        mAccountToken = null;
        if (token != null) {
            AccountRegistry.getAccountProvider().invalidateAuthToken(mAccount.type,
                    token.getAuthToken());
        }
        load(context);
    }

    @Override
    public AccountToken getAccountToken() {
        return mAccountToken;
    }

    @Override
    public String getUserId() {
        return mAccount.name;
    }

    /**
     * True when the signed-in account is no longer this loader's.
     */
    @Override
    public boolean isAccountChanged(Context context) {
        // Account.equals compares name and type; with no signed-in account (null), the account
        // counts as changed.
        return !mAccount.equals(AccountUtils.getMiAccount(context));
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(mAccount, flags);
    }
}
