package com.xiaomi.payment.task;

public class PaypalTask$Result extends PaytoolTask$Result {
    /**
     * Set only when the response holds a non-empty returnUrlPath.
     */
    public String mReturnUrlPath;
}
