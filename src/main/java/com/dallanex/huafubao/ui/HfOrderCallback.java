/*
 * Handles an accepted phone-payment request: it keeps the number that the answer SMS comes from
 * and switches to PAD_QUERY.
 */
package com.dallanex.huafubao.ui;

import android.content.Context;

import com.dallanex.huafubao.net.RequestCallback;

import org.json.JSONObject;

/** The phone number pays: it gets an SMS from the billing number to answer. */
class HfOrderCallback extends RequestCallback {
    private final BillingActivity billing;

    HfOrderCallback(BillingActivity billing, Context context) {
        super(context);
        this.billing = billing;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // optString returns "" when the field is missing, never null.
        billing.mobileNumber = response.optString("smsNumber");
        BillingActivity.changeState(billing, BillingState.PAD_QUERY);
    }
}
