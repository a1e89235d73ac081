/*
 * Common success parsing for recharge-status requests. Subclasses provide getConnection, and they
 * may extend parseResultInSuccess by calling it first, after which mSuccess is set.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.EntryData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Asks the server how a process's recharge stands: "chargeStatus" is TRADE_SUCCESS,
 * WAIT_BUYER_PAY, TRADE_CLOSED or TRADE_FAIL, with the recharged fee, the balance and an optional
 * hint that links to an entry.
 */
public abstract class BaseQueryTask<R extends BaseQueryTask.Result> extends BasePaymentTask<R> {
    public BaseQueryTask(Context context, Session session, Class resultClass) {
        super(context, session, resultClass);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, R result) throws ResultException {
        try {
            // chargeStatus is the one required field: getString throws when it is absent, and that
            // is rethrown as ResultException before any other field is set.
            result.mChargeStatus = json.getString("chargeStatus");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // Only the exact TRADE_SUCCESS string counts, so WAIT_BUYER_PAY, TRADE_CLOSED, TRADE_FAIL
        // or any other value leaves mSuccess false.
        result.mSuccess = "TRADE_SUCCESS".equals(result.mChargeStatus);
        result.mRechargeFee = json.optLong("rechargeFee");
        result.mBalance = json.optLong("balance");
        result.mHint = json.optString("hint");
        JSONObject hintEntry = json.optJSONObject("hintEntry");
        // mHintEntryData stays null unless hintEntry is a JSON object, so callers must check it
        // before use.
        if (hintEntry != null) {
            result.mHintEntryData = new EntryData();
            result.mHintEntryData.parseEntryData(hintEntry);
        }
    }

    public static class Result extends BasePaymentTask.Result {
        public boolean mSuccess;
        public String mChargeStatus;
        public long mRechargeFee;
        public long mBalance;
        public String mHint;
        public EntryData mHintEntryData;
    }
}
