/*
 * Holds one static Context for the package. The setter rejects null and stores the application
 * Context of what it is given, not the object passed in.
 */
package com.xiaomi.passport.appwhitelist;

import android.content.Context;

public class GlobalSetting {
    private static Context globalContext = null;
    public static Context getGlobalContext() {
        return globalContext;
    }
    public static void setGlobalContext(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("globalContext == null");
        }
        GlobalSetting.globalContext = context.getApplicationContext();
    }
}
