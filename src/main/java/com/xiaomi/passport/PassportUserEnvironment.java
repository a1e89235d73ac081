/*
 * Builds the three-entry environment array for a login. The entries are the hashed device id, the
 * MD5 of the Android id and the MD5 of the device model, always in that order, so the receiver can
 * read them by position.
 */
package com.xiaomi.passport;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.xiaomi.accountsdk.hasheddeviceidlib.HashedDeviceIdUtil;
import com.xiaomi.accountsdk.utils.CloudCoder;

/**
 * The device's environment factors that go, hashed, with a phone login, so the server can tell a
 * known device: the hashed device id, the Android id and the model.
 */
public class PassportUserEnvironment {

    /**
     * Holder idiom: the instance is created the first time Holder is used, and class loading makes
     * that creation thread-safe.
     */
    public static class Holder {
        private static final PassportUserEnvironment sInstance = new PassportUserEnvironment();

        public static PassportUserEnvironment getInstance() {
            return sInstance;
        }
    }

    public String[] getEnvInfoArray(Context context) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null Android id or model stays null in its slot and is not hashed.
        return new String[]{
                new HashedDeviceIdUtil(context).getHashedDeviceIdNoThrow(),
                hash(androidId),
                hash(Build.MODEL),
        };
    }

    private static String hash(String value) {
        return value != null ? CloudCoder.getMd5DigestUpperCase(value) : null;
    }
}
