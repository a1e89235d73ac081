/*
 * Int codes passed to BillingActivity.changeState; they run from 1 to 6, so StateSwitchMap can
 * index them with state - 1.
 */
package com.dallanex.huafubao.ui;

/** The billing screen's states. */
final class BillingState {
    /** Pay by an SMS from this phone. */
    static final int START = 1;
    /**
     * The result screen, which QueryOrderCallback chooses once payStatus is "paid".
     */
    static final int RESULT = 2;
    /** No result yet: ask again. */
    static final int QUERY = 3;
    /** Pay from a phone number with a verify code. */
    static final int VERIFY_CODE = 4;
    /** Pay from a phone number, which gets an SMS to answer. */
    static final int PHONE = 5;
    /** Waiting for that phone's answer. */
    static final int PAD_QUERY = 6;
}
