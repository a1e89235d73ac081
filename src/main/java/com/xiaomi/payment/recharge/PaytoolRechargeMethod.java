/*
 * Holds the limits and preset values of an amount-entry method, in money units and in mibi units;
 * the parsers shown here set the mibi fields equal to the money ones.
 */
package com.xiaomi.payment.recharge;

import java.util.ArrayList;

public class PaytoolRechargeMethod extends RechargeMethod {
    public ArrayList mMibiValues = new ArrayList();
    public long mMaxMibiValue;
    public long mMaxMoneyValue;
    public ArrayList mMoneyValues = new ArrayList();
    public long mMinMibiValue;
    public long mMinMoneyValue;
    public long mWarnMibiValue;
    public long mWarnValue;
}
