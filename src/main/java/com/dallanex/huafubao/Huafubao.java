package com.dallanex.huafubao;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import java.util.Map;

/**
 * The carrier billing package's entry: it opens its BillingActivity for an order and has it tell
 * the listener how the payment ended.
 */
public class Huafubao {
    public static final int ERROR_START = 1;
    private static final String BILLING_ACTIVITY = "com.dallanex.huafubao.ui.BillingActivity";

    private final Activity mActivity;
    private final HuafubaoListener mListener;

    public Huafubao(Activity activity, HuafubaoListener listener) {
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Opens the billing screen with the order's fields as extras under their own keys; netResult
     * asks it to take the result from the network. The billing screen is reached by name, as it
     * calls the listener back (through setListener).
     */
    public void setRequest(Map request, boolean netResult) {
        Intent intent = new Intent().setClassName(mActivity, BILLING_ACTIVITY);
        for (Object key : request.keySet()) {
            Object value = request.get(key);
            intent.putExtra((String) key, value == null ? null : value.toString());
        }
        intent.putExtra("isNetResult", netResult);
        intent.putExtra("paytype", "HFB");
        try {
            Class.forName(BILLING_ACTIVITY).getMethod("setListener", HuafubaoListener.class)
                    .invoke(null, mListener);
            mActivity.startActivityForResult(intent, 5556);
        } catch (ReflectiveOperationException | ActivityNotFoundException e) {
            mListener.onError(ERROR_START, e.toString());
        }
    }
}
