/*
 * Fetches the account balance. getConnection builds an account request to getBalance.
 * parseResultInSuccess reads the reply's balance field into GetBalanceTask$Result.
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

public class GetBalanceTask extends BasePaymentTask<GetBalanceTask$Result> {

    public GetBalanceTask(Context context, Session session) {
        super(context, session, GetBalanceTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter args) {
        final String marketType = args.getString("marketType");
        final String verify = args.getString("verify");

        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("getBalance"), mSession);

        Connection.Parameter param = connection.getParameter();
        // An empty or missing marketType or verify argument is left out of the request rather than
        // sent blank.
        if (!TextUtils.isEmpty(marketType)) {
            param.add("marketType", marketType);
        }
        if (!TextUtils.isEmpty(verify)) {
            param.add("verify", verify);
        }

        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject info, GetBalanceTask$Result result)
            throws ResultException {
        long balance;
        try {
            // getLong throws if balance is absent or cannot be read as a long, and that is
            // rethrown as a ResultException.
            balance = info.getLong("balance");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // A negative balance is treated as a malformed reply, so mBalance is only ever assigned
        // zero or more.
        if (balance < 0) {
            throw new ResultException("balance has error");
        }
        result.mBalance = balance;
    }
}
