/*
 * Shared base for payment-tool recharges: a subclass supplies only the endpoint through
 * getConnectUrl, and this class builds the connection and checks the reply. The request always
 * carries processId, plus either the device IMEI or chargeFee depending on the account loader. A
 * successful reply must yield a non-empty chargeOrderId and url, which are then copied onto the
 * result.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class PaytoolTask<R extends PaytoolTask.Result> extends BasePaymentTask<R> {

    public PaytoolTask(Context context, Session session, Class<R> resultClass) {
        super(context, session, resultClass);
    }

    /**
     * Called on each getConnection call; a subclass may choose the path from mSession, as
     * PaypalTask does.
     */
    protected abstract String getConnectUrl();

    @Override
    protected Connection getConnection(SortedParameter sortedParameter) {

        String processId = sortedParameter.getString("processId");
        long chargeFee = sortedParameter.getLong("chargeFee");

        // Built with ConnectionFactory.createConnection from the context and session, not with
        // createAccountConnection as the message and prepaid tasks do.
        Connection connection = ConnectionFactory.createConnection(mContext, mSession, getConnectUrl());

        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", processId);
        // without a real account the device is identified by its IMEI instead of sending the fee
        if (mSession.getAccountLoader() instanceof FakeAccountLoader) {
            parameter.add("imei", Client.getTelephonyInfo().getImei());
        } else {
            parameter.add("chargeFee", chargeFee);
        }
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, R result) {
        String chargeOrderId = null;
        String url = null;

        try {
            chargeOrderId = json.getString("chargeOrderId");
            url = json.getString("url");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // The two fields are assigned only after both checks pass, so a rejected reply leaves the
        // result unchanged.
        if (TextUtils.isEmpty(chargeOrderId) || TextUtils.isEmpty(url)) {
            throw new ResultException("result has error");
        }
        result.mChargeOrderId = chargeOrderId;
        result.mUrl = url;
    }

    public static class Result extends BasePaymentTask.Result {
        public String mChargeOrderId;
        public String mUrl;
    }
}
