/*
 * Deletes one bill record. billRecordType and billRecordId are taken from the sorted parameters
 * and sent unchanged to the record/deleteRecord endpoint over an account connection tied to the
 * task's session. The plain base Result is used because no extra response data is read.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

public class BillRecordDeleteTask extends BasePaymentTask {

    public BillRecordDeleteTask(Context context, Session session) {
        super(context, session, BasePaymentTask.Result.class);
    }

    @Override // com.norlatix.common.base.BasePaymentTask
    protected Connection getConnection(SortedParameter sortedParameter) {
        // Both values are forwarded as-is, with no empty check, unlike the optional fields in
        // CheckRiskTask.
        String billRecordType = sortedParameter.getString("billRecordType");
        String billRecordId = sortedParameter.getString("billRecordId");
        Connection connection = ConnectionFactory.createAccountConnection(MibiConstants.getUrl("record/deleteRecord"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("billRecordType", billRecordType);
        parameter.add("billRecordId", billRecordId);
        return connection;
    }
}
