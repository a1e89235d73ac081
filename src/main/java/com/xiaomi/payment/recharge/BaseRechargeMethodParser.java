/*
 * Builds a channel's RechargeMethod: the subclass supplies the empty object through
 * newRechargeMethod, and this class fills in the fields shared by every channel.
 */
package com.xiaomi.payment.recharge;

import com.xiaomi.payment.data.EntryData;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the fields every recharge method shares from the server's method object; each channel's
 * parser then reads its own "data".
 */
public abstract class BaseRechargeMethodParser implements RechargeMethodParser {
    public abstract RechargeMethod newRechargeMethod();

    @Override
    public RechargeMethod parse(String rechargeId, JSONObject methodObject) throws JSONException {
        RechargeMethod method = newRechargeMethod();
        method.mChannel = rechargeId;
        // "name" is required: a missing key throws JSONException and aborts the parse. The other
        // text fields fall back to empty strings.
        method.mName = methodObject.getString("name");
        method.mTitle = methodObject.optString("title");
        method.mContentHint = methodObject.optString("contentHint");
        JSONObject hintEntry = methodObject.optJSONObject("contentHintEntry");
        // With no hint entry, mContentHintEntryData stays as newRechargeMethod left it.
        if (hintEntry != null) {
            method.mContentHintEntryData = new EntryData();
            method.mContentHintEntryData.parseEntryData(hintEntry);
        }
        method.mDiscountDesc = methodObject.optString("discountDesc");
        // A missing rate defaults to 1.
        method.mDiscountRate = methodObject.optDouble("discountRate", 1);
        return method;
    }
}
