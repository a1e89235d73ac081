/*
 * Asks the server to open a process and keeps the id it returns. getConnection sends the request
 * to the "p/startProcess" path, resolved by MibiConstants.getUrl. parseResultInSuccess reads
 * "processId" from the reply into Result.mProcessId.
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
 * Opens a process on the server: the id under which a recharge or payment flow runs.
 */
public class StartProcessTask extends BasePaymentTask<StartProcessTask.Result> {
    public StartProcessTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        // The params are not used here; the connection is built only from the context, the session
        // and the fixed path.
        return ConnectionFactory.createConnection(mContext, mSession,
                MibiConstants.getUrl("p/startProcess"));
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        // optString gives an empty string when the key is missing, so the check below rejects a
        // missing id as well as an empty one.
        result.mProcessId = json.optString("processId");
        if (TextUtils.isEmpty(result.mProcessId)) {
            // A reply without an id counts as a failure, not as a result with an empty id.
            throw new ResultException("result has error");
        }
    }

    public static class Result extends BasePaymentTask.Result {
        public String mProcessId;
    }
}
