/*
 * Runs a message-pay task whose success result also carries a message text and a sender number.
 * Base parsing runs first, then both strings are read from the order info JSON and checked
 * together. Every failure, whether a missing key or a failed check, reaches the caller as a
 * ResultException.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class APITelecomMSGPayTask extends MessagePayTask<APITelecomMSGPayTask$Result> {

    public APITelecomMSGPayTask(Context context, Session session) {
        super(context, session, APITelecomMSGPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, APITelecomMSGPayTask$Result result) throws ResultException {
        // Base parsing runs before the reads below, which depend on result.mOrderInfoJson.
        super.parseResultInSuccess(json, result);
        try {
            result.mMessageContent = result.mOrderInfoJson.getString("message_content");
            result.mSenderNumber = result.mOrderInfoJson.getString("sender_number");
            // A failed check turns an otherwise successful response into a ResultException.
            if (!Utils.checkStrings(result.mMessageContent, result.mSenderNumber)) {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            // getString throws JSONException for a missing key; wrapping it keeps ResultException
            // as the method's only failure type.
            throw new ResultException(e);
        }
    }
}
