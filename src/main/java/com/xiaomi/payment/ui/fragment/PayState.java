/*
 * Payment states, with a lookup from an ordinal back to its constant.
 */
package com.xiaomi.payment.ui.fragment;

/**
 * Where an Alipay payment stands; the session keeps it by ordinal, so that a result that came
 * while the screen was away is handled once it is back.
 */
public enum PayState {
    PAY_NOT_START,
    PAY_SUCCESS,
    PAY_CANCEL,
    PAY_FAIL,
    PAY_FINISHED;

    public static PayState valueOf(int ordinal) {
        // An ordinal outside 0 to 4 throws, and reordering the constants changes what a stored
        // number means.
        return values()[ordinal];
    }
}
