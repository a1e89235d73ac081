package com.xiaomi.passport.interfaces;

import android.content.Intent;

/**
 * Device and policy queries supplied by the host. getSimCount counts inserted cards, so it can be
 * lower than getSlotCount.
 */
public interface PassportInterface {

    /**
     * Get the number of slots on the device
     */
    int getSlotCount();

    /**
     * Whether a SIM card is inserted in a slot
     * @param slotId
     */
    boolean isSimInserted(int slotId);

    /**
     * Get how many SIM cards are inserted
     */
    int getSimCount();

    /**
     * Get the operator name of the sim card in a slot
     * @param slotId
     */
    String getSimOperatorName(int slotId);

    /**
     * Whether to use the verification method of getting the mobile phone number
     */
    boolean autoVerifyActivatorPhone();

    /**
     * Whether to use uplink registration
     */
    boolean useUplinkRegister();

    /**
     * Get Xiaomi account user agreement intent
     */
    Intent getUserAgreementIntent();

    /**
     * Get Xiaomi account privacy policy Intent
     */
    Intent getPrivacyPolicyIntent();
}
