/*
 * Describes the APITELCOMMSGPAY channel: it is always available, hides recharge progress, opens
 * MessageFragment for any entry, and parses with ApiTelcomMsgPayRechargeMethodParser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.MessageFragment;

public class ApiTelcomMsgPayRecharge implements Recharge {
    public boolean available(Context context) {
        return true;
    }

    public boolean canShowRechargePayProgress() {
        return false;
    }

    public String getChannel() {
        return "APITELCOMMSGPAY";
    }

    public Class getEntryFragment(boolean isActiveEntry) {
        return MessageFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new ApiTelcomMsgPayRechargeMethodParser();
    }
}
