/*
 * Holds what a client needs to open one connection, and is built only through Builder. The fields
 * are final, but the maps are the caller's own objects, held by reference rather than copied.
 */
package com.xiaomi.phonenum.http;

import java.util.Map;

/**
 * A GET, or a form POST when formBody is set.
 */
public class Request {
    public final String url;
    public final Map<String, String> headers;
    public final Map<String, String> formBody;
    public final boolean followRedirects;

    private Request(Builder builder) {
        url = builder.url;
        headers = builder.headers;
        formBody = builder.formBody;
        followRedirects = builder.followRedirects;
    }

    public static class Builder {
        private String url;
        private Map<String, String> headers;
        private Map<String, String> formBody;
        /**
         * Defaults to false, so redirects are not followed unless a caller asks.
         */
        private boolean followRedirects;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        /** Adds "key=value&..." to the url's query; an empty query adds nothing. */
        public Builder appendQuery(String query) {
            if (query != null && !query.isEmpty()) {
                url += (url.contains("?") ? "&" : "?") + query;
            }
            return this;
        }

        public Builder headers(Map<String, String> headers) {
            this.headers = headers;
            return this;
        }

        public Builder formBody(Map<String, String> formBody) {
            this.formBody = formBody;
            return this;
        }

        public Builder followRedirects(boolean followRedirects) {
            this.followRedirects = followRedirects;
            return this;
        }

        public Request build() {
            return new Request(this);
        }
    }
}
