/*
 * Describes the SZFCARDPAY recharge channel. It is always available, hides recharge pay progress,
 * and opens PrepaidCardTypeFragment for active and passive entry alike.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PrepaidCardTypeFragment;

public class SzfCardPayRecharge implements Recharge {
    @Override // com.xiaomi.payment.recharge.Recharge
    public String getChannel() {
        return "SZFCARDPAY";
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public RechargeMethodParser getParser() {
        // Shares the prepaid-card parser with SFTCARDPAY; a new instance is returned per call, so
        // no parser state carries between parses.
        return new PrepaidCardRechargeMethodParser();
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean canShowRechargePayProgress() {
        return false;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public Class getEntryFragment(boolean isActiveEntry) {
        return PrepaidCardTypeFragment.class;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean available(Context context) {
        return true;
    }
}
