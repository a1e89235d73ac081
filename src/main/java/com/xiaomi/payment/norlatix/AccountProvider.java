/*
 * Implements the Norlatix account-provider interface by passing every call straight to the
 * IAccountProvider that AccountRegistry returns when the object is built. Arguments go through
 * unchanged, and results, futures included, come back as the delegate produced them.
 */
package com.xiaomi.payment.norlatix;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;

import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.IAccountProvider;
import com.norlatix.sdk.INorlatixAccountProvider;

public class AccountProvider implements INorlatixAccountProvider {
	
	private IAccountProvider mAccountManager;
	
	public AccountProvider(Context context) {
		// Looked up once, so every later call goes to this same provider object even if the
		// registry would now return another.
		this.mAccountManager = AccountRegistry.getAccountProvider();
		return;
	}
	
	public AccountManagerFuture addAccount(String accountType, String authTokenType, 
			String[] requiredFeatures, Bundle options, Activity activity, AccountManagerCallback callback, Handler handler){
		return this.mAccountManager.addAccount(accountType, authTokenType, requiredFeatures, options, activity, callback, handler);
	}
	
	public Account[] getAccounts() {
		return this.mAccountManager.getAccounts();
	}
	
	public Account[] getAccountsByType(String type) {
		return this.mAccountManager.getAccountsByType(type);
	}
	
	/**
	 * This overload hands the delegate an Activity, while the next one passes a notifyAuthFailure
	 * flag instead; pick the one that matches what the caller has.
	 */
	public AccountManagerFuture getAuthToken(Account account, String authTokenType, 
			Bundle options,	Activity activity, AccountManagerCallback 
			callback, Handler handler){
		return this.mAccountManager.getAuthToken(account, authTokenType, options,
				activity, callback, handler);
	}
	
	public AccountManagerFuture getAuthToken(Account account, String authTokenType,
			Bundle options, boolean notifyAuthFailure, AccountManagerCallback callback, Handler handler){
		return this.mAccountManager.getAuthToken(account, authTokenType, options, notifyAuthFailure, callback, handler);
	}
	
	public void invalidateAuthToken(String accountType, String authToken) {
		this.mAccountManager.invalidateAuthToken(accountType, authToken);
	}
	
	/**
	 * Reports the delegate's answer unchanged.
	 */
	public boolean isUseSystem() {
		return this.mAccountManager.isUseSystem();
	}
}
