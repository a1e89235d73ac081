/*
 * Stores the given Context in a final field. The package-private class and constructor keep its
 * creation inside this package.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

/**
 * The default GuestAccountHardwareInfoFetcher, the one GuestAccountOnlineFetcher creates.
 */
class GuestAccountHardwareInfoFetchImplDefault implements GuestAccountHardwareInfoFetcher {
    private final Context context;

    GuestAccountHardwareInfoFetchImplDefault(Context context) {
        this.context = context;
    }
}
