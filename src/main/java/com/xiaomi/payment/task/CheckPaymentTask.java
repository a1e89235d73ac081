/*
 * getConnection sends the processId with either a QR address or an order string, chosen by the
 * payment_is_qr flag. The two parse hooks split the response: a success fills the price, title and
 * balance fields, while an error keeps only the raw "result" object as text in mResult.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Hands the calling app's order (or, for a QR payment, its address) to the server for a process
 * and gets back how it is paid: the price and title, and the account's balance and gift cards.
 */
public class CheckPaymentTask extends BasePaymentTask<CheckPaymentTask.Result> {
    public CheckPaymentTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/checkPayment"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", params.getString("processId"));
        // Exactly one of url or order is sent. When payment_is_qr is false, the order parameter is
        // sent even if the caller also set a url.
        if (params.getBoolean("payment_is_qr")) {
            parameter.add("url", params.getString("url"));
        } else {
            parameter.add("order", params.getString("order"));
        }
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        try {
            // payMode and orderPrice are required, and a missing one fails the whole parse; the
            // remaining fields fall back to an empty string, 0 or false.
            result.mPayMode = json.getInt("payMode");
            result.mOrderPrice = json.getLong("orderPrice");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        result.mOrderTitle = json.optString("orderTitle");
        result.mBalance = json.optLong("balance");
        result.mGiftcardValue = json.optLong("giftcardValue");
        result.mPartnerGiftcardValue = json.optLong("partnerGiftcardValue");
        result.mPartnerGiftcardName = json.optString("partnerGiftcardName");
        result.mUseGiftcard = json.optBoolean("useGiftcard");
        result.mUsePartnerGiftcard = json.optBoolean("usePartnerGiftcard");
    }

    @Override
    protected void parseResultInError(JSONObject json, Result result) throws ResultException {
        // Only the nested result object is kept, serialized back to a JSON string; when it is
        // absent or not an object, mResult stays null.
        JSONObject resultJSON = json.optJSONObject("result");
        if (resultJSON != null) {
            result.mResult = resultJSON.toString();
        }
    }

    public static class Result extends BasePaymentTask.Result {
        public int mPayMode;
        public long mOrderPrice;
        public String mOrderTitle;
        public long mBalance;
        public long mGiftcardValue;
        public long mPartnerGiftcardValue;
        public String mPartnerGiftcardName;
        public boolean mUseGiftcard;
        public boolean mUsePartnerGiftcard;
        /**
         * Set only by parseResultInError; a successful parse never touches it.
         */
        public String mResult;
    }
}
