/*
 * Stores the Context shared by subclasses. The package-private constructor means subclasses must
 * live in this package.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

/**
 * Base of the guest account managers (in-app, or the system's account app).
 */
public abstract class GuestAccountManager implements IGuestAccountManager {
    protected final Context context;

    GuestAccountManager(Context context) {
        this.context = context;
    }
}
