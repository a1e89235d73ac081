/*
 * Holds the balance that GetBalanceTask parsed, which it never sets below zero.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

public class GetBalanceTask$Result extends BasePaymentTask.Result {
    public long mBalance;
}
