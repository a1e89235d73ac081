/*
 * Click handler whose view must be a CountDownButton: it locks the button for its 60-second
 * countdown before calling requestSms, so the resend can't be pressed again until the count ends.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

import com.dallanex.huafubao.view.CountDownButton;

/** Has the billing server send the phone its SMS again. */
class ResendSmsClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    ResendSmsClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        ((CountDownButton) v).startCountDown();
        BillingActivity.requestSms(billing);
    }
}
