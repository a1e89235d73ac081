/*
 * Contract for one recharge channel: its code, availability, progress display, entry fragment and
 * method parser.
 */
package com.xiaomi.payment.recharge;

import android.content.Context;

public interface Recharge {
    boolean available(Context context);

    boolean canShowRechargePayProgress();

    String getChannel();

    Class getEntryFragment(boolean isActiveEntry);

    RechargeMethodParser getParser();
}
