package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

import org.json.JSONObject;

public class MessagePayTask$Result extends BasePaymentTask.Result {
    public String mChargeOrderId;

    /**
     * Package-private, so subclasses in this package can read it. It is filled by the second
     * request.
     */
    JSONObject mOrderInfoJson;
}
