/*
 * Serves HTTP on a JDK HttpServer whose one context sends every path through handle. Paths under
 * web/ and wap/ get HTML at once; every other request has its query and body merged into one form
 * map, takes the user id from the cookie, and reaches answer while holding the server's own lock,
 * so the synchronized test calls never interleave with a request. Process and recharge ids both
 * come from one shared counter. Each recharge call makes a Charge that replaces the process's
 * current one, so the result and result-and-pay paths see only the latest recharge. A process
 * opened by an account answers any other caller with 8000, while one opened without a user id
 * accepts anyone. A missing parameter, an unparsable number or an unknown carrier id throws, and
 * handle turns that into an empty 400; a path no branch knows, once its process is found, gives
 * 404.
 */
package com.xiaomi.payment.server;

import com.norlatix.common.data.CommonConstants;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stand-in for the Mibi payment server, on the loopback address, keeping everything in memory:
 * each account's balance, gift cards, bill records and paid orders, the processes with their
 * order and recharges, the recharge methods on offer (the one an account recharged with last is
 * its favourite) and the home page (usage events are taken
 * and dropped). start() points the app at it through the system property payment.server.
 * <p>
 * Requests are forms (POST, or the query of a GET); an account sends the cookies userId and
 * serviceToken (without them, 401); p/startProcess and the paths under p/na/ may come from a
 * guest. Every answer is a JSON object whose "errcode" is 200 on success, but for the web pay
 * pages (wap/), which are HTML. It is a billing
 * stand-in: balances start at zero and every recharge stays WAIT_BUYER_PAY; only a test's call
 * on credit or markPaid adds money, or redeeming a voucher that its addVoucher made; a guest's
 * paid recharge goes to its process alone, whose query-and-pay pays the order from it. An order
 * (the calling app's "order") is a JSON object {"orderId", "title", "fee"}.
 */
public class PaymentServer {
    public static final int SUCCESS = 200;
    public static final int NOT_ENOUGH_MONEY = 2001;
    public static final int ALREADY_BOUGHT = 1986;
    public static final int ILLEGAL_ORDER = 1991;
    public static final int FROZEN = 1993;
    public static final int PROCESS_EXPIRED = 8000;
    public static final int NOT_FOUND = 1404;
    public static final int WRONG_SMS_CODE = 7003;

    private static final String[] CARRIER_TYPES = {"TELCOMMSGPAY", "APITELCOMMSGPAY",
            "MOBILEMSGPAY", "GAMEUNICOMMSGPAY", "WOUNICOMMSGPAY", "TYUNICOMMSGPAY"};

    static class Account {
        long mBalance;
        boolean mFrozen;
        String mLastChargeType;
        /** Risk checks a test asked for: the pay password, the phone to verify and its code. */
        String mPayPassword;
        String mRiskPhone;
        String mSmsCode;
        final List<JSONObject> mGiftcards = new ArrayList<JSONObject>();
        final List<JSONObject> mRecords = new ArrayList<JSONObject>();
        final List<String> mPaidOrders = new ArrayList<String>();
    }

    static class Process {
        String mUserId;
        JSONObject mOrder;
        Charge mCharge;
        /** A guest's wallet in this process: its paid recharges, which pay its order. */
        final Account mGuest = new Account();
    }

    static class Charge {
        String mId;
        String mUserId;
        /** The wallet of the guest that made it, when no account did. */
        Account mGuest;
        String mChannel;
        long mFee;
        String mStatus = "WAIT_BUYER_PAY";
        /** The code texted to the phone of a Ty Unicom recharge, which tyMsg/verify checks. */
        String mSmsCode;
    }

    /**
     * The web pages by name: the discounts page ("activity") calls the app's JavaScript object
     * Mibi; the FAQ.
     */
    private static final Map<String, String> WEB_PAGES = Map.of(
            "activity", "<title>Discounts</title><h1>Discounts</h1>"
                    + "<p><a href=\"javascript:Mibi.gotoRecharge()\">Recharge Mibi</a></p>"
                    + "<p><a href=\"javascript:Mibi.gotoPayRecord()\">Bill records</a></p>",
            "faq", "<title>FAQ</title><h1>FAQ</h1>"
                    + "<h2>What are Mibi?</h2><p>Your balance for apps, games and books.</p>"
                    + "<h2>Where do I see what I paid?</h2><p>In the bill records of the Mibi"
                    + " center's menu.</p>");

    private final Map<String, Account> mAccounts = new HashMap<String, Account>();
    private final Map<String, Process> mProcesses = new HashMap<String, Process>();
    private final Map<String, Charge> mCharges = new HashMap<String, Charge>();
    private final Map<String, Long> mVouchers = new HashMap<String, Long>();
    /** The last SMS code texted to each phone number. */
    private final Map<String, String> mSmsCodes = new HashMap<String, String>();
    /** The recharge methods on offer by channel, as the recharge type list gives them. */
    private final Map<String, JSONObject> mMethods = new LinkedHashMap<String, JSONObject>();
    private JSONObject mHomePage;
    private final AtomicInteger mNextId = new AtomicInteger(1);
    private HttpServer mServer;
    private String mBaseUrl;

    public PaymentServer() {
        try {
            JSONObject values = new JSONObject().put("minValue", 1).put("maxValue", 50000)
                    .put("values", new JSONArray(Arrays.asList(1000, 5000, 10000)));
            for (String channel : new String[] {"ALIPAY", "NORLATIX", "PAYPAL", "TENPAY"}) {
                offer(channel, channel.charAt(0) + channel.substring(1).toLowerCase(), values);
            }
            offer("TELCOMMSGPAY", "Telecom SMS", new JSONObject().put("mibi", 1).put("money", 1)
                    .put("values", new JSONArray().put(new JSONObject().put("payId", "t10")
                            .put("mibiAmount", 1000).put("chargeFee", 1000))));
            offer("GYCARDPAY", "Prepaid card", new JSONObject().put("mobile", new JSONObject()
                    .put("title", "Mobile").put("order", 1).put("choose", true)
                    .put("values", new JSONArray(Arrays.asList(5000, 10000)))
                    .put("length", new JSONArray().put(new JSONObject().put("cardLen", 17)
                            .put("pwdLen", 18)))));
            offer("VOUCHER", "Voucher", new JSONObject().put("minLen", 8).put("maxLen", 16));
            JSONObject entry = new JSONObject().put("type", "web").put("url", "about:blank")
                    .put("extra", new JSONObject().put("marketType", "game"));
            mHomePage = new JSONObject()
                    .put("grid", new JSONObject().put("gridColumn", 2).put("gridData",
                            new JSONArray().put(new JSONObject().put("type", 0).put("data",
                                    new JSONObject().put("title", "Games").put("image", "")
                                            .put("widthCount", 1).put("heightCount", 1)
                                            .put("entry", entry)))))
                    .put("discounts", new JSONArray().put(new JSONObject().put("entry",
                            new JSONObject().put("type", "local").put("id", "mibi.discounts"))))
                    .put("guides", new JSONArray().put(new JSONObject().put("title", "Recharge")
                            .put("summary", "Top up your balance").put("entry",
                                    new JSONObject().put("type", "local").put("id", "mibi.recharge"))));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Offers a channel's recharge method, with the "data" its parser reads. */
    public synchronized void offer(String channel, String title, JSONObject data)
            throws JSONException {
        mMethods.put(channel, new JSONObject().put("channel", channel).put("name", channel)
                .put("title", title).put("data", data));
    }

    /** Starts on a free loopback port and sets payment.server to it. */
    public PaymentServer start() {
        try {
            mServer = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        mServer.createContext("/", this::handle);
        mServer.start();
        mBaseUrl = "http://127.0.0.1:" + mServer.getAddress().getPort() + "/";
        System.setProperty(CommonConstants.SERVER_PROPERTY, mBaseUrl);
        return this;
    }

    public void stop() {
        mServer.stop(0);
        System.clearProperty(CommonConstants.SERVER_PROPERTY);
    }

    // Calls for tests: the only ways money enters an account.

    public synchronized void credit(String userId, long amount) {
        account(userId).mBalance += amount;
    }

    /**
     * Marks a recharge paid, as the payment channel would: its fee goes to the balance (a guest's
     * to its wallet in the process).
     */
    public synchronized void markPaid(String chargeOrderId) throws JSONException {
        Charge charge = mCharges.get(chargeOrderId);
        charge.mStatus = "TRADE_SUCCESS";
        Account account = charge.mUserId == null ? charge.mGuest : account(charge.mUserId);
        account.mBalance += charge.mFee;
        account.mLastChargeType = charge.mChannel;
        record(account, charge.mUserId, "charge", charge.mId, charge.mChannel + " recharge",
                charge.mFee, charge.mChannel);
    }

    public synchronized void addGiftcard(String userId, long value, long expiredTime)
            throws JSONException {
        addGiftcard(userId, value, expiredTime, null, null);
    }

    /** A partner's gift card names the partner app (package and title) that it is spent in. */
    public synchronized void addGiftcard(String userId, long value, long expiredTime,
            String packageName, String appTitle) throws JSONException {
        account(userId).mGiftcards.add(new JSONObject().put("availableBalance", value)
                .put("totalBalance", value).put("expiredTime", expiredTime)
                .put("isExpired", expiredTime < System.currentTimeMillis())
                .put("activityDesc", "Gift").put("marketGiftcardName", "Mibi gift card")
                .put("packageName", packageName).put("appTitle", appTitle));
    }

    public synchronized void addVoucher(String code, long denomination) {
        mVouchers.put(code, denomination);
    }

    public synchronized void setFrozen(String userId, boolean frozen) {
        account(userId).mFrozen = frozen;
    }

    /** The account's payments first ask for this password (1985, sent as "fullAuth"). */
    public synchronized void requirePassword(String userId, String password) {
        account(userId).mPayPassword = password;
    }

    /** The account's payments first ask for a code sent by SMS to this phone (7001). */
    public synchronized void requirePhoneVerify(String userId, String phone) {
        account(userId).mRiskPhone = phone;
    }

    /** The last SMS code the server texted to the phone number, as the phone would show it. */
    public synchronized String getSmsCode(String mobileNo) {
        return mSmsCodes.get(mobileNo);
    }

    public synchronized long getBalance(String userId) {
        return account(userId).mBalance;
    }

    private Account account(String userId) {
        Account account = mAccounts.get(userId);
        if (account == null) {
            account = new Account();
            mAccounts.put(userId, account);
        }
        return account;
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.startsWith("web/")) {
            web(exchange, WEB_PAGES.get(path.substring("web/".length())));
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        parse(exchange.getRequestURI().getRawQuery(), params);
        parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8), params);
        String userId = null;
        String cookies = exchange.getRequestHeaders().getFirst("Cookie");
        if (cookies != null && cookies.contains("serviceToken=")) {
            for (String cookie : cookies.split(";\\s*")) {
                if (cookie.startsWith("userId=")) {
                    userId = cookie.substring("userId=".length());
                }
            }
        }
        if (path.startsWith("wap/")) {
            page(exchange, path);
            return;
        }
        int status = 200;
        JSONObject answer;
        try {
            if (userId == null && !path.startsWith("p/na/") && !path.startsWith("carrier/")
                    && !path.equals("p/startProcess")) {
                status = 401;
                answer = new JSONObject();
            } else {
                synchronized (this) {
                    answer = answer(path, params, userId);
                }
                if (answer == null) {
                    status = 404;
                    answer = new JSONObject();
                }
            }
        } catch (JSONException | RuntimeException e) {
            status = 400;
            answer = new JSONObject();
        }
        byte[] body = answer.toString().getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A web page of getWebUrl, as HTML (404 for an unknown one). */
    private static void web(HttpExchange exchange, String page) throws IOException {
        byte[] body = (page == null ? "" : "<!DOCTYPE html><meta charset=\"utf-8\">" + page)
                .getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
        exchange.sendResponseHeaders(page == null ? 404 : 200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /**
     * The web pay page of a Paypal or Tenpay recharge (wap/<charge id>): it pays nothing, and
     * leads back to the app's return path (wap/<charge id>/return).
     */
    private static void page(HttpExchange exchange, String path) throws IOException {
        web(exchange, path.endsWith("/return") ? "Back to the app"
                : "<a href=\"/" + path + "/return\">Back to the app</a>");
    }

    private static void parse(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, equals), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(equals + 1), StandardCharsets.UTF_8));
        }
    }

    private static JSONObject code(int code, String desc) throws JSONException {
        return new JSONObject().put("errcode", code).put("errDesc", desc);
    }

    private JSONObject answer(String path, Map<String, String> params, String userId)
            throws JSONException {
        Account account = userId == null ? null : account(userId);
        if (path.equals("getBalance")) {
            return code(SUCCESS, "").put("balance", account.mBalance);
        } else if (path.equals("milicenter")) {
            long value = 0;
            int available = 0;
            for (JSONObject giftcard : account.mGiftcards) {
                if (!giftcard.getBoolean("isExpired") && giftcard.getLong("availableBalance") > 0) {
                    value += giftcard.getLong("availableBalance");
                    available++;
                }
            }
            return code(SUCCESS, "").put("balance", account.mBalance)
                    .put("frozen", account.mFrozen).put("giftcardValue", value)
                    .put("giftcardAvailableNum", available);
        } else if (path.equals("homePage")) {
            return new JSONObject(mHomePage.toString()).put("errcode", SUCCESS);
        } else if (path.equals("giftcard/list")) {
            int size = Integer.parseInt(params.get("pageSize"));
            int from = (Integer.parseInt(params.get("pageNo")) - 1) * size;
            return code(SUCCESS, "").put("giftcardValue", giftcardValue(account))
                    .put("giftcards", slice(account.mGiftcards, from, size));
        } else if (path.equals("record/list")) {
            return code(SUCCESS, "").put("totalNum", account.mRecords.size())
                    .put("records", slice(account.mRecords, Integer.parseInt(params.get("offset")),
                            Integer.parseInt(params.get("length"))));
        } else if (path.equals("record/deleteRecord")) {
            for (JSONObject record : account.mRecords) {
                if (record.getString("billId").equals(params.get("billRecordId"))
                        && record.getString("billType").equals(params.get("billRecordType"))) {
                    account.mRecords.remove(record);
                    return code(SUCCESS, "");
                }
            }
            return code(NOT_FOUND, "no such record");
        } else if (path.equals("sclick/event")) {
            return code(SUCCESS, "");
        } else if (path.startsWith("carrier/")) {
            return carrierOrder(mCharges.get(path.substring("carrier/".length())));
        } else if (path.equals("p/startProcess")) {
            Process process = new Process();
            process.mUserId = userId;
            String processId = "process" + mNextId.getAndIncrement();
            mProcesses.put(processId, process);
            return code(SUCCESS, "").put("processId", processId);
        }

        Process process = mProcesses.get(params.get("processId"));
        if (process == null || (process.mUserId != null && !process.mUserId.equals(userId))) {
            return code(PROCESS_EXPIRED, "process expired");
        }
        switch (path) {
            case "p/rechargeType":
                return rechargeTypes(params.get("channels"), account);
            case "p/checkPayment":
            case "p/na/startPayment": {
                JSONObject order = order(params.get("order"));
                if (order == null) {
                    return code(ILLEGAL_ORDER, "illegal order").put("result", new JSONObject());
                }
                if (account != null && account.mPaidOrders.contains(order.getString("orderId"))) {
                    return code(ALREADY_BOUGHT, "already bought").put("result",
                            new JSONObject().put("orderId", order.getString("orderId")));
                }
                process.mOrder = order;
                if (account == null) {
                    return rechargeTypes(params.get("channels"), null)
                            .put("orderFee", order.getLong("fee"));
                }
                long giftcardValue = giftcardValue(account);
                return code(SUCCESS, "").put("payMode", 0)
                        .put("orderPrice", order.getLong("fee"))
                        .put("orderTitle", order.getString("title"))
                        .put("balance", account.mBalance).put("giftcardValue", giftcardValue)
                        .put("partnerGiftcardValue", 0).put("useGiftcard", giftcardValue > 0)
                        .put("usePartnerGiftcard", false);
            }
            case "p/checkAuth":
            case "p/sendSmsCode":
                return checkAuth(path, params, account);
            case "p/doPay":
                return pay(process, account, Boolean.parseBoolean(params.get("useGiftcard")));
            case "p/recharge/result":
            case "p/recharge/resultAndPay":
            case "p/na/recharge/resultAndPay": {
                Charge charge = process.mCharge;
                if (charge == null) {
                    return code(NOT_FOUND, "no recharge");
                }
                if (account == null) {
                    account = process.mGuest;
                }
                JSONObject answer = code(SUCCESS, "").put("chargeStatus", charge.mStatus)
                        .put("rechargeFee", charge.mFee).put("balance", account.mBalance);
                if (path.endsWith("AndPay") && charge.mStatus.equals("TRADE_SUCCESS")) {
                    JSONObject paid = pay(process, account,
                            Boolean.parseBoolean(params.get("useGiftcard")));
                    answer.put("payStatus", paid.getInt("errcode"))
                            .put("balance", account.mBalance).put("result", paid.opt("result"));
                    if (paid.getInt("errcode") == SUCCESS) {
                        answer.put("payFee", process.mOrder.getLong("fee"));
                    }
                }
                return answer;
            }
            case "p/recharge/tyMsg/verify":
                return process.mCharge != null && process.mCharge.mSmsCode != null
                        && process.mCharge.mSmsCode.equals(params.get("verifyCode"))
                        ? code(SUCCESS, "") : code(WRONG_SMS_CODE, "wrong SMS code");
            case "p/voucher/codeCharge": {
                Long denomination = mVouchers.remove(params.get("voucherCode"));
                if (denomination == null) {
                    return code(NOT_FOUND, "no such voucher");
                }
                Charge charge = charge(process, userId, "VOUCHER", denomination);
                // The voucher was made by a test's own addVoucher: redeeming it pays its value.
                markPaid(charge.mId);
                return code(SUCCESS, "").put("chargeOrderId", charge.mId)
                        .put("denomination", denomination);
            }
            default:
                return recharge(path, params, process, userId);
        }
    }

    /**
     * The risk check of a payment: frozen, then the pay password and the phone's SMS code when a
     * test asked for them; a 7001 answer and p/sendSmsCode send a new code.
     */
    private JSONObject checkAuth(String path, Map<String, String> params, Account account)
            throws JSONException {
        if (account.mFrozen) {
            return code(FROZEN, "account frozen");
        }
        String smsCode = params.get("smsCode");
        if (path.equals("p/checkAuth") && account.mPayPassword != null
                && !account.mPayPassword.equals(params.get("fullAuth"))) {
            return code(1985, "enter the pay password");
        } else if (account.mRiskPhone != null && (path.equals("p/sendSmsCode") || smsCode == null)) {
            account.mSmsCode = String.format("%06d", new Random().nextInt(1000000));
            mSmsCodes.put(account.mRiskPhone, account.mSmsCode);
            return path.equals("p/sendSmsCode") ? code(SUCCESS, "")
                    : code(7001, "verify the phone").put("phoneNum", account.mRiskPhone);
        } else if (account.mRiskPhone != null && !smsCode.equals(account.mSmsCode)) {
            return code(7003, "wrong code");
        }
        return code(SUCCESS, "");
    }

    /** The recharge requests: each opens a recharge of the process, unpaid. */
    private JSONObject recharge(String path, Map<String, String> params, Process process,
            String userId) throws JSONException {
        String fee = params.get("chargeFee");
        switch (path) {
            case "p/recharge/alipay":
            case "p/recharge/norlatix": {
                String channel = path.endsWith("alipay") ? "ALIPAY" : params.get("channel");
                Charge charge = charge(process, userId, channel, Long.parseLong(fee));
                return code(SUCCESS, "").put("chargeOrderId", charge.mId).put("orderInfo",
                        "chargeOrderId=" + charge.mId + "&fee=" + charge.mFee);
            }
            case "p/recharge/paypalWap":
            case "p/recharge/tenpayWap":
            case "p/na/recharge/paypalWap":
            case "p/na/recharge/tenpayWap": {
                String channel = path.contains("paypal") ? "PAYPAL" : "TENPAY";
                Charge charge = charge(process, userId, channel,
                        fee == null ? process.mOrder.getLong("fee") : Long.parseLong(fee));
                return code(SUCCESS, "").put("chargeOrderId", charge.mId)
                        .put("url", mBaseUrl + "wap/" + charge.mId)
                        .put("returnUrlPath", "/wap/" + charge.mId + "/return");
            }
            case "p/recharge/mobileMsg":
            case "p/recharge/tyMsg": {
                String channel = path.endsWith("tyMsg") ? "TYUNICOMMSGPAY" : params.get("mobileType");
                if (!Arrays.asList(CARRIER_TYPES).contains(channel)) {
                    return code(NOT_FOUND, "no such carrier");
                }
                Charge charge = charge(process, userId, channel, Long.parseLong(fee));
                if (path.endsWith("tyMsg")) {
                    charge.mSmsCode = String.format("%06d", new Random().nextInt(1000000));
                    mSmsCodes.put(params.get("mobileNo"), charge.mSmsCode);
                }
                return code(SUCCESS, "").put("chargeOrderId", charge.mId)
                        .put("url", mBaseUrl + "carrier/" + charge.mId)
                        .put("confirmUrl", mBaseUrl + "carrier/" + charge.mId);
            }
            case "p/recharge/mobileCardPay": {
                Charge charge = charge(process, userId, params.get("channel"), Long.parseLong(fee));
                return code(SUCCESS, "").put("chargeOrderId", charge.mId);
            }
            default:
                return null;
        }
    }

    private Charge charge(Process process, String userId, String channel, long fee) {
        Charge charge = new Charge();
        charge.mId = "charge" + mNextId.getAndIncrement();
        charge.mUserId = userId;
        charge.mGuest = process.mGuest;
        charge.mChannel = channel;
        charge.mFee = fee;
        mCharges.put(charge.mId, charge);
        process.mCharge = charge;
        return charge;
    }

    /** The carrier's order for an SMS recharge, which the app fetches from the given url. */
    private static JSONObject carrierOrder(Charge charge) throws JSONException {
        String id = charge.mId;
        String fee = String.valueOf(charge.mFee);
        JSONObject order = new JSONObject().put("order_status", charge.mStatus.equals("TRADE_SUCCESS") ? 3 : 0);
        String[][] values = {{"sms_message", "PAY " + id}, {"sms_number", "10659000"},
                {"message_content", "PAY " + id}, {"sender_number", "10659000"},
                {"merId", "mibi"}, {"orderId", id}, {"goodsId", "mibi"}, {"merDate", "20260101"},
                {"amount", fee}, {"merPriv", id}, {"expand", id}, {"goodsInf", "Mibi"},
                {"dcnumber", "10659000"}, {"payamount", fee}, {"cpparam", id},
                {"appid", "mibi"}, {"cpid", "mibi"}, {"channel_id", "mibi"}, {"company", "Mibi"},
                {"game", "Mibi"}, {"softcode", "mibi"}, {"props", "Mibi"}, {"money", fee},
                {"order_id", id}};
        for (String[] value : values) {
            order.put(value[0], value[1]);
        }
        return order;
    }

    /** Pays the process's order from the account's gift cards (when asked) and balance. */
    private JSONObject pay(Process process, Account account, boolean useGiftcard)
            throws JSONException {
        if (process.mOrder == null) {
            return code(ILLEGAL_ORDER, "illegal order");
        }
        String orderId = process.mOrder.getString("orderId");
        if (account.mPaidOrders.contains(orderId)) {
            return code(ALREADY_BOUGHT, "already bought")
                    .put("result", new JSONObject().put("orderId", orderId));
        }
        if (account.mFrozen) {
            return code(FROZEN, "account frozen");
        }
        long fee = process.mOrder.getLong("fee");
        long giftcardValue = useGiftcard ? giftcardValue(account) : 0;
        if (account.mBalance + giftcardValue < fee) {
            return code(NOT_ENOUGH_MONEY, "not enough money").put("balance", account.mBalance)
                    .put("giftcardValue", giftcardValue(account)).put("partnerGiftcardValue", 0);
        }
        long left = fee;
        for (JSONObject giftcard : account.mGiftcards) {
            long available = giftcard.getLong("availableBalance");
            if (useGiftcard && !giftcard.getBoolean("isExpired") && left > 0) {
                giftcard.put("availableBalance", available - Math.min(available, left));
                left -= Math.min(available, left);
            }
        }
        account.mBalance -= left;
        account.mPaidOrders.add(orderId);
        record(account, process.mUserId, "trade", orderId, process.mOrder.getString("title"), fee,
                "MIBI").put("consumeDetail", fee / 100 + "." + String.format("%02d", fee % 100)
                        + " Mibi");
        return code(SUCCESS, "").put("result", new JSONObject().put("orderId", orderId)
                .put("fee", fee).put("status", "TRADE_SUCCESS"));
    }

    /** A bill record of the user's account, which paid for it and got its benefit. */
    private static JSONObject record(Account account, String userId, String type, String id,
            String desc, long fee, String chargeType) throws JSONException {
        JSONObject record = new JSONObject().put("billId", id).put("billType", type)
                .put("billDesc", desc).put("billFee", fee)
                .put("billTime", System.currentTimeMillis()).put("chargeType", chargeType)
                .put("benefitId", userId).put("payUserId", userId);
        account.mRecords.add(0, record);
        return record;
    }

    private static long giftcardValue(Account account) throws JSONException {
        long value = 0;
        for (JSONObject giftcard : account.mGiftcards) {
            if (!giftcard.getBoolean("isExpired")) {
                value += giftcard.getLong("availableBalance");
            }
        }
        return value;
    }

    private JSONObject rechargeTypes(String channels, Account account) throws JSONException {
        JSONArray types = new JSONArray();
        for (String channel : channels.split(",")) {
            JSONObject method = mMethods.get(channel);
            if (method != null) {
                types.put(new JSONObject().put("type", channel)
                        .put("title", method.getString("title"))
                        .put("favorite", account != null && channel.equals(account.mLastChargeType))
                        .put("methods", new JSONArray().put(method)));
            }
        }
        return code(SUCCESS, "").put("rechargeTypes", types).put("showAll", false)
                .put("lastChargeType", account == null ? null : account.mLastChargeType);
    }

    private static JSONObject order(String order) {
        try {
            JSONObject json = new JSONObject(order);
            return json.getLong("fee") > 0 && json.has("orderId") && json.has("title") ? json : null;
        } catch (JSONException | NullPointerException e) {
            return null;
        }
    }

    private static JSONArray slice(List<JSONObject> items, int from, int size) {
        JSONArray page = new JSONArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, items.size()); i++) {
            page.put(items.get(i));
        }
        return page;
    }
}
