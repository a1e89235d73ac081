/*
 * Holds the prepaid-card channel's carriers. Each CarrierInfo carries its card money values and
 * its accepted card and password length pairs, and carriers sort by mOrder.
 */
package com.xiaomi.payment.recharge;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Prepaid card recharge: the carriers whose cards are taken, in their order.
 */
public class PrepaidCardRechargeMethod extends RechargeMethod {
    public ArrayList<CarrierInfo> mCarrierInfos = new ArrayList<CarrierInfo>();

    public static class CarrierInfo implements Comparable<CarrierInfo>, Serializable {
        public String mName;
        public String mTitle;
        public int mOrder;
        public boolean mIsDefault;
        public ArrayList<Long> mMoneyValues = new ArrayList<Long>();
        public ArrayList<CardPwdLen> mCardPwdLens = new ArrayList<CardPwdLen>();

        @Override
        public int compareTo(CarrierInfo other) {
            // Sorts by ascending mOrder, so order 1 comes before order 2. Equal orders compare as
            // 0, which leaves their relative place to the sort used.
            return Integer.compare(mOrder, other.mOrder);
        }
    }

    public static class CardPwdLen implements Serializable {
        public int mCardLen;
        public int mPwdLen;
    }
}
