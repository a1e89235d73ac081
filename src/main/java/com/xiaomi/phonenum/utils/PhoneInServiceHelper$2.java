package com.xiaomi.phonenum.utils;

import android.telephony.PhoneStateListener;

class PhoneInServiceHelper$2 implements Runnable {
    PhoneInServiceHelper$2(PhoneInServiceHelper helper) {
        this.helper = helper;
    }

    public void run() {
        // LISTEN_NONE stops all callbacks to this listener.
        helper.telephonyManager.listen(helper.listener, PhoneStateListener.LISTEN_NONE);
    }

    final PhoneInServiceHelper helper;
}
