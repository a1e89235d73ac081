package com.xiaomi.accountsdk.hasheddeviceidlib;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.UUID;

/**
 * Stand-in for the account SDK's device id library: the SHA-1 of the device's ANDROID_ID (or,
 * where there is none, of an id made once and kept in the app's preferences), URL-safe Base64.
 */
public class HashedDeviceIdUtil {
    private final Context mContext;

    public HashedDeviceIdUtil(Context context) {
        mContext = context;
    }

    public String getHashedDeviceIdNoThrow() {
        try {
            String id = Settings.Secure.getString(mContext.getContentResolver(), Settings.Secure.ANDROID_ID);
            if (TextUtils.isEmpty(id)) {
                SharedPreferences prefs = mContext.getSharedPreferences("hashed_device_id", Context.MODE_PRIVATE);
                id = prefs.getString("device_id", null);
                if (id == null) {
                    id = UUID.randomUUID().toString();
                    prefs.edit().putString("device_id", id).apply();
                }
            }
            byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(id.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sha1, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
        } catch (NoSuchAlgorithmException | RuntimeException e) {
            return null;
        }
    }
}
