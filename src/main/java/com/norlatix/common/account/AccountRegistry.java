/*
 * Static slots for the two providers, which read null until their setters run.
 * AccountUtils.getMiAccount and MiAccountLoader use the account provider without a null check, so
 * setAccountProvider must be called first.
 */
package com.norlatix.common.account;

/**
 * The account and login providers the payment code uses; the Application registers them at
 * start.
 */
public class AccountRegistry {
    private static IAccountProvider sAccountProvider;
    private static ILoginProvider sLoginProvider;

    public static IAccountProvider getAccountProvider() {
        return sAccountProvider;
    }

    public static void setAccountProvider(IAccountProvider accountProvider) {
        sAccountProvider = accountProvider;
    }

    public static ILoginProvider getLoginProvider() {
        return sLoginProvider;
    }

    public static void setLoginProvider(ILoginProvider loginProvider) {
        sLoginProvider = loginProvider;
    }
}
