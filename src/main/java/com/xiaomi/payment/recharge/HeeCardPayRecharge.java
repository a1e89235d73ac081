/*
 * Describes the HEECARDPAY prepaid-card channel: it is always available, hides recharge progress,
 * opens PrepaidCardTypeFragment for any entry, and parses carriers with the shared
 * PrepaidCardRechargeMethodParser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PrepaidCardTypeFragment;

public class HeeCardPayRecharge implements Recharge {
    public boolean available(Context context) {
        return true;
    }

    public boolean canShowRechargePayProgress() {
        return false;
    }

    public String getChannel() {
        return "HEECARDPAY";
    }

    public Class getEntryFragment(boolean isActiveEntry) {
        return PrepaidCardTypeFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new PrepaidCardRechargeMethodParser();
    }
}
