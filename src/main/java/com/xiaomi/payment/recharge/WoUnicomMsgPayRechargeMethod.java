package com.xiaomi.payment.recharge;

/**
 * Marker subclass of MsgPayRechargeMethod that adds no fields, only a distinct type.
 */
public class WoUnicomMsgPayRechargeMethod extends MsgPayRechargeMethod {
}
