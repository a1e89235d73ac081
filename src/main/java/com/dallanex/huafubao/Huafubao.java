/*
 * Starts carrier billing for an order. setRequest copies the order into extras of an intent for
 * BillingActivity, hands that activity the listener through a static setter before starting it,
 * and starts it for a result. If no activity can be started, the listener hears ERROR_START
 * through onError.
 */
package com.dallanex.huafubao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import com.dallanex.huafubao.ui.BillingActivity;

import java.util.Map;

/**
 * The carrier billing package's entry: it opens its BillingActivity for an order and has it tell
 * the listener how the payment ended.
 */
public class Huafubao {
    public static final int ERROR_START = 1;

    private final Activity mActivity;
    private final HuafubaoListener mListener;

    public Huafubao(Activity activity, HuafubaoListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Opens the billing screen with the order's fields as extras under their own keys; netResult
     * asks it to take the result from the network.
     */
    public void setRequest(Map request, boolean netResult) {
        Intent intent = new Intent(mActivity, BillingActivity.class);
        for (Object key : request.keySet()) {
            Object value = request.get(key);
            // Keys must be Strings or the cast throws; values become their toString text, and a
            // null value is stored as a null extra.
            intent.putExtra((String) key, value == null ? null : value.toString());
        }
        intent.putExtra("isNetResult", netResult);
        intent.putExtra("paytype", "HFB");
        BillingActivity.setListener(mListener);
        try {
            mActivity.startActivityForResult(intent, 5556);
        } catch (ActivityNotFoundException e) {
            mListener.onError(ERROR_START, e.toString());
        }
    }
}
