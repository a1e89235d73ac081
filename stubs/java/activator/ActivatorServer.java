/*
 * Runs the activation protocol as HTTP on a loopback port that the system picks, with every path
 * passing its handler through answer(), which sends the JSON with status 200 or a JSONException's
 * message with 400. A getCloudControl without a bound number opens a session keyed by a fresh id,
 * and the follow-up methods, the gateway and smsArrived all find it by that id. A successful
 * /followup binds the number to the ICCID and drops the session, so a repeat call with the same id
 * answers code 4. A /gateway ticket is removed when it is used, so it works once.
 */
package activator;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the phone number activation server (com.xiaomi.phonenum.Constant.BASE_URL,
 * ".../pass/activator"), on 127.0.0.1. Point the library at it with the system property
 * phonenum.base.url = baseUrl().
 *
 * getCloudControl answers from the SIM data sent: the number this server has bound to that ICCID,
 * or an obtain strategy of three methods, each polled at /followup:
 * - server: the server asks the carrier's records (addLine) for the SIM's IMSI;
 * - sms: the phone texts "ACT <session>" to SMS_NUMBER; the carrier hands the text on with
 *   smsArrived, and the sender's number is the answer;
 * - data: the phone opens /gateway over cellular data, where the carrier, knowing the line, hands
 *   out a one-time ticket; the phone posts it to the follow-up, which answers the line's number.
 * A number found is bound to the ICCID, so later getCloudControl calls answer it at once.
 */
public class ActivatorServer {
    public static final String SMS_NUMBER = "1069000012345";
    private static final String PATH = "/pass/activator";

    private final HttpServer server;
    private final Map<String, String> lines = new ConcurrentHashMap<>();
    private final Map<String, String> bound = new ConcurrentHashMap<>();
    private final Map<String, Session> sessions = new ConcurrentHashMap<>();
    private final Map<String, String> tickets = new ConcurrentHashMap<>();
    private final AtomicInteger cloudControlCalls = new AtomicInteger();

    private static class Session {
        final String iccid;
        final String imsi;
        volatile String smsSender;

        Session(String iccid, String imsi) {
            this.iccid = iccid;
            this.imsi = imsi;
        }
    }

