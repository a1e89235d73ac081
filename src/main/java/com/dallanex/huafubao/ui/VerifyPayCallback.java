/*
 * Handles an accepted verify-code payment by starting queryOrder; QueryOrderCallback turns the
 * answers into the result screen or more queries.
 */
package com.dallanex.huafubao.ui;

import android.content.Context;

import com.dallanex.huafubao.net.RequestCallback;

import org.json.JSONObject;

/** The billing server took the verify code: asks for the result. */
class VerifyPayCallback extends RequestCallback {
    private final BillingActivity billing;

    VerifyPayCallback(BillingActivity billing, Context context) {
        super(context);
        this.billing = billing;
    }

    @Override
    public void onSuccess(JSONObject response) {
        BillingActivity.queryOrder(billing);
    }
}
