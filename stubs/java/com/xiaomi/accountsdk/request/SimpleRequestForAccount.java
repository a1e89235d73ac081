package com.xiaomi.accountsdk.request;

import android.content.Context;
import android.util.Base64;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.hasheddeviceidlib.HashedDeviceIdUtil;
import com.xiaomi.accountsdk.utils.AppInfoUserAgentUtil;

import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the account SDK's request helper: SimpleRequest with the app's name in the
 * User-Agent, the hashed device id in the deviceId cookie and a fresh fidNonce cookie (random
 * bytes and the time, Base64). Each helper returns a new map and leaves what is there.
 */
public class SimpleRequestForAccount {
    private static final SecureRandom sRandom = new SecureRandom();

    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params,
                                                          Map<String, String> cookies, boolean readBody)
            throws java.io.IOException, AccessDeniedException, AuthenticationFailureException {
        cookies = addFidNonceInCookieIfNeeded(addDeviceIdInCookieIfNeeded(cookies));
        return SimpleRequest.asString("GET", url, params, cookies, addAppInfoUAInHeaderIfNeeded(null), null, readBody);
    }

    public static Map<String, String> addAppInfoUAInHeaderIfNeeded(Map<String, String> headers) {
        Map<String, String> result = headers == null ? new HashMap<String, String>() : new HashMap<String, String>(headers);
        Context context = XMPassportSettings.getApplicationContext();
        String ua = result.get("User-Agent");
        if (context != null && !AppInfoUserAgentUtil.containsAppInfo(ua)) {
            String appUa = new AppInfoUserAgentUtil(context, ua).appendAppInfo();
            if (appUa != null) {
                result.put("User-Agent", appUa);
            }
        }
        return result;
    }

    public static Map<String, String> addDeviceIdInCookieIfNeeded(Map<String, String> cookies) {
        Map<String, String> result = cookies == null ? new HashMap<String, String>() : new HashMap<String, String>(cookies);
        Context context = XMPassportSettings.getApplicationContext();
        if (context != null && !result.containsKey("deviceId")) {
            String deviceId = new HashedDeviceIdUtil(context).getHashedDeviceIdNoThrow();
            if (deviceId != null) {
                result.put("deviceId", deviceId);
            }
        }
        return result;
    }

    public static Map<String, String> addFidNonceInCookieIfNeeded(Map<String, String> cookies) {
        Map<String, String> result = cookies == null ? new HashMap<String, String>() : new HashMap<String, String>(cookies);
        if (!result.containsKey("fidNonce")) {
            byte[] nonce = new byte[12];
            sRandom.nextBytes(nonce);
            String plain = Base64.encodeToString(nonce, Base64.NO_WRAP) + ":" + System.currentTimeMillis();
            result.put("fidNonce", Base64.encodeToString(plain.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP | Base64.URL_SAFE | Base64.NO_PADDING));
        }
        return result;
    }
}
