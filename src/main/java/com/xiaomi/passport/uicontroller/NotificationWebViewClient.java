/*
 * Watches each address the notification page navigates to. When the path ends with one of the
 * three endings, it calls the matching listener method and stops the WebView from loading that
 * address. Any other address, and every address when no listener is set, loads normally. For
 * loginEnd, the two values are parsed out of the cookie header that CookieManager holds for that
 * address.
 */
package com.xiaomi.passport.uicontroller;

import android.net.Uri;
import android.text.TextUtils;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Follows the notification page (identity check, password reset) and tells its listener how it
 * ended, from the address the page goes to: ".../loginEnd" (the user id and pass token in the
 * cookies the server has set), ".../authEnd" (the address itself, where the verified identity
 * is fetched) or ".../relogin".
 */
public class NotificationWebViewClient extends WebViewClient {

    public interface NotificationEndListener {
        void onLoginEnd(String userId, String passToken);

        void onAuthEnd(String deviceUUID);

        void onNeedReLogin();
    }

    private final NotificationEndListener mListener;

    public NotificationWebViewClient(NotificationEndListener listener) {
        mListener = listener;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // A URL with no path, such as an opaque one, gives null here and is left to load normally.
        String path = Uri.parse(url).getPath();
        if (path == null || mListener == null) {
            return false;
        }
        if (path.endsWith("/loginEnd")) {
            String cookies = CookieManager.getInstance().getCookie(url);
            mListener.onLoginEnd(cookie(cookies, "userId"), cookie(cookies, "passToken"));
        } else if (path.endsWith("/authEnd")) {
            mListener.onAuthEnd(url);
        } else if (path.endsWith("/relogin")) {
            mListener.onNeedReLogin();
        } else {
            return false;
        }
        return true;
    }

    /**
     * Splits the header on ";", trims each part and splits it at the first "=" only. For example,
     * "userId=42; passToken=a=b" gives "42" for userId and "a=b" for passToken. The first matching
     * name wins; a missing name or a null header gives null.
     */
    private static String cookie(String cookies, String name) {
        if (cookies != null) {
            for (String cookie : cookies.split(";")) {
                String[] pair = cookie.trim().split("=", 2);
                if (pair.length == 2 && TextUtils.equals(pair[0], name)) {
                    return pair[1];
                }
            }
        }
        return null;
    }
}
