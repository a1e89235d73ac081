/*
 * Click handler for the PAD_QUERY screen: it starts the same queryOrder path that the automatic
 * retries use.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

/** Asks the billing server whether the phone's answer paid the order. */
class PadQueryClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    PadQueryClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        BillingActivity.queryOrder(billing);
    }
}
