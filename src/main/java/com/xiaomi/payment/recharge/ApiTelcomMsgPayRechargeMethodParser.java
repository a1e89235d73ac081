/*
 * Reuses the shared message-pay parsing but builds an ApiTelcomMsgPayRechargeMethod to fill.
 */
package com.xiaomi.payment.recharge;

public class ApiTelcomMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new ApiTelcomMsgPayRechargeMethod();
    }
}
