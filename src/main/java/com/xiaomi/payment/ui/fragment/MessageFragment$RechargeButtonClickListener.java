/*
 * A click listener that only calls the fragment's requestStartMessageRechargeProcess, so every
 * recharge tap takes the path through that method.
 */
package com.xiaomi.payment.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * The recharge button goes through the permission request, not straight to the payment.
 */
class MessageFragment$RechargeButtonClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    MessageFragment$RechargeButtonClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        this.fragment.requestStartMessageRechargeProcess();
    }
}
