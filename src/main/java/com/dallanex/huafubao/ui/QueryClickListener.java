/*
 * Click handler for the QUERY screen: it runs queryOrder again, and QueryOrderCallback handles the
 * answer with its retry count.
 */
package com.dallanex.huafubao.ui;

import android.view.View;

/** Asks the billing server for the result again. */
class QueryClickListener implements View.OnClickListener {
    private final BillingActivity billing;

    QueryClickListener(BillingActivity billing) {
        this.billing = billing;
    }

    @Override
    public void onClick(View v) {
        BillingActivity.queryOrder(billing);
    }
}
