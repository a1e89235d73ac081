package com.xiaomi.accountsdk.account;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the sign-in server's web pages (the notification pages), on 127.0.0.1, over the
 * users of the XMPassport stand-in. Each page confirms it is the user with an SMS code to the
 * user's phone, then goes on to an end address that the app's NotificationWebViewClient watches:
 * - /pass/notification?userId=: before a flagged password sign-in; the right code sets the
 *   cookies userId and passToken and goes to /pass/notification/loginEnd;
 * - /pass/auth/resetPassword?user= (id, phone or email; without it, a form asks): before a
 *   password reset; the right code goes to /pass/notification/authEnd?key=, whose answer sets
 *   the cookies userId, serviceToken, passportsecurity_ph and passportsecurity_slh, once, and
 *   whose page (for a browser) takes the new password;
 * - /pass/activateEmail?key=: the link of an email account's activation mail, which activates it;
 * - each page links to /pass/notification/relogin, to start the sign-in again.
 * It also answers /pass/appConf?locale=, the sign-in screens' configuration (JSON), from XMPassport.
 */
class PassportWebServer {
    private static final String LOGIN_END = "/pass/notification/loginEnd";
    private static final String AUTH_END = "/pass/notification/authEnd";
    private static final String RELOGIN = "/pass/notification/relogin";
    private static final Map<String, String[]> sResetForms = new ConcurrentHashMap<>();

    /**
     * Starts the pages at the port of base (any free port without it); gives their address.
     */
    static String start(String base) {
        try {
            int port = base == null ? 0 : Math.max(URI.create(base).getPort(), 0);
            HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
            server.createContext("/pass/", PassportWebServer::handle);
            server.start();
            return "http://127.0.0.1:" + server.getAddress().getPort();
        } catch (IOException e) {
            throw new IllegalStateException("sign-in pages could not start at " + base, e);
        }
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        int status = 200;
        String body;
        try {
            if (path.equals("/pass/notification")) {
                body = identityPage(query.get("userId"), "userId", "/pass/notification/verify", null);
            } else if (path.equals("/pass/notification/verify")) {
                try {
                    String[] signedIn = XMPassport.confirmLoginIdentity(query.get("userId"), query.get("ticket"));
                    setCookie(exchange, "userId", signedIn[0]);
                    setCookie(exchange, "passToken", signedIn[1]);
                    exchange.getResponseHeaders().add("Location", LOGIN_END);
                    status = 302;
                    body = "";
                } catch (Exception e) {
                    body = identityPage(query.get("userId"), "userId", "/pass/notification/verify", "Wrong code.");
                }
            } else if (path.equals("/pass/auth/resetPassword")) {
                String user = query.get("user");
                body = user == null || user.isEmpty() ? accountForm()
                        : identityPage(user, "user", "/pass/auth/resetPassword/verify", null);
            } else if (path.equals("/pass/auth/resetPassword/verify")) {
                try {
                    String key = XMPassport.confirmResetIdentity(query.get("user"), query.get("ticket"));
                    exchange.getResponseHeaders().add("Location", AUTH_END + "?key=" + key);
                    status = 302;
                    body = "";
                } catch (Exception e) {
                    body = identityPage(query.get("user"), "user", "/pass/auth/resetPassword/verify", "Wrong code.");
                }
            } else if (path.equals(AUTH_END)) {
                String[] auth = XMPassport.takeIdentityAuth(query.get("key"));
                if (auth == null) {
                    status = 403;
                    body = page("<p>This confirmation is not valid.</p>");
                } else {
                    setCookie(exchange, "userId", auth[0]);
                    setCookie(exchange, "serviceToken", auth[1]);
                    setCookie(exchange, "passportsecurity_ph", auth[2]);
                    setCookie(exchange, "passportsecurity_slh", auth[3]);
                    body = page("<h1>New password</h1><form action=\"/pass/auth/resetPassword/set\" method=\"post\">"
                            + "<input type=\"hidden\" name=\"key\" value=\"" + escape(rememberForm(auth)) + "\">"
                            + "<input type=\"password\" name=\"password\"><button type=\"submit\">Set</button></form>");
                }
            } else if (path.equals("/pass/auth/resetPassword/set")) {
                Map<String, String> form = query(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String[] auth = sResetForms.remove(form.get("key"));
                if (auth == null) {
                    status = 403;
                    body = page("<p>This confirmation is not valid.</p>");
                } else {
                    XMPassport.resetPassword(auth[0], form.get("password"), auth[1], auth[2], auth[3]);
                    body = page("<p>The password is changed.</p>");
                }
            } else if (path.equals("/pass/activateEmail")) {
                boolean activated = XMPassport.activateEmail(query.get("key"));
                status = activated ? 200 : 403;
                body = page(activated ? "<p>The account is activated.</p>" : "<p>This link is not valid.</p>");
            } else if (path.equals(LOGIN_END) || path.equals(RELOGIN)) {
                body = page("<p>Back to the app.</p>");
            } else if (path.equals("/pass/appConf")) {
                body = XMPassport.appConfig(query.get("locale"));
            } else {
                status = 404;
                body = page("<p>Not found.</p>");
            }
        } catch (Exception e) {
            status = 503;
            body = page("<p>" + escape(String.valueOf(e.getMessage())) + "</p>");
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().add("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * The verified identity of a reset, kept for the new password form of a browser (the app
     * takes it from the cookies and sets the password itself).
     */
    private static String rememberForm(String[] auth) {
        String key = UUID.randomUUID().toString();
        sResetForms.put(key, auth);
        return key;
    }

    /**
     * Texts a code to the user's phone and asks for it.
     */
    private static String identityPage(String user, String field, String action, String error) throws Exception {
        String masked = XMPassport.sendIdentityTicket(user);
        if (masked == null) {
            return page("<p>This account has no phone number to confirm it with.</p>");
        }
        return page("<h1>Confirm it is you</h1><p>A code was sent to " + escape(masked) + ".</p>"
                + (error != null ? "<p>" + error + "</p>" : "")
                + "<form action=\"" + action + "\" method=\"get\">"
                + "<input type=\"hidden\" name=\"" + field + "\" value=\"" + escape(user) + "\">"
                + "<input name=\"ticket\" inputmode=\"numeric\"><button type=\"submit\">Confirm</button></form>");
    }

    private static String accountForm() {
        return page("<h1>Reset the password</h1><form action=\"/pass/auth/resetPassword\" method=\"get\">"
                + "<input name=\"user\" placeholder=\"Phone, email or account id\"><button type=\"submit\">Next</button></form>");
    }

    private static String page(String content) {
        return "<!DOCTYPE html><html><body>" + content + "<p><a href=\"" + RELOGIN + "\">Sign in again</a></p></body></html>";
    }

    private static void setCookie(HttpExchange exchange, String name, String value) {
        exchange.getResponseHeaders().add("Set-Cookie", name + "=" + value + "; Path=/pass");
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                map.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8),
                        kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return map;
    }

    private static String escape(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
