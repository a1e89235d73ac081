/*
 * Asks the server to send a fresh SMS verification code for an ongoing payment process. The
 * request carries only the process id. The base Result type is used, so a success response yields
 * no task-specific fields.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

// 重新获取一个新的短信验证码
public class VerifyRegetSmsCodeTask extends BasePaymentTask<BasePaymentTask.Result> {

    public VerifyRegetSmsCodeTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        // Only processId is read; any other caller parameters are ignored and are not sent.
        String processId = params.getString("processId");

        Connection connection = ConnectionFactory.createAccountConnection(MibiConstants.getUrl("p/sendSmsCode"), mSession);
        Connection.Parameter connectionParams = connection.getParameter();
        connectionParams.add("processId", processId);

        return connection;
    }
}
