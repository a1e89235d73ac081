/*
 * Reuses the shared message-pay parsing but builds a MobileMsgPayRechargeMethod to fill.
 */
package com.xiaomi.payment.recharge;

public class MobileMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new MobileMsgPayRechargeMethod();
    }
}
