/*
 * PayPal form of the paytool method; adds no fields of its own.
 */
package com.xiaomi.payment.recharge;

public class PaypalRechargeMethod extends PaytoolRechargeMethod {
}
