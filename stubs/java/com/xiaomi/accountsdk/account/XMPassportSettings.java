package com.xiaomi.accountsdk.account;

import android.app.Application;
import android.content.Context;

/**
 * Stand-in for the account SDK's settings: holds the application context that the request
 * classes use.
 */
public class XMPassportSettings {
    private static volatile Context sApplicationContext;

    public static void ensureApplicationContext(Application application) {
        // A process has one application; under a test host each test brings a new one.
        if (application != null) {
            sApplicationContext = application.getApplicationContext();
        }
    }

    public static Context getApplicationContext() {
        return sApplicationContext;
    }
}
