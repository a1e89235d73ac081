/*
 * Releases the helper's latch the first time the slot reports it is in service. That wakes
 * whatever thread waits on the latch.
 */
package com.xiaomi.phonenum.utils;

import android.telephony.ServiceState;

class PhoneInServiceHelper$InServiceListener extends PhoneInServiceHelper$PhoneStateListenerRfle {
    PhoneInServiceHelper$InServiceListener(PhoneInServiceHelper$RegisterListener outer, int slotId) {
        super(outer.helper, slotId);
        this.outer = outer;
    }

    public void onServiceStateChanged(ServiceState serviceState) {
        // Other states are ignored; further countDown calls after the first have no effect.
        if (serviceState.getState() == ServiceState.STATE_IN_SERVICE) {
            // Reached through outer.helper, the same helper RegisterListener stored the listener
            // on.
            outer.helper.latch.countDown();
        }
    }

    private final PhoneInServiceHelper$RegisterListener outer;
}
