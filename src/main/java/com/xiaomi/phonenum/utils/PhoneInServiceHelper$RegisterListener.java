/*
 * The registration step, run on whatever thread executes this Runnable. It stores the new listener
 * on the helper, so UnregisterListener can later remove that same object.
 */
package com.xiaomi.phonenum.utils;

import android.telephony.PhoneStateListener;

class PhoneInServiceHelper$RegisterListener implements Runnable {
    PhoneInServiceHelper$RegisterListener(PhoneInServiceHelper helper) {
        this.helper = helper;
    }

    // Listens for service state changes on the listener thread
    public void run() {
        // Created here so it belongs to the listener thread.
        helper.listener = new PhoneInServiceHelper$InServiceListener(this, helper.slotId);
        // Must run before UnregisterListener, which passes helper.listener and so depends on this
        // assignment.
        helper.telephonyManager.listen(helper.listener, PhoneStateListener.LISTEN_SERVICE_STATE);
    }

    final PhoneInServiceHelper helper;
}
