package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

public class PrepaidTask$Result extends BasePaymentTask.Result {
    /**
     * Non-empty whenever PrepaidTask parses a result successfully.
     */
    public String mChargeOrderId;
    public String mErrorDesc;
}
