/*
 * Runs a two-step message-pay recharge. getConnection builds an account connection to the
 * p/recharge/mobileMsg path and passes on processId, chargeFee, mobileType and payId from the
 * sorted parameters. parseResultInSuccess reads chargeOrderId and a url from the reply, sends a
 * second GET request to that url, and stores the JSON it returns in the result. Subclasses call
 * super.parseResultInSuccess first, so mOrderInfoJson is filled before they read from it.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MessagePayTask<R extends MessagePayTask.Result> extends BasePaymentTask<R> {

    public MessagePayTask(Context context, Session session,
            Class<R> resultClass) {
        super(context, session, resultClass);
    }

    @Override
    protected Connection getConnection(SortedParameter sortedParameter) {
        String processId = sortedParameter.getString("processId");
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/mobileMsg"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", processId);
        parameter.add("chargeFee", sortedParameter.get("chargeFee"));
        parameter.add("mobileType", sortedParameter.get("mobileType"));
        parameter.add("payId", sortedParameter.get("payId"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, R result) {
        String url = null;

        try {
            result.mChargeOrderId = json.getString("chargeOrderId");
            url = json.getString("url");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // A key that exists but holds an empty string still passes getString, so this check
        // rejects it; a missing key has already failed above as a JSONException.
        if (TextUtils.isEmpty(result.mChargeOrderId) || TextUtils.isEmpty(url))
            throw new ResultException("result has error");
        Connection connection;
        // Any failure while building the second connection, checked or unchecked, is rewrapped as
        // a ResultException, the same type that parse errors throw.
        try {
            connection = ConnectionFactory.createNoAccountConnection(mContext, url, false);
        } catch (Exception e) {
            throw new ResultException(e);
        }
        // the order details are fetched from the returned url
        connection.setUseGet(true);
        result.mOrderInfoJson = connection.requestJSON();
    }

    public static class Result extends BasePaymentTask.Result {
        public String mChargeOrderId;

        /**
         * Package-private and transient, so it stays within this package and out of Java
         * serialization; subclasses in this package read it.
         */
        transient JSONObject mOrderInfoJson;
    }
}
