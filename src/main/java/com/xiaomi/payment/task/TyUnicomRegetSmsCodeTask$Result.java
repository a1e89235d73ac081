/*
 * Result holding the charge order id returned after requesting a new unicom SMS code.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BasePaymentTask;

public class TyUnicomRegetSmsCodeTask$Result extends BasePaymentTask.Result {
    public String mChargeOrderId;
}
