package com.xiaomi.accountsdk.request;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

/**
 * Stand-in for the account SDK's HTTP client, over HttpURLConnection: sends the params (query
 * string for GET, form body for POST), the cookies and the headers, and gives back the body with
 * the response headers. The cookies the response sets are read as headers too, and their names
 * are listed in getCookieKeys. 401 is AuthenticationFailureException, 403 AccessDeniedException,
 * any other status from 300 on an IOException.
 */
public class SimpleRequest {

    public static class StringContent {
        private final String body;
        final Map<String, String> headers = new HashMap<String, String>();
        final List<String> cookieKeys = new ArrayList<String>();

        public StringContent(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }

        public Map<String, String> getHeaders() {
            return headers;
        }

        public String getHeader(String key) {
            return headers.get(key);
        }

        public List<String> getCookieKeys() {
            return cookieKeys;
        }
    }

    /**
     * A JSON object body.
     */
    public static class MapContent {
        private final JSONObject body;

        public MapContent(JSONObject body) {
            this.body = body;
        }

        public Object getFromBody(String key) {
            return body.opt(key);
        }
    }

    public static class StreamContent {
        private final InputStream stream;

        StreamContent(InputStream stream) {
            this.stream = stream;
        }

        public InputStream getStream() {
            return stream;
        }
    }

    public static StringContent getAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                            boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        return asString("GET", url, params, cookies, null, null, readBody);
    }

    public static StringContent postAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                             boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        return asString("POST", url, params, cookies, null, null, readBody);
    }

    public static StreamContent getAsStream(String url, Map<String, String> params, Map<String, String> cookies)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        HttpURLConnection conn = open("GET", url, params, cookies, null, null);
        if (conn instanceof HttpsURLConnection) {
            UploadLogCookieHandler.getInstance().handleCookie((HttpsURLConnection) conn);
        }
        return new StreamContent(conn.getInputStream());
    }

    public static Map<String, String> parseCookies(List<HttpCookie> cookies) {
        Map<String, String> map = new HashMap<String, String>();
        if (cookies != null) {
            for (HttpCookie cookie : cookies) {
                map.put(cookie.getName(), cookie.getValue());
            }
        }
        return map;
    }

    static MapContent toMap(StringContent content) throws IOException {
        try {
            return new MapContent(new JSONObject(content.getBody()));
        } catch (JSONException | NullPointerException e) {
            throw new IOException("not a JSON object: " + content.getBody(), e);
        }
    }

    static StringContent asString(String method, String url, Map<String, String> params, Map<String, String> cookies,
                                  Map<String, String> headers, Integer timeout, boolean readBody)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        HttpURLConnection conn = open(method, url, params, cookies, headers, timeout);
        try {
            String body = null;
            if (readBody) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try (InputStream in = conn.getInputStream()) {
                    byte[] buf = new byte[4096];
                    for (int n; (n = in.read(buf)) > 0; ) {
                        out.write(buf, 0, n);
                    }
                }
                body = out.toString("UTF-8");
            }
            StringContent content = new StringContent(body);
            for (Map.Entry<String, List<String>> field : conn.getHeaderFields().entrySet()) {
                if (field.getKey() == null) {
                    continue;
                }
                if (field.getKey().equalsIgnoreCase("Set-Cookie")) {
                    for (String setCookie : field.getValue()) {
                        for (HttpCookie cookie : HttpCookie.parse(setCookie)) {
                            content.cookieKeys.add(cookie.getName());
                            content.headers.put(cookie.getName(), cookie.getValue());
                        }
                    }
                } else {
                    content.headers.put(field.getKey(), field.getValue().get(0));
                }
            }
            UploadLogCookieHandler.getInstance().handleCookie(content);
            return content;
        } finally {
            conn.disconnect();
        }
    }

    private static HttpURLConnection open(String method, String url, Map<String, String> params,
                                          Map<String, String> cookies, Map<String, String> headers, Integer timeout)
            throws IOException, AccessDeniedException, AuthenticationFailureException {
        String query = join(params, "&", true);
        boolean post = "POST".equals(method);
        if (!post && !query.isEmpty()) {
            url += (url.contains("?") ? "&" : "?") + query;
        }
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        conn.setRequestMethod(method);
        conn.setInstanceFollowRedirects(true);
        if (timeout != null) {
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
        }
        if (headers != null) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                conn.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        String cookie = join(cookies, "; ", false);
        if (!cookie.isEmpty()) {
            conn.setRequestProperty("Cookie", cookie);
        }
        if (post) {
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(query.getBytes(StandardCharsets.UTF_8));
            }
        }
        int code = conn.getResponseCode();
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            throw new AuthenticationFailureException("unauthorized: " + url);
        } else if (code == HttpURLConnection.HTTP_FORBIDDEN) {
            throw new AccessDeniedException("access denied: " + url);
        } else if (code >= 300) {
            throw new IOException("http status " + code + ": " + url);
        }
        return conn;
    }

    private static String join(Map<String, String> map, String separator, boolean encode) throws IOException {
        StringBuilder sb = new StringBuilder();
        if (map != null) {
            for (Map.Entry<String, String> entry : map.entrySet()) {
                if (entry.getKey() == null || entry.getValue() == null) {
                    continue;
                }
                if (sb.length() > 0) {
                    sb.append(separator);
                }
                sb.append(encode ? URLEncoder.encode(entry.getKey(), "UTF-8") : entry.getKey()).append('=')
                        .append(encode ? URLEncoder.encode(entry.getValue(), "UTF-8") : entry.getValue());
            }
        }
        return sb.toString();
    }
}
