/*
 * A plain holder of an order's fields; all are public strings except the result flag and the pay
 * type.
 */
package com.dallanex.huafubao.model;

import android.content.Context;

import com.dallanex.huafubao.PayType;

/** A merchant's order as the billing screen hands it to the billing server. */
public class OrderInfo {
    public String merchantId;
    public String goodsId;
    public String orderId;
    public String orderDate;
    /** In fen. */
    public String amount;
    public String merchantPrivate;
    public String expand;
    public String goodsInfo;
    /** The phone number that pays. */
    public String mobileId;
    public boolean netResult;
    public PayType payType;

    /**
     * The context is not kept, and every field starts as null or false until the caller sets it.
     */
    public OrderInfo(Context context) {
    }
}
