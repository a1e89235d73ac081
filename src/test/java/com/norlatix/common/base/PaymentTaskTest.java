/*
 * Runs a balance task through its adapter against an HttpServer on a loopback port and checks what
 * reaches the success and error handlers. setUp starts the server on a free port and points the
 * server property at it, so the URLs the task builds reach the handler. The handler records the
 * request path and body and the Cookie header, then answers with the status and body that answer()
 * set. The adapter polls the main looper until the finalize handler sets mDone. tearDown releases
 * the holder, stops the server and clears the property.
 */
package com.norlatix.common.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.sun.net.httpserver.HttpServer;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;

/**
 * A payment task run as the screens run it (adapter, TaskHolder, Session with the signed-in
 * account) against a small loopback HTTP answer.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTaskTest {
    private HttpServer mServer;
    private int mStatus;
    private String mAnswer;
    private String mRequest;
    private String mCookie;
    private Context mContext;
    /**
     * Created with the test; doCreate runs before each test and doDestory after it.
     */
    private final TaskHolder mTaskHolder = new TaskHolder();

    @Before
    public void setUp() throws Exception {
        // Port 0 takes any free port, and the real port is read back for the server property.
        mServer = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mServer.createContext("/", exchange -> {
            InputStream in = exchange.getRequestBody();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            in.transferTo(body);
            // The body follows a "?" so that form parameters read like a query, e.g.
            // "/getBalance?chargeFee=100&processId=p1".
            mRequest = exchange.getRequestURI().getPath() + "?" + body;
            mCookie = exchange.getRequestHeaders().getFirst("Cookie");
            // mAnswer and mStatus must be set before the request arrives, which answer() does.
            byte[] answer = mAnswer.getBytes("UTF-8");
            exchange.sendResponseHeaders(mStatus, answer.length);
            OutputStream out = exchange.getResponseBody();
            out.write(answer);
            out.close();
        });
        mServer.start();
        // Must be set before any task builds its URL.
        System.setProperty(CommonConstants.SERVER_PROPERTY,
                "http://127.0.0.1:" + mServer.getAddress().getPort());
        mContext = RuntimeEnvironment.getApplication();
        mTaskHolder.doCreate();
    }

    @After
    public void tearDown() {
        mTaskHolder.doDestory();
        mServer.stop(0);
        System.clearProperty(CommonConstants.SERVER_PROPERTY);
    }

    private Session signIn(String token) {
        // The account name is what the cookie carries as userId.
        Account account = new Account("10001", AccountUtils.ACCOUNT_TYPE);
        AccountManager manager = AccountManager.get(mContext);
        manager.addAccountExplicitly(account, null, null);
        if (token != null) {
            // With a null token the account has no service token, which the account-error test
            // relies on.
            manager.setAuthToken(account, CommonConstants.SERVICE_ID, token);
        }
        return new Session(mContext,
                AccountUtils.newMiAccountLoader(AccountUtils.getMiAccount(mContext)), null);
    }

    static class BalanceTask extends BasePaymentTask<BalanceTask.Result> {
        BalanceTask(Context context, Session session) {
            // The result class is handed to the base task, which fills a Result and passes it to
            // the adapter.
            super(context, session, Result.class);
        }

        @Override
        protected Connection getConnection(SortedParameter params) {
            Connection connection = ConnectionFactory.createAccountConnection(
                    MibiConstants.getUrl("/getBalance"), mSession);
            // The parameters from onPrepareParameters are added to the connection and end up in
            // the request body.
            connection.getParameter().addAll(params);
            return connection;
        }

        @Override
        protected void parseResultInSuccess(JSONObject json, Result result) {
            // optLong gives 0 when the field is missing.
            result.mBalance = json.optLong("balance");
        }

        public static class Result extends BasePaymentTask.Result {
            long mBalance;
        }
    }

    /** Records what reaches the screen. */
    class BalanceTaskAdapter extends BasePaymentTaskAdapter<BalanceTask.Result> {
        boolean mDone;
        String mError;
        int mErrorCode;
        /**
         * -1 tells "handleSuccess never ran" apart from a real balance of 0.
         */
        long mBalance = -1;

        BalanceTaskAdapter(Session session) {
            super(PaymentTaskTest.this.mContext, mTaskHolder,
                    new BalanceTask(PaymentTaskTest.this.mContext, session));
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            // Added as processId then chargeFee, yet the request lists chargeFee first, ordered by
            // key.
            return new SortedParameter().add("processId", "p1").add("chargeFee", 100L);
        }

        @Override
        protected void handleSuccess(BalanceTask.Result result) {
            mBalance = result.mBalance;
        }

        @Override
        protected void handleError(String error, int errorCode, BalanceTask.Result result) {
            mError = error;
            mErrorCode = errorCode;
        }

        @Override
        protected void handleTaskFinalize(BalanceTask.Result result) {
            mDone = true;
        }

        void run() throws InterruptedException {
            start();
            // Up to 1000 rounds of 10 ms, about ten seconds, each running whatever was posted to
            // the main looper, before the assertion fails.
            for (int i = 0; i < 1000 && !mDone; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            assertTrue("task finished", mDone);
        }
    }

    /**
     * Sets what the server will answer, then runs a new adapter to completion; mRequest is never
     * reset between calls within one test.
     */
    private BalanceTaskAdapter answer(int status, String answer, Session session)
            throws InterruptedException {
        mStatus = status;
        mAnswer = answer;
        BalanceTaskAdapter adapter = new BalanceTaskAdapter(session);
        adapter.run();
        return adapter;
    }

    @Test
    public void accountRequestReachesHandleSuccess() throws Exception {
        // The token value holds two parts split by a comma; the cookie carries only "svc-token"
        // with the account name 10001.
        BalanceTaskAdapter adapter = answer(200, "{\"errcode\":200,\"balance\":1250}",
                signIn("svc-token,sec"));

        assertNull(adapter.mError);
        assertEquals(1250, adapter.mBalance);
        assertEquals("/getBalance?chargeFee=100&processId=p1", mRequest);
        assertEquals("userId=10001; serviceToken=svc-token", mCookie);
    }

    @Test
    public void serverCodesMapToErrorTypes() throws Exception {
        Session session = signIn("svc-token,sec");
        // Each pair is a server errcode and the error code the adapter must receive; the message
        // takes the form "code : errDesc".
        int[][] codes = {{1992, 12}, {1993, 9}, {1569, 13}, {8000, 4}, {7000, 6}};
        for (int[] code : codes) {
            BalanceTaskAdapter adapter = answer(200,
                    "{\"errcode\":" + code[0] + ",\"errDesc\":\"desc\"}", session);
            assertEquals(code[1], adapter.mErrorCode);
            assertEquals(code[0] + " : desc", adapter.mError);
            assertEquals(-1, adapter.mBalance);
        }
        // Without errDesc the message falls back to "Server error".
        BalanceTaskAdapter adapter = answer(200, "{\"errcode\":7000}", session);
        assertEquals("7000 : Server error", adapter.mError);
    }

    @Test
    public void failuresTakeTheirErrorRoutes() throws Exception {
        Session session = signIn("svc-token,sec");

        // An HTTP 500 gives code 6, with the status appended to the message.
        BalanceTaskAdapter server = answer(500, "{}", session);
        assertEquals(6, server.mErrorCode);
        assertEquals("Server error500", server.mError);

        // A body that is not JSON gives the same code 6, marked "[RT]".
        BalanceTaskAdapter result = answer(200, "not json", session);
        assertEquals(6, result.mErrorCode);
        assertEquals("Server error[RT]", result.mError);

        // With the server stopped the connection fails, which gives code 3, marked "[CN]".
        mServer.stop(0);
        BalanceTaskAdapter network = answer(200, "{}", session);
        assertEquals(3, network.mErrorCode);
        assertEquals("Network error[CN]", network.mError);
    }

    @Test
    public void accountWithoutServiceTokenIsAnAccountError() throws Exception {
        BalanceTaskAdapter adapter = answer(200, "{\"errcode\":200}", signIn(null));

        assertEquals(5, adapter.mErrorCode);
        assertEquals("Account error[AT]", adapter.mError);
        // No request reached the server, so the missing token stops the task before it connects.
        assertNull(mRequest);
    }
}
