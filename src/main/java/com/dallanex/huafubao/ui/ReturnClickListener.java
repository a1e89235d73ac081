/*
 * Click handler for the return button; it takes the same finishWithResult exit as
 * ErrorDialogListener and DialogCancelListener.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

/** Ends the payment with its result. */
class ReturnClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    ReturnClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        billing.finishWithResult();
    }
}
