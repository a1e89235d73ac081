/*
 * Builds a URL-encoded form body one name=value pair at a time; getForm returns the body built so
 * far, to be posted for the request's type.
 */
package com.dallanex.huafubao.net;

import android.content.Context;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/** A form posted to the billing server. */
public class HttpRequest {
    final Context context;
    final RequestType type;
    private final StringBuilder mForm = new StringBuilder();

    public HttpRequest(Context context, RequestType type) {
        this.context = context;
        this.type = type;
    }

    public void addParam(String name, String value) {
        try {
            // Name and value are percent-encoded as UTF-8, and '&' joins every pair after the
            // first; a null value becomes empty, so addParam("a", "x y") then addParam("b", null)
            // gives "a=x+y&b=".
            mForm.append(mForm.length() == 0 ? "" : "&").append(URLEncoder.encode(name, "UTF-8"))
                    .append('=').append(value == null ? "" : URLEncoder.encode(value, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    String getForm() {
        return mForm.toString();
    }
}
