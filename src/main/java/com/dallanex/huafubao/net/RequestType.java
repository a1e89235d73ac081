package com.dallanex.huafubao.net;

/** The billing server's requests; each is posted to the path of its name. */
public enum RequestType {
    /** Creates the order. */
    DO_WxOrder,
    /** Pays the order from a phone number, which gets an SMS to answer. */
    DO_WxHforder,
    /** Sends that SMS again. */
    DO_WxSms,
    /** Asks whether the order is paid. */
    DO_WxQueryOrder,
    /** Texts a verify code to a phone number. */
    DO_verifyCode,
    /** Pays the order from a phone number with its verify code. */
    DO_verifyPay
}
