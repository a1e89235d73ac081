/*
 * Common base of the passport activities. A fragment registers through setOnBackListener to get
 * back presses first, and every flow ends in finishOnResult. That method answers the
 * AccountManager response carried by the launching intent, sets the result for the caller and
 * finishes. finishIfAccountExist and subclasses such as QuickLoginActivity read the device's
 * Xiaomi account through AccountHelper.
 */
package com.xiaomi.passport.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;

/**
 * Base of the sign-in activities: passes back presses to the fragment that listens for them, and
 * ends the flow with a result for the caller and for the AccountManager response it may carry.
 */
public class BaseActivity extends Activity implements OnBackNotifier {
    private static final String TAG = "BaseActivity";
    /**
     * Only one listener is held: setting a new one replaces the last, and null turns the
     * pass-through off.
     */
    private OnBackListener mOnBackListener;

    @Override
    public OnBackListener getOnBackListener() {
        return mOnBackListener;
    }

    @Override
    public void setOnBackListener(OnBackListener listener) {
        mOnBackListener = listener;
    }

    @Override
    public void onBackPressed() {
        // The listener consumes the press by returning true; with false, or with no listener, the
        // default back handling runs.
        if (mOnBackListener != null && mOnBackListener.onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }

    public boolean isTranslucentStatusBar() {
        // Tests one bit of the window flags, so other flags set at the same time do not change the
        // answer.
        return (getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS) != 0;
    }

    /**
     * There is one Xiaomi account on a device: while it is there, the flow ends cancelled.
     */
    public boolean finishIfAccountExist() {
        if (AccountHelper.getXiaomiAccount(this) != null) {
            AccountLog.w(TAG, "a Xiaomi account already exists");
            finishOnResult(RESULT_CANCELED);
            return true;
        }
        return false;
    }

    /**
     * Runs what needs the device id; the login activity first asks for the permission.
     */
    public void onRequestDeviceId(Runnable runnable) {
        runnable.run();
    }

    public void finishOnResult(int result) {
        // With this variant both extras in the result intent are null.
        finishOnResult(result, null, null);
    }

    /**
     * Answers the AccountManager response, if the caller sent one, and the caller of
     * startActivityForResult, with the user id and the "serviceToken,security" token.
     */
    public void finishOnResult(int result, String userId, String authToken) {
        AuthenticatorUtil.handleAccountAuthenticatorResponse(
                (AccountAuthenticatorResponse) getIntent().getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE),
                AccountHelper.getAccountAuthenticatorResponseResult(result, userId, authToken));
        Intent data = new Intent();
        data.putExtra("extra_user_id", userId);
        data.putExtra("extra_authtoken", authToken);
        // The result is set before finish so that it reaches the caller.
        setResult(result, data);
        finish();
    }
}
