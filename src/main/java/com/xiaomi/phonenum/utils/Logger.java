/*
 * Forwards each call unchanged to the android.util.Log method of the same level, and keeps no
 * state of its own.
 */
package com.xiaomi.phonenum.utils;

import android.util.Log;

/**
 * The library's log, written to android.util.Log.
 */
public class Logger {
    public void d(String tag, String msg) {
        Log.d(tag, msg);
    }

    public void i(String tag, String msg) {
        Log.i(tag, msg);
    }

    public void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public void e(String tag, String msg, Throwable e) {
        Log.e(tag, msg, e);
    }
}
