/*
 * Message-pay method for the APITELCOMMSGPAY channel; adds no fields.
 */
package com.xiaomi.payment.recharge;

public class ApiTelcomMsgPayRechargeMethod extends MsgPayRechargeMethod {
}
