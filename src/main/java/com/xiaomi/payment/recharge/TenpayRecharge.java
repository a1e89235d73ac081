/*
 * Describes the TENPAY channel. It is always available and is the one channel here that reports it
 * can show recharge pay progress. Its parser reads amount limits and preset values, and its entry
 * fragment depends on how the flow was entered.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PaytoolFragment;
import com.xiaomi.payment.ui.fragment.TenpayFragment;

public class TenpayRecharge implements Recharge {
    @Override // com.xiaomi.payment.recharge.Recharge
    public String getChannel() {
        return "TENPAY";
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean canShowRechargePayProgress() {
        return true;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public Class getEntryFragment(boolean isActiveEntry) {
        // Active entry opens TenpayFragment directly; any other entry falls back to the shared
        // PaytoolFragment.
        if (isActiveEntry) {
            return TenpayFragment.class;
        }
        return PaytoolFragment.class;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public RechargeMethodParser getParser() {
        return new TenpayRechargeMethodParser();
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean available(Context context) {
        return true;
    }
}
