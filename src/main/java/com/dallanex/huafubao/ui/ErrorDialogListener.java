/*
 * Dialog button listener that closes its dialog first and then ends BillingActivity through
 * finishWithResult.
 */
package com.dallanex.huafubao.ui;

import android.content.DialogInterface;

/** Ends the payment with its result. */
class ErrorDialogListener implements DialogInterface.OnClickListener {
    private final BillingActivity billing;

    ErrorDialogListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        billing.finishWithResult();
    }
}
