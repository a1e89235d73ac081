/*
 * Uploads analytics events to the click-event endpoint, forwarding every caller parameter as it
 * is. run skips the upload for sessions backed by the fake account loader. Otherwise the base run
 * performs the request through getConnection.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.MibiConstants;

public class UploadAnalyticsTask extends BasePaymentTask<BasePaymentTask.Result> {

    public UploadAnalyticsTask(Context context, Session session) {
        super(context, session, Result.class, true);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("sclick/event"), mSession);
        Connection.Parameter connectionParams = connection.getParameter();
        // All request parameters pass through unchanged, so the caller decides the event fields.
        connectionParams.addAll(params);

        return connection;
    }

    @Override
    protected void run(SortedParameter reqParams, Result result) {
        // With a fake account loader no request is made and the result is left as it was passed
        // in.
        if (mSession.getAccountLoader() instanceof FakeAccountLoader) {
            return;
        }

        super.run(reqParams, result);
    }
}
