/*
 * Builds one account request to the recharge endpoint from the caller's processId, chargeFee and
 * isApk parameters, then reads one field back. getConnection supplies the request,
 * parseResultInSuccess fills the Result from the response JSON, and the Result carries only
 * mOrderInfo for the caller to hand on.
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

import org.json.JSONObject;

/**
 * Creates a recharge of chargeFee for the process, to be paid through the Alipay SDK with the
 * order information the server signs ("orderInfo").
 */
public class AlipayTask extends BasePaymentTask<AlipayTask.Result> {
    public AlipayTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/alipay"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", params.getString("processId"));
        parameter.add("chargeFee", params.getLong("chargeFee"));
        parameter.add("isApk", params.getBoolean("isApk"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        // optString gives an empty string rather than null when the key is missing, so a missing
        // orderInfo and a blank one both end in the ResultException below, and a successful Result
        // always has a non-empty mOrderInfo.
        result.mOrderInfo = json.optString("orderInfo");
        if (TextUtils.isEmpty(result.mOrderInfo)) {
            throw new ResultException("result has error");
        }
    }

    public static class Result extends BasePaymentTask.Result {
        public String mOrderInfo;
    }
}
