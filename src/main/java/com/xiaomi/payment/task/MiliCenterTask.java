/*
 * A parameterless account request whose success response fills four header figures; balance must
 * be present, while the other three fall back to false or 0.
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
 * The Mibi center's header: the account's balance, its gift cards and whether it is frozen.
 */
public class MiliCenterTask extends BasePaymentTask<MiliCenterTask.Result> {
    public MiliCenterTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        return ConnectionFactory.createAccountConnection(MibiConstants.getUrl("milicenter"),
                mSession);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        try {
            // Only balance is required; a response without it raises ResultException and leaves
            // the other fields unset.
            result.mBalance = json.getLong("balance");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // frozen defaults to false when absent, so a missing flag is read as not frozen;
        // giftcardValue and giftcardAvailableNum default to 0.
        result.mFrozen = json.optBoolean("frozen");
        result.mGiftcardValue = json.optLong("giftcardValue");
        result.mGiftcardAvailableNum = json.optInt("giftcardAvailableNum");
    }

    public static class Result extends BasePaymentTask.Result {
        public boolean mFrozen;
        public long mBalance;
        public long mGiftcardValue;
        public int mGiftcardAvailableNum;
    }
}
