package com.xiaomi.payment.recharge;

/**
 * Marker subclass of PaytoolRechargeMethod, adding no fields of its own.
 */
public class TenpayRechargeMethod extends PaytoolRechargeMethod {
}
