/*
 * Asks the server to resend the SMS verification code for the unicom message-pay recharge channel,
 * then reads back the charge order id. getConnection copies the process id, pay id, fee and phone
 * number from the caller's parameters into a request to the recharge message endpoint.
 * parseResultInSuccess fills the result from the success response.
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
import com.xiaomi.payment.recharge.RechargeManager;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

// 中国联通重新获取短信验证码
public class TyUnicomRegetSmsCodeTask extends
        BasePaymentTask<TyUnicomRegetSmsCodeTask$Result> {

    public TyUnicomRegetSmsCodeTask(Context context, Session session) {
        super(context, session, TyUnicomRegetSmsCodeTask$Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        String processId = params.getString("processId");
        String payId = (String) params.get("payId");
        // The cast requires the caller to store chargeFee as a Long; any other boxed number type
        // throws ClassCastException here.
        Long chargeFee = (Long) params.get("chargeFee");
        String mobileNo = (String) params.get("mobileNo");
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("/p/recharge/tyMsg"), mSession);
        Connection.Parameter connectionParams = connection.getParameter();
        connectionParams.add("processId", processId);
        connectionParams.add("payId", payId);
        connectionParams.add("chargeFee", chargeFee);
        connectionParams.add("mobileNo", mobileNo);
        // mobileType is fixed to this channel's identifier rather than taken from the caller, so
        // the server always treats the request as a unicom message payment.
        connectionParams.add("mobileType",
                RechargeManager.CHANNELS.TYUNICOMMSGPAY.getChannel());
        return connection;
    }

    @SneakyThrows
    protected void parseResultInSuccess(JSONObject entity, TyUnicomRegetSmsCodeTask$Result result) {
        try {
            result.mChargeOrderId = entity.getString("chargeOrderId");
        } catch (JSONException e) {
            // A missing or non-string chargeOrderId is reported as a ResultException, the same
            // failure type as an empty value below.
            throw new ResultException(e);
        }

        // getString can still return an empty string, so an empty order id is also rejected,
        // leaving mChargeOrderId set to "".
        if (TextUtils.isEmpty(result.mChargeOrderId)) {
            throw new ResultException("result has error");
        }
    }
}
