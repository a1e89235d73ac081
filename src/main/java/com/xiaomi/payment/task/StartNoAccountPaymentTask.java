/*
 * Reuses RechargeTypeTask's parsing of the recharge types and adds the order's fee on success, or
 * the raw result object on error. It reaches the guest endpoint through createConnection, sending
 * the order string where RechargeTypeTask sends a fee and flag.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A guest's order payment: hands the order to the server for the process and gets back its fee
 * with the recharge types a guest can pay it through, among the guest channels.
 */
public class StartNoAccountPaymentTask extends RechargeTypeTask {
    public StartNoAccountPaymentTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createConnection(mContext, mSession,
                MibiConstants.getUrl("p/na/startPayment"));
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", params.getString("processId"));
        parameter.add("channels", params.getString("channels"));
        parameter.add("order", params.getString("order"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, RechargeTypeTask.Result result)
            throws ResultException {
        // The parent parse runs first, so orderFee is read only when the recharge types parsed.
        // The cast relies on the result being of the class this constructor passed up.
        super.parseResultInSuccess(json, result);
        try {
            ((Result) result).mOrderFee = json.getLong("orderFee");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    @Override
    protected void parseResultInError(JSONObject json, RechargeTypeTask.Result result)
            throws ResultException {
        // Replaces the inherited error handling rather than extending it and keeps only the nested
        // result object as JSON text; mResult stays null when that object is absent.
        JSONObject resultJSON = json.optJSONObject("result");
        if (resultJSON != null) {
            ((Result) result).mResult = resultJSON.toString();
        }
    }

    public static class Result extends RechargeTypeTask.Result {
        public long mOrderFee;
        public String mResult;
    }
}
