package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

/**
 * Both fields are set together, only after a valid charge order id.
 */
public class VoucherTask$Result extends BasePaymentTask.Result {
    public String mChargeOrderId;
    public String mErrorDesc;
    public long mDenominationMibi;
}
