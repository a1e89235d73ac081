/*
 * Holds a context and default implementations of the hardware info fetcher and the HTTP requester.
 * The constructor creates both; only the hardware info fetcher is given the context.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Context;

class GuestAccountOnlineFetcher {
    private final Context context;
    private GuestAccountHardwareInfoFetcher hardwareInfoFetcher;
    private GuestAccountHttpRequester request;

    GuestAccountOnlineFetcher(Context context) {
        super();
        this.hardwareInfoFetcher = new GuestAccountHardwareInfoFetchImplDefault(context);
        this.request = new GuestAccountHttpRequesterImplDefault();
        this.context = context;
    }
}
