/*
 * getConnection sends the processId, fee, channel list and isShrinked flag. parseResultInSuccess
 * builds a RechargeType for each server entry, looks up each method's channel in RechargeManager
 * and leaves the method's own fields to that Recharge's parser. The protected constructor lets
 * StartNoAccountPaymentTask reuse this parsing with its own Result subclass.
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
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;

/**
 * The recharge types the server offers for a process among the app's channels. Each type holds
 * its methods, which the channel's own parser reads; a method of a channel the app lacks is left
 * out, and so is a type left with no method.
 */
public class RechargeTypeTask extends BasePaymentTask<RechargeTypeTask.Result> {
    public RechargeTypeTask(Context context, Session session) {
        this(context, session, Result.class);
    }

    /**
     * Subclasses pass a Result subclass here, which their parse methods later cast to; the public
     * constructor always passes this class's Result.
     */
    protected RechargeTypeTask(Context context, Session session, Class resultClass) {
        super(context, session, resultClass);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/rechargeType"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        parameter.add("processId", params.getString("processId"));
        parameter.add("chargeFee", params.getLong("chargeFee"));
        parameter.add("channels", params.getString("channels"));
        parameter.add("isShrinked", params.getBoolean("isShrinked"));
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        try {
            JSONArray types = json.getJSONArray("rechargeTypes");
            for (int i = 0; i < types.length(); i++) {
                JSONObject typeJSON = types.getJSONObject(i);
                RechargeType type = new RechargeType();
                // Every entry needs a type and a methods array. A missing one throws and ends the
                // whole parse, keeping the types added so far.
                type.mType = typeJSON.getString("type");
                type.mTitle = typeJSON.optString("title");
                type.mTitleHint = typeJSON.optString("titleHint");
                type.mIcon = typeJSON.optString("icon");
                type.mFavorite = typeJSON.optBoolean("favorite");
                type.mCurrencyUnit = typeJSON.optString("currencyUnit");
                JSONArray methods = typeJSON.getJSONArray("methods");
                for (int j = 0; j < methods.length(); j++) {
                    JSONObject methodJSON = methods.getJSONObject(j);
                    String channel = methodJSON.getString("channel");
                    // When RechargeManager returns null for the channel, the method is skipped
                    // instead of failing. For example, a type sent with three methods, one of them
                    // unknown to the manager, keeps two.
                    Recharge recharge = RechargeManager.get().getRecharge(channel);
                    if (recharge != null) {
                        type.mRechargeMethods.add(recharge.getParser().parse(channel, methodJSON));
                    }
                }
                // A type whose methods were all skipped is dropped entirely, so it can never
                // become mLastChargeType.
                if (!type.mRechargeMethods.isEmpty()) {
                    result.mRechargeTypes.add(type);
                    // Compared against each kept type, so if two types share the id, the later one
                    // wins; when none matches, mLastChargeType stays null.
                    if (TextUtils.equals(type.mType, json.optString("lastChargeType"))) {
                        result.mLastChargeType = type;
                    }
                }
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // Read only after the loop succeeds, because a JSONException above leaves through the
        // ResultException first.
        result.mShowAll = json.optBoolean("showAll");
        result.mDirectPayDiscount = json.optString("directPayDiscount");
    }

    public static class Result extends BasePaymentTask.Result {
        public ArrayList<RechargeType> mRechargeTypes = new ArrayList<RechargeType>();
        public boolean mShowAll;
        public String mDirectPayDiscount;
        /** The type the account recharged with last, if it is still on offer. */
        public RechargeType mLastChargeType;
    }
}
