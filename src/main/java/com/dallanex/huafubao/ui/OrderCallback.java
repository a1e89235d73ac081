/*
 * Handles the created order: it copies the goods name and the pay SMS number and text into
 * payState, then picks the payment screen from the order's pay type and the answer's verifyCode
 * flag.
 */
package com.dallanex.huafubao.ui;

import android.content.Context;

import com.dallanex.huafubao.PayType;
import com.dallanex.huafubao.net.RequestCallback;

import org.json.JSONObject;

/** The order is made: shows how to pay it, by this phone's SMS or from a phone number. */
class OrderCallback extends RequestCallback {
    private final BillingActivity billing;

    OrderCallback(BillingActivity billing, Context context) {
        super(context);
        this.billing = billing;
    }

    @Override
    public void onSuccess(JSONObject response) {
        // Missing fields become "", so payState never gets a null from here.
        billing.payState.goodsName = response.optString("goodsName");
        billing.payState.smsNumber = response.optString("smsNumber");
        billing.payState.smsContent = response.optString("smsContent");
        // HFB goes to START; every other pay type goes to VERIFY_CODE when verifyCode is true, and
        // to PHONE when it is false or missing.
        if (billing.orderInfo.payType == PayType.HFB) {
            BillingActivity.changeState(billing, BillingState.START);
        } else {
            BillingActivity.changeState(billing, response.optBoolean("verifyCode")
                    ? BillingState.VERIFY_CODE : BillingState.PHONE);
        }
    }
}
