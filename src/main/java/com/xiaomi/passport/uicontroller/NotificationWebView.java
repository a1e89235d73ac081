/*
 * Shows the notification page in a WebView. Its address and cookie choice are read from an intent
 * by parseExtraFromIntent and passed in through the Builder. The constructor turns on JavaScript
 * and installs a NotificationWebViewClient, which reports to the listener how the page ended.
 * loadNotificationUrl then clears cookies when asked and opens the address.
 */
package com.xiaomi.passport.uicontroller;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;

/**
 * The web view of the notification page, whose address and cookie choice come in the intent that
 * AuthenticatorUtil.getNotificationIntent makes.
 */
public class NotificationWebView extends WebView {
    private final ExternalParams mParams;

    public static class ExternalParams {
        public final String notificationUrl;
        public final boolean needRemoveAllCookies;

        public ExternalParams(String notificationUrl, boolean needRemoveAllCookies) {
            this.notificationUrl = notificationUrl;
            this.needRemoveAllCookies = needRemoveAllCookies;
        }
    }

    /**
     * Missing extras give a null address and false. A null address makes loadNotificationUrl
     * return false without loading anything.
     */
    public static ExternalParams parseExtraFromIntent(Intent intent) {
        return new ExternalParams(intent.getStringExtra("notification_url"),
                intent.getBooleanExtra("need_remove_all_cookies", false));
    }

    NotificationWebView(Context context, ExternalParams params, NotificationWebViewClient.NotificationEndListener listener) {
        super(context);
        mParams = params;
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new NotificationWebViewClient(listener));
    }

    /**
     * Opens the page; false without an address.
     */
    public boolean loadNotificationUrl() {
        if (mParams == null || TextUtils.isEmpty(mParams.notificationUrl)) {
            return false;
        }
        if (mParams.needRemoveAllCookies) {
            // Clears every stored cookie before loading, so the page starts without an earlier
            // session. The null callback means the code does not wait for the removal to finish.
            CookieManager.getInstance().removeAllCookies(null);
        }
        loadUrl(mParams.notificationUrl);
        return true;
    }

    /**
     * Any field left unset stays null. Null params make loadNotificationUrl return false, and a
     * null listener makes the client let every address load unhandled.
     */
    public static class Builder {
        private Context mContext;
        private ExternalParams mParams;
        private NotificationWebViewClient.NotificationEndListener mListener;

        public Builder setContext(Context context) {
            mContext = context;
            return this;
        }

        public Builder setExternalParams(ExternalParams params) {
            mParams = params;
            return this;
        }

        public Builder setNotificationEndListener(NotificationWebViewClient.NotificationEndListener listener) {
            mListener = listener;
            return this;
        }

        public NotificationWebView build() {
            return new NotificationWebView(mContext, mParams, mListener);
        }
    }
}
