/*
 * Builds payment service URLs by joining a base address and a path with exactly one slash. The
 * base is read from the system property on every call, so a change to the property applies to the
 * next URL built.
 */
package com.norlatix.common.data;

/**
 * Addresses of the payment service. The base address is the system property payment.server when
 * set (for example http://127.0.0.1:8080/ for a loopback stand-in), else the service's own.
 */
public class CommonConstants {
    public static final String SERVER_PROPERTY = "payment.server";
    private static final String DEFAULT_SERVER = "https://app.payment.example/";

    public static final String SERVICE_ID = "mibi";

    private static String getServer() {
        String server = System.getProperty(SERVER_PROPERTY, DEFAULT_SERVER);
        return server.endsWith("/") ? server : server + "/";
    }

    /**
     * The URL of a server path, which may be given with or without a leading "/".
     */
    public static String getUrl(String path) {
        // Example: the paths "/api/pay" and "api/pay" both give the base followed by "api/pay".
        return getServer() + (path.startsWith("/") ? path.substring(1) : path);
    }

    public static String getWebUrl(String path) {
        return getUrl("web/" + path);
    }

    public static String getAccountBaseUrl(String path) {
        // The path's own leading slash is dropped here, so "/info" gives the base followed by
        // "account/info".
        return getUrl("account/" + (path.startsWith("/") ? path.substring(1) : path));
    }
}
