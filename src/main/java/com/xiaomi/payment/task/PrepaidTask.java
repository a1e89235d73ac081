/*
 * Submits a prepaid mobile card recharge. getConnection copies processId, channel, carrier, the
 * two card-number strings and chargeFee from the sorted parameters onto an account connection to
 * the p/recharge/mobileCardPay path. parseResultInSuccess accepts a reply only if it holds a
 * non-empty chargeOrderId. Unlike the message and PayPal flows, it expects no url and makes no
 * second request.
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

public class PrepaidTask extends BasePaymentTask<PrepaidTask.Result> {

    public PrepaidTask(Context context, Session session) {
        super(context, session, PrepaidTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter sortedParameter) {

        String processId = sortedParameter.getString("processId");
        String channel = sortedParameter.getString("channel");
        String carrier = sortedParameter.getString("carrier");
        String cardnum1 = sortedParameter.getString("cardnum1");
        String cardnum2 = sortedParameter.getString("cardnum2");
        // chargeFee is read as a long and sent as a number, while the other five values are sent
        // as strings.
        long chargeFee = sortedParameter.getLong("chargeFee");

        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/mobileCardPay"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", processId);
        parameter.add("channel", channel);
        parameter.add("carrier", carrier);
        parameter.add("cardnum1", cardnum1);
        parameter.add("cardnum2", cardnum2);
        parameter.add("chargeFee", chargeFee);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, PrepaidTask.Result result) {
        String chargeOrderId = null;
        try {
            chargeOrderId = json.getString("chargeOrderId");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // An empty chargeOrderId is rejected here, and a missing one has already surfaced as a
        // JSONException wrapped in a ResultException, so mChargeOrderId is only ever set to a
        // non-empty value.
        if (TextUtils.isEmpty(chargeOrderId))
            throw new ResultException("result has error");
        result.mChargeOrderId = chargeOrderId;
    }

    public static class Result extends BasePaymentTask.Result {
        public String mChargeOrderId;
        public String mErrorDesc;
    }
}
