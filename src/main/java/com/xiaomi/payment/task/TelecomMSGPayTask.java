/*
 * Builds on the message payment task by taking the SMS text and target number from
 * result.mOrderInfoJson after MessagePayTask has parsed the reply. It fails with a ResultException
 * if either value is missing or rejected.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class TelecomMSGPayTask extends MessagePayTask<TelecomMSGPayTask.Result> {
    public static class Result extends MessagePayTask.Result {
        public String mSMSMessage;
        public String mSMSNumber;

        public Result() {
        }
    }

    public TelecomMSGPayTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJson, Result result) throws ResultException {
        super.parseResultInSuccess(resultJson, result);
        // A missing key raises a ResultException that wraps the JSONException. If both keys are
        // present, checkStrings can still reject the pair, which gives a ResultException with a
        // plain message.
        try {
            result.mSMSMessage = result.mOrderInfoJson.getString("sms_message");
            result.mSMSNumber = result.mOrderInfoJson.getString("sms_number");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        if (!Utils.checkStrings(result.mSMSMessage, result.mSMSNumber)) {
            throw new ResultException("result has error");
        }
    }
}
