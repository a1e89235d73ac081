/*
 * Message-pay method data filled by MsgPayRechargeMethodParser; mInfos, mDenominationMibiList and
 * mPayIdMap hold each denomination in three forms.
 */
package com.xiaomi.payment.recharge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class MsgPayRechargeMethod extends RechargeMethod {
    public ArrayList mDenominationMibiList = new ArrayList();
    public ArrayList mInfos = new ArrayList();
    public int mMibi;
    public int mMoney;
    public Map mPayIdMap = new HashMap();
}
