package com.xiaomi.accountsdk.account;

import android.content.Context;

/**
 * Stand-in for the account SDK's per-region configuration that the server hands out. Only the
 * time to wait for a new account to reach every server is read; the stand-in's accounts are
 * there at once, so it gives the system property passport.checkSyncTimeout or 5000 ms.
 */
public class RegionConfig {
    private final Context mContext;

    public RegionConfig(Context context) {
        mContext = context;
    }

    public long blockingGetCheckSyncTimeout() {
        return Long.getLong("passport.checkSyncTimeout", 5000L);
    }
}
