/*
 * Performs a payment for an existing process. getConnection posts processId and two gift-card
 * flags to p/doPay over an account connection. The risk-checking base task sends the request and
 * hands the JSON reply to parseResultInSuccess or parseResultInError. On success the Result
 * carries the result object as JSON text, plus the banner image URL and any entry data. On error
 * the base error parsing runs first, and any result object in the reply is still kept.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class DoPaymentTask extends BaseCheckRiskAndPayTask<DoPaymentTask.Result> {

    public DoPaymentTask(Context context, Session session) {
        super(context, session, DoPaymentTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter args) {
        final String processId = args.getString("processId");
        final boolean useGiftcard = args.getBoolean("useGiftcard");
        final boolean usePartnerGiftcard = args.getBoolean("usePartnerGiftcard");

        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/doPay"), mSession);

        Connection.Parameter param = connection.getParameter();
        param.add("processId", processId);
        param.add("useGiftcard", useGiftcard);
        param.add("usePartnerGiftcard", usePartnerGiftcard);

        return connection;
    }

    @Override
    protected void parseResultInError(JSONObject json, DoPaymentTask.Result result)
            throws ResultException {
        super.parseResultInError(json, result);

        // An error reply may still carry a result object, which is stored as JSON text for callers
        // to inspect. When it is absent, mResult is left unset.
        JSONObject resultJSON = json.optJSONObject("result");
        if (resultJSON != null) {
            result.mResult = resultJSON.toString();
        }
    }

    @Override
    protected void parseResultInSuccess(JSONObject info, DoPaymentTask.Result result) throws ResultException {
        JSONObject resultJSON;
        try {
            // The result object is mandatory on success. A missing or non-object value becomes a
            // ResultException before any other field is read.
            resultJSON = info.getJSONObject("result");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // optString gives an empty string, not null, when bannerPicUrl is absent.
        result.mImageUrl = info.optString("bannerPicUrl");
        JSONObject entryJSON = info.optJSONObject("entry");
        if (entryJSON !=null) {
            EntryData entryData = new EntryData();
            entryData.parseEntryData(entryJSON);
            result.mEntryData = entryData;
        }
        result.mResult = resultJSON.toString();
        if (TextUtils.isEmpty(result.mResult)) {
            throw new ResultException("result has error");
        }
    }

    public static class Result extends BaseCheckRiskAndPayTask.Result {

        public String mImageUrl;

        public String mResult;

        public EntryData mEntryData;
    }
}
