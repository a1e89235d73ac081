/*
 * Parses a TENPAY method: base parsing runs first, then amount limits, an optional warning value
 * and the preset values are read from the "data" object. The money figures are then mirrored into
 * the Mibi fields, so both views hold the same numbers.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TenpayRechargeMethodParser extends BaseRechargeMethodParser {
    @Override // com.xiaomi.payment.recharge.BaseRechargeMethodParser
    public RechargeMethod newRechargeMethod() {
        return new TenpayRechargeMethod();
    }

    @Override // com.xiaomi.payment.recharge.BaseRechargeMethodParser
    public RechargeMethod parse(String channel, JSONObject json) throws JSONException {
        // The cast needs super.parse to return the object made by newRechargeMethod above; any
        // other type throws ClassCastException.
        TenpayRechargeMethod tenpayRechargeMethod = (TenpayRechargeMethod) super.parse(channel, json);
        JSONObject data = json.getJSONObject("data");
        // getLong throws JSONException when minValue or maxValue is missing, while optLong below
        // yields 0 for an absent warnValue.
        tenpayRechargeMethod.mMinMoneyValue = data.getLong("minValue");
        tenpayRechargeMethod.mMaxMoneyValue = data.getLong("maxValue");
        tenpayRechargeMethod.mWarnValue = data.optLong("warnValue");
        JSONArray values = data.getJSONArray("values");
        // Values are appended in array order, so the preset list keeps the server's ordering.
        for (int i = 0; i < values.length(); i++) {
            tenpayRechargeMethod.mMoneyValues.add(Long.valueOf(values.getLong(i)));
        }
        // A one-to-one copy, for example minValue 100 gives mMinMibiValue 100.
        tenpayRechargeMethod.mMinMibiValue = tenpayRechargeMethod.mMinMoneyValue;
        tenpayRechargeMethod.mMaxMibiValue = tenpayRechargeMethod.mMaxMoneyValue;
        tenpayRechargeMethod.mWarnMibiValue = tenpayRechargeMethod.mWarnValue;
        // mMibiValues becomes the same list object as mMoneyValues, so later changes to either
        // list show in both.
        tenpayRechargeMethod.mMibiValues = tenpayRechargeMethod.mMoneyValues;
        return tenpayRechargeMethod;
    }
}
