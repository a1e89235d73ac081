/*
 * Wraps one private SharedPreferences file, named when the wrapper is created, with typed getters
 * that take a caller default and typed savers that each write synchronously.
 */
package com.xiaomi.passport.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPreferencesUtil {

    private final SharedPreferences mSharedPreferences;

    /**
     * MODE_PRIVATE limits the file to the calling app.
     */
    public SharedPreferencesUtil(Context context, String name) {
        mSharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultvalue) {
        return mSharedPreferences.getBoolean(key, defaultvalue);
    }

    public int getInt(String key, int defaultvalue) {
        return mSharedPreferences.getInt(key, defaultvalue);
    }

    public long getLong(String key, long defaultvalue) {
        return mSharedPreferences.getLong(key, defaultvalue);
    }

    public String getString(String key) {
        // Returns null when the key is absent, since this getter takes no default.
        return mSharedPreferences.getString(key, null);
    }

    public void saveBoolean(String key, boolean value) {
        // Each save opens its own editor and blocks on commit until that single value is written,
        // so many saves mean many separate writes.
        mSharedPreferences.edit().putBoolean(key, value).commit();
    }

    public void saveInt(String key, int value) {
        mSharedPreferences.edit().putInt(key, value).commit();
    }

    public void saveLong(String key, long value) {
        mSharedPreferences.edit().putLong(key, value).commit();
    }

    public void saveString(String key, String value) {
        mSharedPreferences.edit().putString(key, value).commit();
    }
}
