/*
 * Two bridges between the sign-in screens and the AccountManager protocol. One delivers a result
 * Bundle, such as the one from AccountHelper.getAccountAuthenticatorResponseResult, to the waiting
 * AccountAuthenticatorResponse. The other builds the intent that opens NotificationActivity with
 * that response attached, so the activity can reply later.
 */
package com.xiaomi.passport.utils;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;

public class AuthenticatorUtil {
    /**
     * Hands the result to a waiting AccountManager caller: an error when it carries an error code.
     */
    public static void handleAccountAuthenticatorResponse(AccountAuthenticatorResponse response, Bundle result) {
        // Without a response no AccountManager caller is waiting, so nothing is sent. A null
        // result also sends nothing.
        if (response == null || result == null) {
            return;
        }
        if (result.containsKey(AccountManager.KEY_ERROR_CODE)) {
            response.onError(result.getInt(AccountManager.KEY_ERROR_CODE), result.getString(AccountManager.KEY_ERROR_MESSAGE));
        } else {
            response.onResult(result);
        }
    }

    /**
     * The intent for the notification page (identity check, password reset) at notificationUrl.
     */
    public static Intent getNotificationIntent(Context context, String notificationUrl, String serviceId,
            boolean needRemoveAllCookies, AccountAuthenticatorResponse response, boolean onSetupGuide) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.xiaomi.passport.ui.NotificationActivity");
        intent.putExtra("notification_url", notificationUrl);
        intent.putExtra("service_id", serviceId);
        intent.putExtra("need_remove_all_cookies", needRemoveAllCookies);
        // The response travels as a parcelable extra so NotificationActivity can answer the
        // AccountManager caller itself.
        intent.putExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, response);
        intent.putExtra("extra_show_skip_login", onSetupGuide);
        return ActivityExportSafetyGuardian.getInstance().sign(intent);
    }
}
