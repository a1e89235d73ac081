package com.duokan.core.sys;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the host reader app's run-on-UI-thread helper: posts to the main looper.
 */
public class t {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static void a(Runnable runnable) {
        MAIN.post(runnable);
    }
}
