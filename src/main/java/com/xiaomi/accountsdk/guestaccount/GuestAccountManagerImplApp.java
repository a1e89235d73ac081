/*
 * A process-wide singleton guest account manager that holds a guest account type, an online
 * fetcher and a storage object. The first getInstance call builds it from its arguments, and every
 * later call returns that same object and ignores its own arguments. The four-argument constructor
 * accepts these collaborators from the caller and rejects any null one.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

import com.xiaomi.accountsdk.guestaccount.data.GuestAccountType;

class GuestAccountManagerImplApp extends GuestAccountManager {
    /**
     * Set only once, under the class lock, by the first getInstance call.
     */
    private static volatile GuestAccountManagerImplApp sInstance;
    private final GuestAccountType guestAccountType;
    private final GuestAccountOnlineFetcher onlineFetcher;
    private final GuestAccountStorage storage;

    private GuestAccountManagerImplApp(Context context, GuestAccountType type) {
        // The fetcher is built with the application context, not the context that was passed in.
        this(context, type, new GuestAccountOnlineFetcher(context.getApplicationContext()), new GuestAccountStorage());
    }

    GuestAccountManagerImplApp(Context context, GuestAccountType type, GuestAccountOnlineFetcher onlineFetcher, GuestAccountStorage storage) {
        super(context);
        // The checks run in the order onlineFetcher, storage, type, and the first null found picks
        // the IllegalArgumentException message; super(context) has already run by this point.
        if (onlineFetcher != null) {
            if (storage != null) {
                if (type != null) {
                    this.guestAccountType = type;
                    this.onlineFetcher = onlineFetcher;
                    this.storage = storage;
                } else {
                    throw new IllegalArgumentException("type == null");
                }
            } else {
                throw new IllegalArgumentException("storage == null");
            }
        } else {
            throw new IllegalArgumentException("onlineFetcher == null");
        }
    }

    /**
     * Example: calling this first with type A and then with type B returns the instance built with
     * A both times.
     */
    static GuestAccountManagerImplApp getInstance(Context context, GuestAccountType type) {
        synchronized (GuestAccountManagerImplApp.class) {
            if (GuestAccountManagerImplApp.sInstance == null) {
                GuestAccountManagerImplApp.sInstance = new GuestAccountManagerImplApp(context, type);
            }
            return GuestAccountManagerImplApp.sInstance;
        }
    }
}
