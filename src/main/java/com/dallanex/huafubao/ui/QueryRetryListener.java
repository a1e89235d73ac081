/*
 * Dialog button listener that closes its dialog and runs queryOrder again; QueryOrderCallback
 * handles the answer.
 */
package com.dallanex.huafubao.ui;

import android.content.DialogInterface;

/** Asks the billing server for the result again. */
class QueryRetryListener implements DialogInterface.OnClickListener {
    private final BillingActivity billing;

    QueryRetryListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        BillingActivity.queryOrder(billing);
    }
}
