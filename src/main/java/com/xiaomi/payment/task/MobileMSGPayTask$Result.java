/*
 * Holds the eight order fields that MobileMSGPayTask copies as strings from the fetched order-info
 * JSON.
 */
package com.xiaomi.payment.task;

public class MobileMSGPayTask$Result extends MessagePayTask.Result {

    public String mMerchantId;
    public String mGoodsId;
    public String mOrderId;
    public String mMerDate;
    public String mAmount;
    public String mMerPriv;
    public String mExpand;
    public String mGoodsInfo;

}
