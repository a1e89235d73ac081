package com.xiaomi.payment.recharge;

/**
 * Reuses message-pay parsing unchanged, swapping only the object it fills for a
 * TelcomMsgPayRechargeMethod.
 */
public class TelcomMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    @Override
    public RechargeMethod newRechargeMethod() {
        return new TelcomMsgPayRechargeMethod();
    }
}
