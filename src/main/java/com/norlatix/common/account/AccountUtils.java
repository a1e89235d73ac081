/*
 * Finds the signed-in account of ACCOUNT_TYPE through AccountRegistry's provider and creates
 * loaders for it.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.content.Context;

public class AccountUtils {
    public static final String ACCOUNT_TYPE = "com.xiaomi";

    /**
     * The signed-in account of type com.xiaomi, or null.
     */
    public static Account getMiAccount(Context context) {
        Account[] accounts = AccountRegistry.getAccountProvider().getAccountsByType(ACCOUNT_TYPE);
        // With several accounts of the type, the first one the provider lists is used.
        return accounts.length > 0 ? accounts[0] : null;
    }

    public static AccountLoader newFakeAccountLoader() {
        return new FakeAccountLoader();
    }

    public static AccountLoader newMiAccountLoader(Account account) {
        return new MiAccountLoader(account);
    }
}
