/*
 * One message-pay denomination: its pay id, mibi amount and charge fee.
 */
package com.xiaomi.payment.recharge;

import java.io.Serializable;

public class MsgPayRechargeMethod$MessagePayDominationInfo implements Serializable {
    public long mChargeFee;
    public long mMibiAmount;
    public String mPayId;
}
