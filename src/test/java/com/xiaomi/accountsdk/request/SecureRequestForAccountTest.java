/*
 * Runs SecureRequestForAccount calls against an HttpServer on a free loopback port. Its one
 * handler records the Cookie and User-Agent headers and the raw query of each request, then
 * answers with a fixed JSON body. Tests steer the reply by setting status and setCookie before a
 * call, and read the recorded fields afterwards. The handler stores those fields before it sends
 * the response, so they are set by the time a call returns.
 */
package com.xiaomi.accountsdk.request;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;
import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.utils.LogAutoUploader;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * SecureRequestForAccount against a loopback server: what it adds to the request, and what the
 * response's cookies and status make of it.
 */
@RunWith(RobolectricTestRunner.class)
public class SecureRequestForAccountTest {
    private HttpServer server;
    private String base;
    /**
     * The server's handler thread writes these fields and the test thread reads them, hence
     * volatile; each request overwrites them, so they hold only the latest request.
     */
    private volatile String cookieHeader;
    private volatile String userAgent;
    private volatile String query;
    /**
     * The status the handler answers with: 200 sends the JSON body, and any other code sends
     * headers only.
     */
    private volatile int status = 200;
    /**
     * When non-null, this is sent back as a Set-Cookie header on every later response.
     */
    private volatile String setCookie;

    @Before
    public void startServer() throws Exception {
        // Hands the Robolectric application to XMPassportSettings before any request runs.
        XMPassportSettings.ensureApplicationContext(RuntimeEnvironment.getApplication());
        // Android sets the system's user agent; the app-info UA builds on it.
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        // Port 0 lets the system choose a free port; base is built from the port actually bound,
        // after start.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            cookieHeader = exchange.getRequestHeaders().getFirst("Cookie");
            userAgent = exchange.getRequestHeaders().getFirst("User-Agent");
            query = exchange.getRequestURI().getRawQuery();
            if (setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", setCookie);
            }
            byte[] body = "{\"code\":0,\"user\":\"u1\"}".getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, which matches non-200 replies,
            // since they write nothing.
            exchange.sendResponseHeaders(status, status == 200 ? body.length : -1);
            if (status == 200) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void getAsMapSendsDeviceIdFidNonceAppUaAndASignatureTheServerCanCheck() throws Exception {
        // Sends uid=42, a serviceToken cookie and a fixed nonce, so the expected signature can be
        // computed again below.
        SimpleRequest.MapContent content = SecureRequestForAccount.getAsMap(base + "/user/info",
                Collections.singletonMap("uid", "42"), Collections.singletonMap("serviceToken", "st"), true, "n0nce");

        assertEquals("u1", content.getFromBody("user"));
        assertTrue(cookieHeader, cookieHeader.contains("serviceToken=st"));
        assertTrue(cookieHeader, cookieHeader.contains("deviceId="));
        assertTrue(cookieHeader, cookieHeader.contains("fidNonce="));
        assertTrue(userAgent, userAgent.startsWith("Dalvik/2.1.0 (Linux; U; Android 15) APP/"));

        // Rebuilds the query as decoded name/value pairs; split with limit 2 keeps any '=' that
        // sits inside a value.
        Map<String, String> params = new TreeMap<String, String>();
        for (String pair : query.split("&")) {
            String[] kv = pair.split("=", 2);
            params.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        // The signature is removed first so that only the signed parameters remain; signing GET,
        // the path, those parameters and the same nonce must give the value that was sent.
        String signature = params.remove("signature");
        assertEquals("42", params.get("uid"));
        assertEquals(SecureRequest.sign("GET", "/user/info", params, "n0nce"), signature);
    }

    @Test
    public void onlyASumlCookieSetToTrueStartsALogUpload() throws Exception {
        // The uploader is a shared singleton whose count may carry over from earlier tests, so
        // only the change from this starting value is checked.
        int before = LogAutoUploader.getInstance().getUploadCount();
        // A SUML value of false must leave the count unchanged.
        setCookie = "SUML=false; Path=/";
        SecureRequestForAccount.getAsString(base + "/a", null, null, false, null);
        assertEquals(before, LogAutoUploader.getInstance().getUploadCount());

        // The upper-case value TRUE must start exactly one upload, and SUML must appear among the
        // response's cookie keys.
        setCookie = "SUML=TRUE; Path=/";
        SimpleRequest.StringContent content = SecureRequestForAccount.getAsString(base + "/a", null, null, false, null);
        assertTrue(content.getCookieKeys().contains("SUML"));
        assertEquals(before + 1, LogAutoUploader.getInstance().getUploadCount());
    }

    @Test
    public void refusalsReachTheCallerAsTheSdkExceptions() {
        // getClass is compared rather than instanceof, so 403 must give exactly
        // AccessDeniedException and 401 exactly AuthenticationFailureException, not a subclass.
        status = 403;
        try {
            SecureRequestForAccount.postAsMap(base + "/a", null, null, false, null);
            fail();
        } catch (Exception e) {
            assertEquals(AccessDeniedException.class, e.getClass());
        }
        status = 401;
        try {
            SecureRequestForAccount.postAsString(base + "/a", null, null, false, null);
            fail();
        } catch (Exception e) {
            assertEquals(AuthenticationFailureException.class, e.getClass());
        }
    }
}
