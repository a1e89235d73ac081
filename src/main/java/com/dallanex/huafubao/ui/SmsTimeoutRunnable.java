/*
 * Checked after a delay: when no sent status has arrived by then, it shows the send-failure
 * dialog.
 */
package com.dallanex.huafubao.ui;

/** The pay SMS was not reported sent in time: offers to send it again. */
class SmsTimeoutRunnable implements Runnable {
    private final BillingActivity billing;

    SmsTimeoutRunnable(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void run() {
        // The isForeground check keeps the dialog from opening over a screen that is not in front.
        if (!billing.isSmsSent && billing.isForeground) {
            BillingActivity.showSmsFailed(billing);
        }
    }
}
