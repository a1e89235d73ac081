/*
 * Alipay form of the paytool method; adds no fields of its own.
 */
package com.xiaomi.payment.recharge;

public class AlipayRechargeMethod extends PaytoolRechargeMethod {
}
