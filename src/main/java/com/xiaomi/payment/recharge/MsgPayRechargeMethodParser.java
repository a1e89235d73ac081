package com.xiaomi.payment.recharge;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class MsgPayRechargeMethodParser extends BaseRechargeMethodParser {
    /**
     * mibi, money and values are required, and so are payId, mibiAmount and chargeFee in every
     * entry.
     */
    public RechargeMethod parse(String rechargeId, JSONObject methodObfd) throws JSONException {
        MsgPayRechargeMethod info = (MsgPayRechargeMethod) super.parse(rechargeId, methodObfd);
        JSONObject data = methodObfd.getJSONObject("data");
        info.mMibi = data.getInt("mibi");
        info.mMoney = data.getInt("money");
        JSONArray valueArray = data.getJSONArray("values");
        for (int index = 0; index < valueArray.length(); index++) {
            JSONObject dominationInfoObfd = valueArray.getJSONObject(index);
            MsgPayRechargeMethod$MessagePayDominationInfo dominationInfo = new MsgPayRechargeMethod$MessagePayDominationInfo();
            dominationInfo.mPayId = dominationInfoObfd.getString("payId");
            dominationInfo.mMibiAmount = dominationInfoObfd.getLong("mibiAmount");
            dominationInfo.mChargeFee = dominationInfoObfd.getLong("chargeFee");
            // When two entries share a mibiAmount, the later payId wins in the map, but both stay
            // in the lists.
            info.mPayIdMap.put(dominationInfo.mMibiAmount, dominationInfo.mPayId);
            info.mDenominationMibiList.add(Long.valueOf(dominationInfo.mMibiAmount));
            info.mInfos.add(dominationInfo);
        }
        return info;
    }
}
