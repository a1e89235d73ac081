/*
 * Submits an SMS verification code for a recharge that is already in progress. getConnection reads
 * processId and smsCode from the task arguments and builds an account-authenticated request to the
 * /p/recharge/tyMsg/verify endpoint. The base payment task then runs that request and produces a
 * Result.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;
import java.io.Serializable;

public class CheckTySMSCodeTask extends BasePaymentTask<CheckTySMSCodeTask.Result> {

    public CheckTySMSCodeTask(Context context, Session session) {
        super(context, session, CheckTySMSCodeTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter args) {
        final String processId = args.getString("processId");
        final String smsCode = args.getString("smsCode");

        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("/p/recharge/tyMsg/verify"), mSession);
        Connection.Parameter param = connection.getParameter();
        param.add("processId", processId);
        // The caller's smsCode argument is sent under the request parameter name verifyCode.
        param.add("verifyCode", smsCode);

        return connection;
    }

    public static class Result extends BasePaymentTask.Result implements Serializable {
        public long mBalance;
    }
}
