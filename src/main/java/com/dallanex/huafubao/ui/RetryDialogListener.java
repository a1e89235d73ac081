/*
 * Dialog button listener that closes the failure dialog and sends again the number and text that
 * OrderCallback stored in payState; the status comes back through SMSStatusReceiver.
 */
package com.dallanex.huafubao.ui;

import android.content.DialogInterface;

/** Sends the pay SMS again. */
class RetryDialogListener implements DialogInterface.OnClickListener {
    private final BillingActivity billing;

    RetryDialogListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BillingActivity.sendPaySms(billing, billing.payState.smsNumber, billing.payState.smsContent);
    }
}
