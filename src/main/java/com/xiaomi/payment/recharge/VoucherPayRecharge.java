/*
 * Describes the VOUCHER channel. It is always available, hides pay progress, and always enters
 * through VoucherFragment.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.VoucherFragment;

public class VoucherPayRecharge implements Recharge {
    @Override // com.xiaomi.payment.recharge.Recharge
    public String getChannel() {
        return "VOUCHER";
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public RechargeMethodParser getParser() {
        // The voucher parser adds the minLen and maxLen bounds on top of the base fields.
        return new VoucherPayRechargeMethodParser();
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean canShowRechargePayProgress() {
        return false;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public Class getEntryFragment(boolean isActiveEntry) {
        return VoucherFragment.class;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean available(Context context) {
        return true;
    }
}
