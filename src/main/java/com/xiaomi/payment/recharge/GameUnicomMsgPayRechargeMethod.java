/*
 * Message-pay method for the GAMEUNICOMMSGPAY channel; adds no fields.
 */
package com.xiaomi.payment.recharge;

public class GameUnicomMsgPayRechargeMethod extends MsgPayRechargeMethod {
}
