/*
 * Builds the p/checkAuth request for the risk-check step over an account connection tied to the
 * task's session. processId is always sent. fullAuth and smsCode are added only when they hold
 * text, so the same task serves calls with either, both or neither. The response uses
 * BaseCheckRiskAndPayTask.Result.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

public class CheckRiskTask extends BaseCheckRiskAndPayTask {
    public CheckRiskTask(Context context, Session session) {
        super(context, session, BaseCheckRiskAndPayTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter sortedParameter) {
        String processId = sortedParameter.getString("processId");
        String fullAuth = sortedParameter.getString("fullAuth");
        String smsCode = sortedParameter.getString("smsCode");
        Connection connection = ConnectionFactory.createAccountConnection(MibiConstants.getUrl("p/checkAuth"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", processId);
        // TextUtils.isEmpty is true for both null and "", so in either case the key is left out of
        // the request rather than sent blank.
        if (!TextUtils.isEmpty(fullAuth)) {
            parameter.add("fullAuth", fullAuth);
        }
        // The same rule applies to smsCode; for example, a first call with no code sends only
        // processId plus any fullAuth.
        if (!TextUtils.isEmpty(smsCode)) {
            parameter.add("smsCode", smsCode);
        }
        return connection;
    }
}
