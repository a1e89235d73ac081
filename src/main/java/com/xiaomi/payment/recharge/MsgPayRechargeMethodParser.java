/*
 * Parses the JSON shared by the message-pay channels. It reads the top-level mibi and money
 * counts, then turns each entry of "values" into a denomination record. Subclasses supply the
 * concrete method object through newRechargeMethod.
 */
package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MsgPayRechargeMethodParser extends BaseRechargeMethodParser {
    public RechargeMethod parse(String rechargeId, JSONObject methodObject) throws JSONException {
        MsgPayRechargeMethod info = (MsgPayRechargeMethod) super.parse(rechargeId, methodObject);
        JSONObject data = methodObject.getJSONObject("data");
        info.mMibi = data.getInt("mibi");
        info.mMoney = data.getInt("money");
        JSONArray valueArray = data.getJSONArray("values");
        for (int index = 0; index < valueArray.length(); index++) {
            JSONObject dominationInfoObject = valueArray.getJSONObject(index);
            MsgPayRechargeMethod$MessagePayDominationInfo dominationInfo = new MsgPayRechargeMethod$MessagePayDominationInfo();
            dominationInfo.mPayId = dominationInfoObject.getString("payId");
            dominationInfo.mMibiAmount = dominationInfoObject.getLong("mibiAmount");
            dominationInfo.mChargeFee = dominationInfoObject.getLong("chargeFee");
            // The key is boxed as a Long, so lookups must pass a Long. A repeated mibiAmount
            // replaces the earlier payId in the map, while both lists keep both entries.
            info.mPayIdMap.put(dominationInfo.mMibiAmount, dominationInfo.mPayId);
            info.mDenominationMibiList.add(Long.valueOf(dominationInfo.mMibiAmount));
            info.mInfos.add(dominationInfo);
        }
        return info;
    }
}
