package com.xiaomi.phonenum.utils;

import android.telephony.PhoneStateListener;

class PhoneInServiceHelper$1 implements Runnable {
    PhoneInServiceHelper$1(PhoneInServiceHelper helper) {
        this.helper = helper;
    }

    // Listens for service state changes on the listener thread
    public void run() {
        // Created here so it belongs to the listener thread.
        helper.listener = new PhoneInServiceHelper$1$1(this, helper.slotId);
        helper.telephonyManager.listen(helper.listener, PhoneStateListener.LISTEN_SERVICE_STATE);
    }

    final PhoneInServiceHelper helper;
}
