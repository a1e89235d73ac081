/*
 * Status code plus the body decoded as text; body is null when the connection offered no stream.
 */
package com.xiaomi.phonenum.http;

public class Response {
    public final int code;
    public final String body;

    public Response(int code, String body) {
        this.code = code;
        this.body = body;
    }

    @Override
    public String toString() {
        return "Response{code=" + code + ", body=" + body + "}";
    }
}
