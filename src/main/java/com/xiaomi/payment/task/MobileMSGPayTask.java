/*
 * Finishes the message-pay flow by reading eight merchant order fields from the order-info JSON
 * that MessagePayTask fetched from the returned url. Each field must be present, and the set must
 * pass Utils.checkStrings, or a ResultException ends parsing.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

public class MobileMSGPayTask extends MessagePayTask<MobileMSGPayTask$Result> {

    String chargeOrderId = null;
    String url = null;

    public MobileMSGPayTask(Context context, Session session) {
        super(context, session, MobileMSGPayTask$Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, MobileMSGPayTask$Result result) {
        // Must run first, because it fills mOrderInfoJson, which every read below dereferences.
        super.parseResultInSuccess(json, result);

        try {
            result.mMerchantId = result.mOrderInfoJson.getString("merId");
            result.mOrderId = result.mOrderInfoJson.getString("orderId");
            result.mGoodsId = result.mOrderInfoJson.getString("goodsId");
            result.mMerDate = result.mOrderInfoJson.getString("merDate");
            result.mAmount = result.mOrderInfoJson.getString("amount");
            result.mMerPriv = result.mOrderInfoJson.getString("merPriv");
            result.mExpand = result.mOrderInfoJson.getString("expand");
            // The JSON key here is goodsInf, although the field is named mGoodsInfo.
            result.mGoodsInfo = result.mOrderInfoJson.getString("goodsInf");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // getString has already returned non-null strings by this point; any further checking is
        // left to Utils.checkStrings, and a false result rejects the whole reply.
        if(!Utils.checkStrings(
                result.mMerchantId,
                result.mGoodsId,
                result.mOrderId,
                result.mMerDate,
                result.mAmount,
                result.mMerPriv,
                result.mExpand,
                result.mGoodsInfo
        ))
            throw new ResultException("result has error");
    }
}
