/*
 * Sends the pay SMS to the number and with the text that OrderCallback stored in payState; whether
 * it went out is reported to BillingSmsListener.onSmsSent.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

/** Sends the pay SMS that the billing server gave. */
class SmsPayClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    SmsPayClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        BillingActivity.sendPaySms(billing, billing.payState.smsNumber, billing.payState.smsContent);
    }
}
