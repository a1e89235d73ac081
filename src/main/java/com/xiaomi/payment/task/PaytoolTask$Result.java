package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

/**
 * Both fields are non-empty whenever parsing succeeds.
 */
public class PaytoolTask$Result extends BasePaymentTask.Result {
    public String mChargeOrderId;
    public String mUrl;
}
