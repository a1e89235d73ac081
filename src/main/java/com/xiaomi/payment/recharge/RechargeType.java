/*
 * Serializable group of recharge methods under one type, with its title, title hint, icon,
 * currency unit and favorite flag; mLocalIconRes starts at -1.
 */
package com.xiaomi.payment.recharge;

import java.io.Serializable;
import java.util.ArrayList;

public class RechargeType implements Serializable {
    public String mCurrencyUnit = null;
    public boolean mFavorite = false;
    public String mIcon = "";
    public int mLocalIconRes = -1;
    public ArrayList<RechargeMethod> mRechargeMethods = new ArrayList<RechargeMethod>();
    public String mTitle = null;
    public String mTitleHint = null;
    public String mType = null;
}
