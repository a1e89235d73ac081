/*
 * Reuses the shared message-pay parsing but builds a GameUnicomMsgPayRechargeMethod to fill.
 */
package com.xiaomi.payment.recharge;

public class GameUnicomMsgPayRechargeMethodParser extends MsgPayRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new GameUnicomMsgPayRechargeMethod();
    }
}
