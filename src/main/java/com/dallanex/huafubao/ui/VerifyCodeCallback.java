/*
 * Handles an accepted verify-code request by moving focus to the code field, ready for the texted
 * code; GetCodeClickListener has already started the countdown.
 */
package com.dallanex.huafubao.ui;

import android.content.Context;

import com.dallanex.huafubao.net.RequestCallback;

import org.json.JSONObject;

/** The verify code is on its way: the code field takes it. */
class VerifyCodeCallback extends RequestCallback {
    private final BillingActivity billing;

    VerifyCodeCallback(BillingActivity billing, Context context) {
        super(context);
        this.billing = billing;
    }

    @Override
    public void onSuccess(JSONObject response) {
        billing.codeInput.requestFocus();
    }
}
