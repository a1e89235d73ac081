/*
 * Builds a PhoneStateListener that holds its PhoneInServiceHelper. When the slot has a
 * subscription id, that id is written into the listener's mSubId field by reflection.
 */
package com.xiaomi.phonenum.utils;

import android.telephony.PhoneStateListener;

class PhoneInServiceHelper$PhoneStateListenerRfle extends PhoneStateListener {
    public PhoneInServiceHelper$PhoneStateListenerRfle(PhoneInServiceHelper helper, int slotId) {
        super();
        this.helper = helper;
        // Binds the listener to the subscription of the given slot
        Integer subId = PhoneUtilImpl.getSubId(slotId);
        // With no subscription id, the field keeps whatever the base constructor set.
        if (subId != null) {
            ReflectUtil.setFieldValue(this, "mSubId", subId);
        }
    }

    final PhoneInServiceHelper helper;
}
