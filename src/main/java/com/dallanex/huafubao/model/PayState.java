/*
 * A plain holder of the billing server's answer; the fen amount is formatted by ResourceUtil only
 * when getAmountText is called.
 */
package com.dallanex.huafubao.model;

import com.dallanex.huafubao.util.ResourceUtil;

/** What the billing server answered for an order: goods, amount and the SMS that pays it. */
public class PayState {
    /** In fen. */
    public String amount;
    public String goodsName;
    public String smsNumber;
    public String smsContent;

    public String getAmountText() {
        return ResourceUtil.formatAmount(amount);
    }
}
