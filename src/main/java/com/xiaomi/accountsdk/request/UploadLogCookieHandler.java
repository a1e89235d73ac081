/*
 * Decides from an HTTP response whether the server asked for logs, which it signals by setting
 * SUML to "true" in any letter case. If so, it triggers LogAutoUploader with the application
 * context from XMPassportSettings. Both handleCookie overloads share this flow: one reads a
 * StringContent and the other an HttpsURLConnection. A single eagerly created instance serves all
 * callers.
 */
package com.xiaomi.accountsdk.request;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.utils.LogAutoUploader;

import java.io.IOException;
import java.net.CookieManager;
import java.net.HttpCookie;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

class UploadLogCookieHandler {

    /**
     * Created at class load, and the private constructor keeps this the only instance.
     */
    private static final UploadLogCookieHandler sInstance = new UploadLogCookieHandler();

    private UploadLogCookieHandler() {
    }

    static UploadLogCookieHandler getInstance() {
        return sInstance;
    }

    void handleCookie(SimpleRequest.StringContent stringContent) {
        if (isUploadLogCookieTrue(stringContent)) {
            LogAutoUploader.getInstance().uploadLog(XMPassportSettings.getApplicationContext());
        }
    }

    void handleCookie(HttpsURLConnection conn) {
        if (isUploadLogCookieTrue(conn)) {
            LogAutoUploader.getInstance().uploadLog(XMPassportSettings.getApplicationContext());
        }
    }

    boolean isUploadLogCookieTrue(SimpleRequest.StringContent stringContent) {
        boolean isUploadLogCookieTrue = false;
        List<String> cookieList = stringContent.getCookieKeys();
        // Requires SUML among the cookie keys and a getHeader("SUML") value equal to "true"
        // ignoring case, so "TRUE" counts while null or "1" gives false.
        if (cookieList.contains("SUML") &&
                "true".equalsIgnoreCase(stringContent.getHeader("SUML"))) {
            isUploadLogCookieTrue = true;
        }
        return isUploadLogCookieTrue;
    }

    boolean isUploadLogCookieTrue(HttpsURLConnection conn) {
        boolean isUploadLogCookieTrue = false;
        // A null connection, a URL that is not a valid URI, missing header fields or an
        // IOException while storing cookies all yield false.
        if (conn != null) {
            URI uri = null;
            try {
               uri = conn.getURL().toURI();
            } catch (URISyntaxException e) {
               return isUploadLogCookieTrue;
            }

            // convert to Map<String,String>
            Map<String, List<String>> headerFields = conn.getHeaderFields();
            if (headerFields == null) {
                return isUploadLogCookieTrue;
            }
            // A new CookieManager on each call turns the response's cookie headers into HttpCookie
            // objects for this URI without touching any other cookie store.
            CookieManager cookieManager = new CookieManager();
            try {
                cookieManager.put(uri, headerFields);
            } catch (IOException e) {
                return isUploadLogCookieTrue;
            }
            // Reading back by the same URI returns the cookies just stored, which parseCookies
            // flattens into a name-to-value map.
            List<HttpCookie> cookies = cookieManager.getCookieStore().get(uri);
            Map<String, String> cookieMap = SimpleRequest.parseCookies(cookies);
            if (cookieMap != null && cookieMap.containsKey("SUML")) {
                isUploadLogCookieTrue = "true".equalsIgnoreCase(cookieMap.get("SUML"));
            }
        }
        return isUploadLogCookieTrue;
    }
}
