/*
 * A callback pair for the end of a payment; Huafubao itself calls only onError and ignores the
 * boolean it returns.
 */
package com.dallanex.huafubao;

/**
 * Hears how a carrier billing payment ended: onResult with the result code ("0" is paid) and the
 * order id, or onError when the payment could not be started.
 */
public interface HuafubaoListener {
    void onResult(String resultCode, String resultMsg);

    boolean onError(int errorCode, String errorMsg);
}
