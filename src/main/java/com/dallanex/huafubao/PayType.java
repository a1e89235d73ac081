/*
 * Huafubao always passes "HFB" as its "paytype" extra, which matches the HFB constant's name.
 */
package com.dallanex.huafubao;

/** How an order is paid: HFB by an SMS from this phone, CARDPAY with a phone number entered. */
public enum PayType {
    HFB, CARDPAY
}
