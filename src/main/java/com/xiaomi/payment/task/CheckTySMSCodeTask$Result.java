package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

import java.io.Serializable;

public class CheckTySMSCodeTask$Result extends BasePaymentTask.Result implements Serializable {
    /**
     * Balance is held as a long, the same type GetBalanceTask$Result uses.
     */
    public long mBalance;
}
