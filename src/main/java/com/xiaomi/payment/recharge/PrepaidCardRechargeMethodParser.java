/*
 * Builds a PrepaidCardRechargeMethod from JSON whose "data" object maps each carrier name to that
 * carrier's settings. Each carrier becomes a CarrierInfo with a title, an order, a default flag,
 * money values and the allowed card and password length pairs. The finished list is sorted before
 * it is returned.
 */
package com.xiaomi.payment.recharge;

import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PrepaidCardRechargeMethodParser extends BaseRechargeMethodParser {
    public RechargeMethod newRechargeMethod() {
        return new PrepaidCardRechargeMethod();
    }

    public RechargeMethod parse(String rechargeId, JSONObject methodObject) throws JSONException {
        PrepaidCardRechargeMethod info = (PrepaidCardRechargeMethod) super.parse(rechargeId, methodObject);
        JSONObject methodData = methodObject.getJSONObject("data");
        // names() returns null for an empty object, so an empty "data" gives a method with no
        // carriers instead of failing.
        JSONArray carrierNames = methodData.names() != null ? methodData.names() : new JSONArray();
        int index = 0;
        while (index < carrierNames.length()) {
            String carrierName = carrierNames.getString(index);
            PrepaidCardRechargeMethod.CarrierInfo carrierInfo = new PrepaidCardRechargeMethod.CarrierInfo();
            // Looks up the same key that carrierName holds.
            JSONObject carrierInfoData = methodData.getJSONObject(carrierNames.getString(index));
            carrierInfo.mName = carrierName;
            carrierInfo.mTitle = carrierInfoData.getString("title");
            carrierInfo.mOrder = carrierInfoData.getInt("order");
            // "choose" is optional and defaults to false; title, order, values and length are
            // required, and a missing one throws JSONException.
            carrierInfo.mIsDefault = carrierInfoData.optBoolean("choose", false);
            JSONArray valueArray = carrierInfoData.getJSONArray("values");
            for (int valueIndex = 0; valueIndex < valueArray.length(); valueIndex++) {
                carrierInfo.mMoneyValues.add(Long.valueOf(valueArray.getLong(valueIndex)));
            }
            JSONArray lengthsArray = carrierInfoData.getJSONArray("length");
            for (int lengthIndex = 0; lengthIndex < lengthsArray.length(); lengthIndex++) {
                JSONObject cardPwdLenData = lengthsArray.getJSONObject(lengthIndex);
                PrepaidCardRechargeMethod.CardPwdLen cardPwdLen = new PrepaidCardRechargeMethod.CardPwdLen();
                cardPwdLen.mCardLen = cardPwdLenData.getInt("cardLen");
                cardPwdLen.mPwdLen = cardPwdLenData.getInt("pwdLen");
                carrierInfo.mCardPwdLens.add(cardPwdLen);
            }
            info.mCarrierInfos.add(carrierInfo);
            index++;
        }
        // The sort uses CarrierInfo's natural ordering, so the final order does not depend on the
        // order of the JSON keys.
        Collections.sort(info.mCarrierInfos);
        return info;
    }
}
