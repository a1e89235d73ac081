/*
 * Shared base for risk-checked requests. Subclasses supply the connection and the success parsing,
 * and this class fills the same five fields from an error response, so every such task's Result
 * describes a failed check the same way.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.ResultException;

import org.json.JSONObject;

/**
 * A request that passes the server's risk check for a process (and, for a payment, pays). The
 * check's answers come as error codes: 7001 (verify the phone, with "phoneNum"), 7002 (bind a
 * phone, with "bindPhoneUrl") and 2001 (not enough money, with the account's current values).
 */
public abstract class BaseCheckRiskAndPayTask<R extends BaseCheckRiskAndPayTask.Result>
        extends BasePaymentTask<R> {
    public BaseCheckRiskAndPayTask(Context context, Session session, Class resultClass) {
        super(context, session, resultClass);
    }

    @Override
    protected void parseResultInError(JSONObject json, R result) throws ResultException {
        // Every field is read whatever the error code, with optString and optLong, so the fields a
        // given code leaves out stay as empty strings or 0 and the parse does not fail.
        result.mPhoneNum = json.optString("phoneNum");
        result.mBindPhoneUrl = json.optString("bindPhoneUrl");
        result.mBalance = json.optLong("balance");
        result.mGiftcardValue = json.optLong("giftcardValue");
        result.mPartnerGiftcardValue = json.optLong("partnerGiftcardValue");
    }

    public static class Result extends BasePaymentTask.Result {
        public String mPhoneNum;
        public String mBindPhoneUrl;
        public long mBalance;
        public long mGiftcardValue;
        public long mPartnerGiftcardValue;
    }
}
