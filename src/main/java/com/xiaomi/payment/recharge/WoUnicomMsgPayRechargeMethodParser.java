package com.xiaomi.payment.recharge;

/**
 * Reuses message-pay parsing unchanged, swapping only the object it fills for a
 * WoUnicomMsgPayRechargeMethod.
 */
public class WoUnicomMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    @Override
    public RechargeMethod newRechargeMethod() {
        return new WoUnicomMsgPayRechargeMethod();
    }
}
