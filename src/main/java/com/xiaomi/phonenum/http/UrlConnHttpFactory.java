/*
 * Turns a Request into one HttpURLConnection exchange. Both clients share the static excute: the
 * data client passes the Network that phoneUtil.waitForCellular returns, so the socket goes over
 * that slot's cellular data, while the default client passes null and uses the system route.
 * Timeouts are read from HttpClientConfig on each call. The whole body is read into a string
 * before the connection is dropped, so callers never see a stream.
 */
package com.xiaomi.phonenum.http;

import android.net.Network;

import com.xiaomi.phonenum.utils.PhoneUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * HttpURLConnection clients; the data client first waits for the slot's cellular network and
 * connects through it.
 */
public class UrlConnHttpFactory implements HttpFactory {
    private final PhoneUtil phoneUtil;

    public UrlConnHttpFactory(PhoneUtil phoneUtil) {
        this.phoneUtil = phoneUtil;
    }

    @Override
    public HttpClient createHttpClient() {
        return new HttpClient() {
            @Override
            public Response excute(Request request) throws IOException {
                return UrlConnHttpFactory.excute(null, request);
            }
        };
    }

    @Override
    public HttpClient createDataHttpClient(final int slotId) {
        return new HttpClient() {
            @Override
            public Response excute(Request request) throws IOException {
                Network network;
                try {
                    // The wait repeats on every request, so one client object may get a fresh
                    // Network each call. A slow network adds up to the configured wait, 5000 ms by
                    // default, before connecting starts.
                    network = phoneUtil.waitForCellular(slotId, HttpClientConfig.getDefaultWaitCellularTimeoutMs());
                } catch (Exception e) {
                    // waitForCellular throws its timeout and interrupt undeclared
                    throw new IOException("no cellular network", e);
                }
                return UrlConnHttpFactory.excute(network, request);
            }
        };
    }

    /**
     * A null network means the default route.
     */
    private static Response excute(Network network, Request request) throws IOException {
        URL url = new URL(request.url);
        HttpURLConnection conn = (HttpURLConnection) (network != null ? network.openConnection(url) : url.openConnection());
        try {
            // One value bounds both the connect and each read, for example 10000 ms by default.
            int timeout = (int) HttpClientConfig.getDefaultConnectTimeoutMs();
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            conn.setInstanceFollowRedirects(request.followRedirects);
            if (request.headers != null) {
                for (Map.Entry<String, String> header : request.headers.entrySet()) {
                    conn.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            // Setting formBody is what makes this a POST; without it the connection keeps its
            // default GET.
            if (request.formBody != null) {
                StringBuilder form = new StringBuilder();
                for (Map.Entry<String, String> field : request.formBody.entrySet()) {
                    // Example: a map with a="x y" and b="1" gives "a=x+y&b=1". Fields come in the
                    // map's own iteration order.
                    form.append(form.length() == 0 ? "" : "&").append(URLEncoder.encode(field.getKey(), "UTF-8"))
                            .append('=').append(URLEncoder.encode(field.getValue(), "UTF-8"));
                }
                conn.setDoOutput(true);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                // Writing the body here sends it before getResponseCode waits for the status line.
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            // For codes of 400 and up, getInputStream throws, so the body comes from the error
            // stream instead.
            InputStream in = code < 400 ? conn.getInputStream() : conn.getErrorStream();
            // getErrorStream can return null when there is no body; the code is still returned.
            if (in == null) {
                return new Response(code, null);
            }
            try {
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                // The loop ends when read returns -1 at end of stream. With a non-empty buffer,
                // read never returns 0, so no data is dropped by the > 0 test.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    body.write(buffer, 0, n);
                }
                // Always decoded as UTF-8, whatever charset the response declares.
                return new Response(code, body.toString("UTF-8"));
            } finally {
                in.close();
            }
        } finally {
            // Runs after success or failure, so the connection is released even when reading
            // throws.
            conn.disconnect();
        }
    }
}
