/*
 * Saves a long under the given key in the private "obtain_phonenum" preferences, written
 * asynchronously via apply.
 */
package com.xiaomi.phonenum.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefUtils {

    public static void saveLong(Context context, String key, long value) {
        SharedPreferences.Editor editor = context.getSharedPreferences("obtain_phonenum", Context.MODE_PRIVATE).edit();
        editor.putLong(key, value);
        editor.apply();
    }
}
