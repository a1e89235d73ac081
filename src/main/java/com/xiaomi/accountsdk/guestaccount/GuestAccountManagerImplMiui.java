/*
 * A singleton guest account manager that relies on a separately installed account service, plus a
 * check for whether that service is present. getInstance builds one instance from the first
 * context it receives and returns it on every later call.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;
import android.content.Intent;

class GuestAccountManagerImplMiui extends GuestAccountManager {
    private static volatile GuestAccountManagerImplMiui sInstance;

    private GuestAccountManagerImplMiui(Context context) {
        super(context);
    }

    static GuestAccountManagerImplMiui getInstance(Context context) {
        synchronized (GuestAccountManagerImplMiui.class) {
            if (GuestAccountManagerImplMiui.sInstance == null) {
                GuestAccountManagerImplMiui.sInstance = new GuestAccountManagerImplMiui(context);
            }
            return GuestAccountManagerImplMiui.sInstance;
        }
    }

    /**
     * Resolves an explicit intent for the bind action, limited to the account package and using
     * flags 0. A null result means no matching service is installed, so the method returns false.
     */
    static boolean isMiuiGuestAccountAvailable(Context context) {
        Intent intent = new Intent("com.xiaomi.account.action.BIND_GUEST_ACCOUNT_SERVICE");
        intent.setPackage("com.xiaomi.account");
        boolean available;
        if (context.getPackageManager().resolveService(intent, 0) == null) {
            available = false;
        } else {
            available = true;
        }
        return available;
    }
}
