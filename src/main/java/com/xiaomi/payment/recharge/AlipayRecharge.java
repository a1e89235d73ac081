/*
 * Describes the ALIPAY recharge channel: it is always available, shows recharge progress, and
 * hands its method data to AlipayRechargeMethodParser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.AlipayFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

public class AlipayRecharge implements Recharge {
    public boolean available(Context context) {
        return true;
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public String getChannel() {
        return "ALIPAY";
    }

    /**
     * An active entry opens AlipayFragment; any other entry uses the shared PaytoolFragment.
     */
    public Class getEntryFragment(boolean isActiveEntry) {
        return isActiveEntry ? AlipayFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        return new AlipayRechargeMethodParser();
    }
}
