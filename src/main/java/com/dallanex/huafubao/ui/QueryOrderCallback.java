/*
 * Reads payStatus from each query answer. "paid" records success with result code "0" and shows
 * RESULT; any other answer either queries again on a timer or gives way to the query screen.
 */
package com.dallanex.huafubao.ui;

import android.content.Context;
import android.os.Handler;

import com.dallanex.huafubao.net.RequestCallback;

import org.json.JSONObject;

/** Shows a paid order's result; an unpaid one is asked for twice more, then the query screen shows. */
class QueryOrderCallback extends RequestCallback {
    private final BillingActivity billing;

    QueryOrderCallback(BillingActivity billing, Context context) {
        super(context);
        this.billing = billing;
    }

    @Override
    public void onSuccess(JSONObject response) {
        if ("paid".equals(response.optString("payStatus"))) {
            billing.paySuccess = true;
            billing.payResultCode = "0";
            BillingActivity.changeState(billing, BillingState.RESULT);
        } else if (BillingActivity.getAndIncrementRetry(billing) < 2) {
            // new Handler() binds to the Looper of the calling thread, so the query runs 3 s later
            // on that same thread.
            new Handler().postDelayed(() -> BillingActivity.queryOrder(billing), 3000L);
        } else {
            BillingActivity.showQueryState(billing);
        }
    }
}
