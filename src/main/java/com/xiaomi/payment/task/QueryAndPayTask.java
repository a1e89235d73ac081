/*
 * The parent BaseQueryTask's parsing runs first and sets the recharge status. Only when that
 * status is a success are the payment fields read, so on any other status they keep their defaults
 * of 0 and null. The request carries the processId and the two gift card flags chosen by the
 * caller.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

/**
 * Recharge and pay: asks how the process's recharge stands and, once it has succeeded, has the
 * server pay the process's order. "payStatus" is that payment's code (200 paid, 1985, 1986
 * already bought, 1990, 1991, 1993, 2001 not enough money).
 */
public class QueryAndPayTask extends BaseQueryTask<QueryAndPayTask.Result> {
    public QueryAndPayTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        // A guest (FakeAccountLoader) goes through the "p/na/" path, as its recharge does.
        String path = mSession.getAccountLoader() instanceof FakeAccountLoader
                ? "p/na/recharge/resultAndPay" : "p/recharge/resultAndPay";
        // Built with createConnection and mContext rather than createAccountConnection, the same
        // factory StartNoAccountPaymentTask uses for its guest request.
        Connection connection = ConnectionFactory.createConnection(mContext, mSession,
                MibiConstants.getUrl(path));
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", params.getString("processId"));
        parameter.add("useGiftcard", params.getBoolean("useGiftcard"));
        parameter.add("usePartnerGiftcard", params.getBoolean("usePartnerGiftcard"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        // Must run first, because it throws when chargeStatus is missing and it is the only place
        // mSuccess is set.
        super.parseResultInSuccess(json, result);
        if (result.mSuccess) {
            // payStatus defaults to 0 when absent, which matches none of the codes listed for it,
            // so a missing status cannot be mistaken for 200.
            result.mPayStatus = json.optInt("payStatus");
            result.mPayFee = json.optLong("payFee");
            JSONObject resultJSON = json.optJSONObject("result");
            if (resultJSON != null) {
                // The nested result is kept as JSON text; it stays null when absent.
                result.mResult = resultJSON.toString();
            }
            result.mImageUrl = json.optString("bannerPicUrl");
            JSONObject entryJSON = json.optJSONObject("entry");
            if (entryJSON != null) {
                result.mEntryData = new EntryData();
                result.mEntryData.parseEntryData(entryJSON);
            }
        }
    }

    public static class Result extends BaseQueryTask.Result {
        public int mPayStatus;
        public long mPayFee;
        public String mResult;
        public String mImageUrl;
        public EntryData mEntryData;
    }
}
