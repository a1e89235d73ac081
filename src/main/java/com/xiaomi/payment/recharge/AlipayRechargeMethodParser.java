/*
 * Turns an Alipay method's JSON into an AlipayRechargeMethod by reading the money limits and
 * preset values from its "data" object, then copying them into the mibi fields.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AlipayRechargeMethodParser extends BaseRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new AlipayRechargeMethod();
    }

    public RechargeMethod parse(String rechargeId, JSONObject methodObject) throws JSONException {
        // The cast relies on super.parse returning the object built by newRechargeMethod.
        AlipayRechargeMethod info = (AlipayRechargeMethod) super.parse(rechargeId, methodObject);
        JSONObject methodData = methodObject.getJSONObject("data");
        info.mMinMoneyValue = methodData.getLong("minValue");
        info.mMaxMoneyValue = methodData.getLong("maxValue");
        // warnValue is optional and becomes 0 when absent; minValue, maxValue and values are
        // required, and a missing one throws JSONException.
        info.mWarnValue = methodData.optLong("warnValue");
        JSONArray valueArray = methodData.getJSONArray("values");
        for (int index = 0; index < valueArray.length(); index++) {
            info.mMoneyValues.add(Long.valueOf(valueArray.getLong(index)));
        }
        info.mMinMibiValue = info.mMinMoneyValue;
        info.mMaxMibiValue = info.mMaxMoneyValue;
        info.mWarnMibiValue = info.mWarnValue;
        // The mibi list and the money list are the same object, not a copy, so a change to one
        // shows in both.
        info.mMibiValues = info.mMoneyValues;
        return info;
    }
}
