/*
 * Describes the PAYPAL recharge channel: it is always available, shows recharge progress, and
 * hands its method data to PaypalRechargeMethodParser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.PaypalFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

public class PaypalRecharge implements Recharge {
    public boolean available(Context context) {
        return true;
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public String getChannel() {
        return "PAYPAL";
    }

    /**
     * An active entry opens PaypalFragment; any other entry uses the shared PaytoolFragment.
     */
    public Class getEntryFragment(boolean isActiveEntry) {
        return isActiveEntry ? PaypalFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new PaypalRechargeMethodParser();
    }
}
