/*
 * Pages through the account's gift cards. getConnection passes the caller's pageNo and pageSize to
 * the list endpoint unchanged, and parseResultInSuccess appends one GiftcardItem per returned card
 * to the Result, next to the total spendable value the server reports. The class extends
 * PageableTask rather than BasePaymentTask directly.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.PageableTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the account's gift cards, with the value of those it can still spend.
 */
public class GiftcardTask extends PageableTask<GiftcardTask.Result> {
    public GiftcardTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("giftcard/list"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        // pageNo and pageSize are read from params rather than kept in this task, unlike
        // BillRecordTask's offset, so each run asks for whatever page the caller put there.
        parameter.add("pageNo", params.getInt("pageNo"));
        parameter.add("pageSize", params.getInt("pageSize"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        try {
            // giftcardValue is required; if it is missing, the parse fails before any card is
            // read.
            result.mGiftcardValue = json.getLong("giftcardValue");
            JSONArray giftcards = json.getJSONArray("giftcards");
            for (int i = 0; i < giftcards.length(); i++) {
                JSONObject giftcard = giftcards.getJSONObject(i);
                Result.GiftcardItem item = new Result.GiftcardItem();
                // availableBalance, totalBalance and expiredTime are required for every card. One
                // malformed card throws, and the cards already added stay in mGiftcards; the other
                // fields default to an empty string or false.
                item.mGiftcardAvailableBalance = giftcard.getLong("availableBalance");
                item.mGiftcardTotalBalance = giftcard.getLong("totalBalance");
                item.mActivityDesc = giftcard.optString("activityDesc");
                item.mMarketGiftcardName = giftcard.optString("marketGiftcardName");
                item.mExpiredTime = giftcard.getLong("expiredTime");
                // mIsExpired and mIsFrozen are taken as sent, not derived from expiredTime, so an
                // absent flag reads as false even for a card past its time.
                item.mIsExpired = giftcard.optBoolean("isExpired");
                item.mIsFrozen = giftcard.optBoolean("isFrozen");
                item.mPackageName = giftcard.optString("packageName");
                item.mAppTitle = giftcard.optString("appTitle");
                result.mGiftcards.add(item);
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    public static class Result extends BasePaymentTask.Result {
        public ArrayList<GiftcardItem> mGiftcards = new ArrayList<GiftcardItem>();
        public long mGiftcardValue;

        public static class GiftcardItem implements Serializable {
            public long mGiftcardAvailableBalance;
            public long mGiftcardTotalBalance;
            public String mActivityDesc;
            public String mMarketGiftcardName;
            public long mExpiredTime;
            public boolean mIsExpired;
            public boolean mIsFrozen;
            /** The app the card is spent in, which the detail screen offers to open. */
            public String mPackageName;
            public String mAppTitle;
        }
    }
}
