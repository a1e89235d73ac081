package com.dallanex.huafubao.server;

import com.dallanex.huafubao.net.HttpClient2;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Stand-in for the carrier billing server, on the loopback address, keeping its orders in memory.
 * start() points the billing screen at it through the system property huafubao.server.
 * <p>
 * Each request (a RequestType name as the path) is a form; every answer is a JSON object whose
 * retCode is 0000 when accepted, else retMsg tells why. DO_WxOrder makes the order and answers
 * its goods, amount, the pay SMS (to 10658008) and whether paying from a phone number takes a
 * verify code (verifyCode, true by default); DO_verifyCode texts a code to the phone (a test reads
 * it with getSmsCode), which DO_verifyPay checks; DO_WxHforder and DO_WxSms text the phone the
 * SMS to answer; DO_WxQueryOrder answers payStatus. It is a billing stand-in: every order stays
 * unpaid; only a test's call on markPaid pays one.
 */
public class BillingServer {
    public static final String BILLING_NUMBER = "10658008";

    private static class Order {
        String goodsId;
        String amount;
        boolean paid;
    }

    private final Map<String, Order> mOrders = new HashMap<String, Order>();
    private final Map<String, String> mSmsCodes = new HashMap<String, String>();
    private boolean mVerifyCode = true;
    private HttpServer mServer;

    /** Starts on a free loopback port and sets huafubao.server to it. */
    public BillingServer start() {
        try {
            mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        mServer.createContext("/", this::handle);
        mServer.start();
        System.setProperty(HttpClient2.SERVER_PROPERTY,
                "http://127.0.0.1:" + mServer.getAddress().getPort() + "/");
        return this;
    }

    public void stop() {
        mServer.stop(0);
        System.clearProperty(HttpClient2.SERVER_PROPERTY);
    }

    // Calls for tests.
    public synchronized void markPaid(String orderId) {
        mOrders.get(orderId).paid = true;
    }

    public synchronized void setVerifyCode(boolean verifyCode) {
        mVerifyCode = verifyCode;
    }

    public synchronized boolean hasOrder(String orderId) {
        return mOrders.containsKey(orderId);
    }

    public synchronized String getSmsCode(String mobileId) {
        return mSmsCodes.get(mobileId);
    }

    private void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<String, String>();
        String form = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : form.isEmpty() ? new String[0] : form.split("&")) {
            int equals = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
        JSONObject answer;
        try {
            synchronized (this) {
                answer = answer(exchange.getRequestURI().getPath().substring(1), params);
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static JSONObject result(String code, String message) throws JSONException {
        return new JSONObject().put("retCode", code).put("retMsg", message);
    }

    private JSONObject answer(String type, Map<String, String> params) throws JSONException {
        String orderId = params.get("orderId");
        if (orderId == null || orderId.isEmpty()) {
            return result("0001", "缺少订单号");
        }
        Order order = mOrders.get(orderId);
        if (type.equals("DO_WxOrder")) {
            if (order == null) {
                order = new Order();
                order.goodsId = params.get("goodsId");
                order.amount = params.get("amount");
                mOrders.put(orderId, order);
            }
            return result(HttpClient2.RESULT_OK, "").put("goodsName", order.goodsId)
                    .put("amount", order.amount).put("smsNumber", BILLING_NUMBER)
                    .put("smsContent", "HF" + orderId).put("verifyCode", mVerifyCode);
        }
        if (order == null) {
            return result("0002", "订单不存在");
        }
        String mobileId = params.get("mobileId");
        switch (type) {
            case "DO_WxHforder":
            case "DO_WxSms":
                return result(HttpClient2.RESULT_OK, "").put("smsNumber", BILLING_NUMBER);
            case "DO_verifyCode":
                mSmsCodes.put(mobileId, String.format("%06d", new Random().nextInt(1000000)));
                return result(HttpClient2.RESULT_OK, "");
            case "DO_verifyPay":
                String code = mSmsCodes.get(mobileId);
                if (code == null || !code.equals(params.get("verifyCode"))) {
                    return result("0003", "验证码错误");
                }
                mSmsCodes.remove(mobileId);
                return result(HttpClient2.RESULT_OK, "");
            case "DO_WxQueryOrder":
                return result(HttpClient2.RESULT_OK, "").put("payStatus", order.paid ? "paid" : "unpaid");
            default:
                return result("0004", "未知请求");
        }
    }
}
