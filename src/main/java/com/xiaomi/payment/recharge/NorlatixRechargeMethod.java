package com.xiaomi.payment.recharge;

/**
 * Norlatix form of the paytool method; adds no fields of its own.
 */
public class NorlatixRechargeMethod extends PaytoolRechargeMethod {
}
