/*
 * Describes the WOUNICOMMSGPAY message-pay channel. It is always available, shows no pay progress,
 * and always enters through MessageFragment.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.MessageFragment;

public class WoUnicomMsgPayRecharge implements Recharge {
    @Override // com.xiaomi.payment.recharge.Recharge
    public String getChannel() {
        return "WOUNICOMMSGPAY";
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public RechargeMethodParser getParser() {
        // The channel-specific parser makes parsed methods come out as
        // WoUnicomMsgPayRechargeMethod.
        return new WoUnicomMsgPayRechargeMethodParser();
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean canShowRechargePayProgress() {
        return false;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public Class getEntryFragment(boolean isActiveEntry) {
        return MessageFragment.class;
    }

    @Override // com.xiaomi.payment.recharge.Recharge
    public boolean available(Context context) {
        return true;
    }
}
