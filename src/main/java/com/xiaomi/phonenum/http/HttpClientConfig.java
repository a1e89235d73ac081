/*
 * UrlConnHttpFactory reads these timeouts on every request it sends, not when a client is made. A
 * value set here therefore applies to the next request even on an existing client.
 */
package com.xiaomi.phonenum.http;

/**
 * Process-wide defaults for every client created afterwards, in ms. The server's strategy sets
 * them.
 */
public class HttpClientConfig {
    /**
     * Volatile so a value set on one thread is seen by request threads without locking. This one
     * bounds both connecting and each read.
     */
    private static volatile long sConnectTimeoutMs = 10000;
    private static volatile long sWaitCellularTimeoutMs = 5000;

    public static void setDefaultConnectTimeoutMs(long timeoutMs) {
        sConnectTimeoutMs = timeoutMs;
    }

    public static void setDefaultWaitCellularTimeoutMs(long timeoutMs) {
        sWaitCellularTimeoutMs = timeoutMs;
    }

    static long getDefaultConnectTimeoutMs() {
        return sConnectTimeoutMs;
    }

    static long getDefaultWaitCellularTimeoutMs() {
        return sWaitCellularTimeoutMs;
    }
}
