package com.xiaomi.payment.recharge;

/**
 * Base recharge method extended with the minLen and maxLen bounds read by
 * VoucherPayRechargeMethodParser.
 */
public class VoucherPayRechargeMethod extends RechargeMethod {
    public long mMaxLen;
    public long mMinLen;
}
