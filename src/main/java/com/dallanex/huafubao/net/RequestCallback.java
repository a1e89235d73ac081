/*
 * Holds, for one request, the texts and listeners of its progress and error dialogs, together with
 * two hooks. onSuccess does nothing unless a subclass overrides it to act on an accepted answer.
 * onError by default shows the message in a dialog built from the button settings stored here.
 */
package com.dallanex.huafubao.net;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import com.dallanex.huafubao.util.DialogUtil;

import org.json.JSONObject;

/**
 * Hears the billing server's answer to a request. While it runs, a progress dialog shows the
 * progress message; a refusal or a failed connection shows its message with the positive button
 * (and the negative one, when given).
 */
public class RequestCallback {
    protected final Context context;
    String progressMessage;
    private String mPositiveText;
    private DialogInterface.OnClickListener mPositiveListener;
    public boolean cancelable = true;
    /** Whether a failed connection is tried again (HttpClient2.executeWithRetry). */
    public boolean retryOnError;
    public String negativeText;
    public DialogInterface.OnClickListener negativeListener;
    public DialogInterface.OnCancelListener cancelListener;

    /**
     * The context is kept for the error dialog; without a negative text, onError casts it to
     * Activity, so it must then be an Activity.
     */
    public RequestCallback(Context context) {
        this.context = context;
    }

    public void setProgressMessage(String message) {
        progressMessage = message;
    }

    public void setPositiveButton(String text, DialogInterface.OnClickListener listener) {
        mPositiveText = text;
        mPositiveListener = listener;
    }

    /** The server's answer, which it accepted (retCode 0000). */
    public void onSuccess(JSONObject response) {
    }

    public void onError(String message) {
        // With no negative text, a one-button alert shows; otherwise a two-button confirm shows.
        // Neither can be closed with the back key, so one of its buttons has to be pressed.
        if (negativeText == null) {
            DialogUtil.showAlert((Activity) context, message, mPositiveText, mPositiveListener);
        } else {
            DialogUtil.showConfirm(context, message, mPositiveText, mPositiveListener,
                    negativeText, negativeListener);
        }
    }
}
