/*
 * Holds one cached thread pool that every caller shares; it is created when the class loads, and
 * getSingleton hands out that same pool every time.
 */
package com.xiaomi.passport.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The one pool the sign-in screens run their server calls on.
 */
public class XiaomiPassportExecutor {
    private static final ExecutorService sExecutor = Executors.newCachedThreadPool();

    public static ExecutorService getSingleton() {
        return sExecutor;
    }
}
