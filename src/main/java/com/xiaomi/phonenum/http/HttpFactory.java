/*
 * Picks which network a client's requests travel over: the default route, or one SIM slot's
 * cellular data.
 */
package com.xiaomi.phonenum.http;

public interface HttpFactory {
    /** A client over the device's default network. */
    HttpClient createHttpClient();

    /** A client over the slot's cellular data network, which DataProxy needs. */
    HttpClient createDataHttpClient(int slotId);
}
