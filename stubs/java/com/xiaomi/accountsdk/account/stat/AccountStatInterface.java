package com.xiaomi.accountsdk.account.stat;

import android.app.Activity;

import com.xiaomi.accountsdk.utils.AccountLog;

/**
 * Stand-in for the account SDK's page statistics service: logs the page a screen starts and
 * ends, and sends nothing.
 */
public class AccountStatInterface {
    private static final AccountStatInterface sInstance = new AccountStatInterface();
    private String mPage;

    public static AccountStatInterface getInstance() {
        return sInstance;
    }

    public void statPageStart(Activity activity, String page) {
        mPage = page;
        AccountLog.d("AccountStatInterface", "page start: " + page);
    }

    public void statPageEnd() {
        AccountLog.d("AccountStatInterface", "page end: " + mPage);
        mPage = null;
    }
}
