/*
 * Redeems a voucher code within a payment process. It posts the process id and voucher code to the
 * voucher charge endpoint, then reads back the charge order id and the voucher's denomination in
 * Mibi. The result is written only after both values parse and the order id is non-empty.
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

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;

public class VoucherTask extends BasePaymentTask<VoucherTask.Result> {

    public VoucherTask(Context context, Session session) {
        super(context, session, VoucherTask.Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        String processId = params.getString("processId");
        String voucherCode = params.getString("voucherCode");

        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/voucher/codeCharge"), mSession);
        Connection.Parameter connParams = connection.getParameter();
        connParams.add("processId", processId);
        connParams.add("voucherCode", voucherCode);

        return connection;
    }

    @Override
    @SneakyThrows
    protected void parseResultInSuccess(JSONObject jsonEntity, VoucherTask.Result result) {
        // Locals hold the parsed values so that a failure partway through leaves the result fields
        // untouched.
        String chargeOrderId;
        long denominationInMibi;

        try {
            chargeOrderId = jsonEntity.getString("chargeOrderId");
            // getLong accepts a JSON number or numeric string; anything else throws JSONException,
            // which becomes a ResultException.
            denominationInMibi = jsonEntity.getLong("denomination");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // An empty order id counts as a failed response even when both keys were present.
        if (TextUtils.isEmpty(chargeOrderId)) {
            throw new ResultException("result has error");
        }

        result.mChargeOrderId = chargeOrderId;
        result.mDenominationMibi = denominationInMibi;
    }

    public static class Result extends BasePaymentTask.Result {
        public String mChargeOrderId;
        public String mErrorDesc;
        public long mDenominationMibi;
    }
}
