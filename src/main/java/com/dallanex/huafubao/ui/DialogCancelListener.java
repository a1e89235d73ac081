/*
 * Used as a dialog's cancel listener: a cancel, such as the back key on a cancelable dialog, ends
 * BillingActivity through finishWithResult.
 */
package com.dallanex.huafubao.ui;

import android.content.DialogInterface;

/** The order's request was cancelled: the payment ends unpaid. */
class DialogCancelListener implements DialogInterface.OnCancelListener {
    private final BillingActivity billing;

    DialogCancelListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        billing.finishWithResult();
    }
}
