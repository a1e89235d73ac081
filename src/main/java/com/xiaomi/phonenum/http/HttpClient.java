/*
 * One blocking call that sends a Request and returns its Response, or throws IOException.
 */
package com.xiaomi.phonenum.http;

import java.io.IOException;

public interface HttpClient {
    Response excute(Request request) throws IOException;
}
