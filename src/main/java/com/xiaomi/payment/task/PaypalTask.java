/*
 * Requests a PayPal wap recharge through PaytoolTask and also extracts returnUrlPath from the
 * reply. The endpoint depends on the session: a FakeAccountLoader gets the p/na path and any other
 * loader gets the p/recharge path. This matches the way PaytoolTask chooses between sending imei
 * and sending chargeFee.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class PaypalTask extends PaytoolTask<PaypalTask.Result> {

    public PaypalTask(Context context, Session session) {
        super(context, session, PaypalTask.Result.class);
    }

    @Override
    protected String getConnectUrl() {
        String url;
        if (mSession.getAccountLoader() instanceof FakeAccountLoader) {
            url = MibiConstants.getUrl("p/na/recharge/paypalWap");
        } else {
            url = MibiConstants.getUrl("p/recharge/paypalWap");
        }
        return url;

    }

    @Override
    protected void parseResultInSuccess(JSONObject json, PaypalTask.Result result) {
        String url = null;
        // The superclass runs first, so a reply that lacks chargeOrderId or url is rejected before
        // returnUrlPath is read.
        super.parseResultInSuccess(json, result);
        try {
            url = json.getString("returnUrlPath");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        if (TextUtils.isEmpty(url)) {
            throw new ResultException("result has error");
        }
        result.mReturnUrlPath = url;
    }

    public static class Result extends PaytoolTask.Result {
        public String mReturnUrlPath;
    }
}
