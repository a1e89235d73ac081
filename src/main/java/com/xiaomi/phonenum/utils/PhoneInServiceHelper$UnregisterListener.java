/*
 * Stops the service-state updates that RegisterListener started. It passes helper.listener, so it
 * only has effect after that step has set the field.
 */
package com.xiaomi.phonenum.utils;

import android.telephony.PhoneStateListener;

class PhoneInServiceHelper$UnregisterListener implements Runnable {
    PhoneInServiceHelper$UnregisterListener(PhoneInServiceHelper helper) {
        this.helper = helper;
    }

    public void run() {
        // LISTEN_NONE stops all callbacks to this listener.
        helper.telephonyManager.listen(helper.listener, PhoneStateListener.LISTEN_NONE);
    }

    final PhoneInServiceHelper helper;
}
