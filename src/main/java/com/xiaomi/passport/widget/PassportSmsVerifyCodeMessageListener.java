/*
 * Receives verification codes from AccountSmsVerifyCodeReceiver and hands each one to the screen's
 * focused view. The activity is held weakly, so a pending listener does not keep a closed screen
 * alive.
 */
package com.xiaomi.passport.widget;

import android.app.Activity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.utils.AccountSmsVerifyCodeReceiver;

import java.lang.ref.WeakReference;

/**
 * Types the code of an incoming verification SMS into the field that has the focus on the
 * screen: a text field, or an input of the web page that the screen shows.
 */
public class PassportSmsVerifyCodeMessageListener implements AccountSmsVerifyCodeReceiver.SmsVerifyCodeMessageListener {
    private static final String TAG = "PassportSmsVerifyCode";
    private final WeakReference<Activity> mActivity;

    public PassportSmsVerifyCodeMessageListener(Activity activity) {
        mActivity = new WeakReference<Activity>(activity);
    }

    @Override
    public void onReceived(String address, String verifyCode) {
        Activity activity = mActivity.get();
        // A collected, finishing or unfocused screen gets nothing: the code is dropped and only
        // the sender is logged.
        View focus = activity == null || activity.isFinishing() ? null : activity.getCurrentFocus();
        if (focus == null) {
            AccountLog.d(TAG, "no field to take the code from " + address);
        } else if (focus instanceof EditText) {
            ((EditText) focus).setText(verifyCode);
        } else {
            // Any other focused view, such as one showing a web page, gets the code as the virtual
            // keyboard's key events for each character, dispatched in order.
            for (KeyEvent event : KeyCharacterMap.load(KeyCharacterMap.VIRTUAL_KEYBOARD).getEvents(verifyCode.toCharArray())) {
                focus.dispatchKeyEvent(event);
            }
        }
    }
}
