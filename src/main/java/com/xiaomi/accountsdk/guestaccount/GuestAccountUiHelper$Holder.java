/*
 * Holder idiom: the shared GuestAccountUiHelper is created only when this holder class is
 * initialized.
 */
package com.xiaomi.accountsdk.guestaccount;

class GuestAccountUiHelper$Holder {
    static GuestAccountUiHelper sInstance;

    static {
        sInstance = new GuestAccountUiHelper();
    }

    GuestAccountUiHelper$Holder() {
        super();
    }
}