    private ActivatorServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext(PATH + "/getCloudControl", exchange -> answer(exchange, () -> getCloudControl(query(exchange))));
        server.createContext(PATH + "/followup", exchange -> answer(exchange, () -> followup(query(exchange), form(exchange))));
        server.createContext(PATH + "/gateway", exchange -> answer(exchange, () -> gateway(query(exchange))));
        server.start();
    }

    public static ActivatorServer start() throws IOException {
        return new ActivatorServer();
    }

    private static ActivatorServer sShared;

    /**
     * One server for the whole run, started at the first call, with phonenum.base.url pointing at
     * it: the library reads that setting once.
     */
    public static synchronized ActivatorServer shared() throws IOException {
        if (sShared == null) {
            sShared = start();
            System.setProperty("phonenum.base.url", sShared.baseUrl());
        }
        return sShared;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + PATH;
    }

    public void stop() {
        server.stop(0);
    }

    /** The carrier's records: the line (number) that a SIM's IMSI belongs to. */
    public void addLine(String imsi, String number) {
        lines.put(imsi, number);
    }

    /** The carrier delivers a text that a phone sent; only texts to SMS_NUMBER reach this server. */
    public void smsArrived(String sender, String destination, String text) {
        if (SMS_NUMBER.equals(destination) && text.startsWith("ACT ")) {
            Session session = sessions.get(text.substring(4).trim());
            if (session != null) {
                session.smsSender = sender;
            }
        }
    }

    public int cloudControlCalls() {
        return cloudControlCalls.get();
    }

    private JSONObject getCloudControl(Map<String, String> query) throws JSONException {
        cloudControlCalls.incrementAndGet();
        String iccid = query.get("iccid");
        String imsi = query.get("imsi");
        if (iccid == null || imsi == null) {
            return error(3, "no sim");
        }
        String number = bound.get(iccid);
        if (number != null) {
            return phoneNumber(iccid, number);
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        sessions.put(id, new Session(iccid, imsi));
        String followup = baseUrl() + "/followup?session=" + id + "&method=";
        JSONArray methods = new JSONArray()
                .put(new JSONObject().put("clientMethod", "server").put("serverMethod", "carrier")
                        .put("followup", followup + "server"))
                .put(new JSONObject().put("clientMethod", "sms").put("serverMethod", "upsms")
                        .put("number", SMS_NUMBER).put("text", "ACT " + id).put("interval", 100)
                        .put("times", 50).put("waitTime", 5000).put("followup", followup + "sms"))
                .put(new JSONObject().put("clientMethod", "data").put("serverMethod", "gateway")
                        .put("request", new JSONObject().put("url", baseUrl() + "/gateway?session=" + id))
                        .put("followup", followup + "data"));
        return new JSONObject().put("code", 0).put("result", "obtainStrategy").put("methods", methods)
                .put("waitService", 3000);
    }

    private JSONObject gateway(Map<String, String> query) throws JSONException {
        Session session = sessions.get(String.valueOf(query.get("session")));
        String number = session == null ? null : lines.get(session.imsi);
        if (number == null) {
            return error(1, "unknown line");
        }
        String ticket = UUID.randomUUID().toString();
        tickets.put(ticket, number);
        return new JSONObject().put("code", 0).put("ticket", ticket);
    }

    private JSONObject followup(Map<String, String> query, Map<String, String> form) throws JSONException {
        Session session = sessions.get(String.valueOf(query.get("session")));
        if (session == null) {
            return error(4, "no session");
        }
        String method = String.valueOf(query.get("method"));
        String number = null;
        if (method.equals("server")) {
            number = lines.get(session.imsi);
        } else if (method.equals("sms")) {
            number = session.smsSender;
        } else if (method.equals("data") && form.get("body") != null) {
            number = tickets.remove(new JSONObject(form.get("body")).optString("ticket"));
        }
        if (number == null) {
            return error(method.equals("sms") ? 2 : 1, method.equals("sms") ? "sms not arrived" : "unknown line");
        }
        bound.put(session.iccid, number);
        sessions.remove(String.valueOf(query.get("session")));
        return phoneNumber(session.iccid, number);
    }

    private static JSONObject phoneNumber(String iccid, String number) throws JSONException {
        return new JSONObject().put("code", 0).put("result", "phoneNumber").put("phoneNumber",
                new JSONObject().put("number", number).put("numberHash", sha256(number)).put("iccid", iccid)
                        .put("token", UUID.randomUUID().toString()));
    }

    private static JSONObject error(int code, String desc) throws JSONException {
        return new JSONObject().put("code", code).put("desc", desc);
    }

    private static String sha256(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private interface Handler {
        JSONObject handle() throws JSONException, IOException;
    }

    private static Map<String, String> query(HttpExchange exchange) {
        return parse(exchange.getRequestURI().getRawQuery());
    }

    private static Map<String, String> form(HttpExchange exchange) throws IOException {
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        try (InputStream in = exchange.getRequestBody()) {
            in.transferTo(body);
        }
        return parse(body.toString(StandardCharsets.UTF_8));
    }

    private static Map<String, String> parse(String text) {
        Map<String, String> map = new HashMap<>();
        if (text != null && !text.isEmpty()) {
            for (String pair : text.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                            URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return map;
    }

    private static void answer(HttpExchange exchange, Handler handler) throws IOException {
        byte[] bytes;
        int status = 200;
        try {
            bytes = handler.handle().toString().getBytes(StandardCharsets.UTF_8);
        } catch (JSONException e) {
            status = 400;
            bytes = String.valueOf(e.getMessage()).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
