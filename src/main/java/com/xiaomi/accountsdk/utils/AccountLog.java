/*
 * Static wrappers that pass each tag, message and throwable unchanged to the matching
 * android.util.Log level. A call here therefore logs exactly as the same call on Log would.
 */
package com.xiaomi.accountsdk.utils;

import android.util.Log;

/**
 * The account SDK's log, written to android.util.Log.
 */
public class AccountLog {
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    /**
     * Logs only the throwable, with no message of its own.
     */
    public static void w(String tag, Throwable t) {
        Log.w(tag, t);
    }

    public static void w(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg, t);
    }
}
