/*
 * Connects SMSStatusReceiver's events to BillingActivity's static steps: a failed send shows the
 * failure dialog, and a good one marks the SMS sent and queries the order.
 */
package com.dallanex.huafubao.ui;

import com.dallanex.huafubao.receivers.SmsEventListener;

/** Once the pay SMS is sent, or the billing number texts back, asks for the result. */
class BillingSmsListener implements SmsEventListener {
    private final BillingActivity billing;

    BillingSmsListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onSmsSent(boolean sent) {
        if (!sent) {
            BillingActivity.showSmsFailed(billing);
            return;
        }
        // Marking the SMS sent comes first, because onSmsReceived and SmsTimeoutRunnable both read
        // isSmsSent.
        BillingActivity.markSmsSent(billing);
        BillingActivity.clearOrderSubmitting(billing);
        BillingActivity.queryOrder(billing);
    }

    @Override
    public void onSmsReceived() {
        // A billing-number SMS that arrives before the send is confirmed starts no query.
        if (billing.isSmsSent) {
            BillingActivity.queryOrder(billing);
        }
    }
}
