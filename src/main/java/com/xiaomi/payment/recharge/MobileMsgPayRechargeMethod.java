/*
 * Message-pay method for the MOBILEMSGPAY channel; adds no fields.
 */
package com.xiaomi.payment.recharge;

public class MobileMsgPayRechargeMethod extends MsgPayRechargeMethod {
}
