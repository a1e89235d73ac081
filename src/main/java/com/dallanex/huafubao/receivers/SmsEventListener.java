package com.dallanex.huafubao.receivers;

/** Hears the SMS events of a payment. */
public interface SmsEventListener {
    /** The pay SMS went out (sent) or could not be sent. */
    void onSmsSent(boolean sent);

    /** The billing number texted this phone: the payment's result can be asked for. */
    void onSmsReceived();
}
