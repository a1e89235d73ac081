/*
 * Describes the NORLATIX channel: it is always available, shows recharge progress, and parses its
 * method data with NorlatixRechargeMethodParser, the same parser BankCardRecharge uses.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

import com.xiaomi.payment.ui.fragment.NorlatixFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;

public class NorlatixRecharge implements Recharge {
    public boolean available(Context context) {
        return true;
    }

    public boolean canShowRechargePayProgress() {
        return true;
    }

    public String getChannel() {
        return "NORLATIX";
    }

    /**
     * An active entry opens NorlatixFragment; any other entry uses the shared PaytoolFragment.
     */
    public Class getEntryFragment(boolean isActiveEntry) {
        return isActiveEntry ? NorlatixFragment.class : PaytoolFragment.class;
    }

    public RechargeMethodParser getParser() {
        // Each call returns a new parser instance.
        return new NorlatixRechargeMethodParser();
    }
}
