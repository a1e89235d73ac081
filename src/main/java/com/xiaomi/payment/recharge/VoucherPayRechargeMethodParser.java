package com.xiaomi.payment.recharge;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Runs base parsing, then reads the required minLen and maxLen longs from the "data" object. A
 * missing key throws JSONException. The cast needs super.parse to return the
 * VoucherPayRechargeMethod made by newRechargeMethod.
 */
public class VoucherPayRechargeMethodParser extends BaseRechargeMethodParser {
    @Override // com.xiaomi.payment.recharge.BaseRechargeMethodParser
    public RechargeMethod newRechargeMethod() {
        return new VoucherPayRechargeMethod();
    }

    @Override // com.xiaomi.payment.recharge.BaseRechargeMethodParser
    public RechargeMethod parse(String channel, JSONObject json) throws JSONException {
        VoucherPayRechargeMethod voucherPayRechargeMethod = (VoucherPayRechargeMethod) super.parse(channel, json);
        JSONObject data = json.getJSONObject("data");
        voucherPayRechargeMethod.mMinLen = data.getLong("minLen");
        voucherPayRechargeMethod.mMaxLen = data.getLong("maxLen");
        return voucherPayRechargeMethod;
    }
}
