/*
 * Runs the payment tasks through Call, a BasePaymentTaskAdapter subclass that records every
 * callback, against a PaymentServer started for each test. setUp adds account USER with a token,
 * builds the Session from it and creates the TaskHolder; tearDown destroys the holder and stops
 * the server. Most tests first run StartProcessTask for a process id, which later tasks receive as
 * "processId". Money, gift cards and paid recharges are seeded through the server's own methods
 * before the tests assert on task results.
 */
package com.xiaomi.payment.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskHolder;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.data.UnevenGridData;
import com.xiaomi.payment.server.PaymentServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * The payment tasks run as the screens run them (adapter, TaskHolder, the signed-in account's
 * Session) against the payment server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentTasksTest {
    /**
     * Both the AccountManager account and the server's balance and gift-card calls use this name,
     * so seeded money lands on the signed-in account.
     */
    private static final String USER = "10001";
    /**
     * An order worth 600, the amount the balance, recharge and gift-card tests are sized against.
     */
    private static final String ORDER =
            "{\"orderId\":\"o1\",\"title\":\"Sword\",\"fee\":600}";

    /**
     * Every adapter is given this holder; it is created in setUp before any task starts and
     * destroyed in tearDown.
     */
    private final TaskHolder mTaskHolder = new TaskHolder();
    private PaymentServer mServer;
    private Context mContext;
    private Session mSession;

    @Before
    public void setUp() {
        // Each test gets a new server, so the balance starts at 0, as the first order check shows.
        mServer = new PaymentServer().start();
        mContext = RuntimeEnvironment.getApplication();
        Account account = new Account(USER, AccountUtils.ACCOUNT_TYPE);
        AccountManager manager = AccountManager.get(mContext);
        // The account must exist before the Session is built, because the Session's loader is made
        // from it.
        manager.addAccountExplicitly(account, null, null);
        manager.setAuthToken(account, CommonConstants.SERVICE_ID, "svc-token,sec");
        mSession = new Session(mContext, AccountUtils.newMiAccountLoader(account), null);
        // The holder is made ready before any adapter starts a task on it.
        mTaskHolder.doCreate();
    }

    @After
    public void tearDown() {
        mTaskHolder.doDestory();
        mServer.stop();
    }

    /** A screen's adapter that records what reaches it. */
    class Call<R extends BasePaymentTask.Result> extends BasePaymentTaskAdapter<R> {
        final BasePaymentTask<R> mCallTask;
        /**
         * onPrepareParameters hands this to the task; run sets it just before start.
         */
        SortedParameter mParams;
        R mResult;
        /**
         * The result passed along with an error; it carries the server's error code and data such
         * as the balance.
         */
        R mErrorResult;
        String mError;
        int mErrorCode;
        /**
         * Set by handleTaskFinalize, which marks the end of a run whether it succeeded or failed;
         * run waits on it.
         */
        boolean mDone;

        Call(BasePaymentTask<R> task) {
            super(PaymentTasksTest.this.mContext, mTaskHolder, task);
            mCallTask = task;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            return mParams;
        }

        @Override
        protected void handleSuccess(R result) {
            mResult = result;
        }

        @Override
        protected void handleError(String error, int errorCode, R result) {
            mError = error;
            mErrorCode = errorCode;
            mErrorResult = result;
        }

        @Override
        protected void handleTaskFinalize(R result) {
            mDone = true;
        }

        /**
         * Clears the previous run's result, error and finish flag, so a reused Call, as in the
         * bill test, reports only this run; then starts the task and waits up to about ten
         * seconds.
         */
        Call<R> run(SortedParameter params) throws InterruptedException {
            mParams = params;
            mResult = null;
            mErrorResult = null;
            mError = null;
            mDone = false;
            start();
            await(() -> mDone);
            return this;
        }
    }

    /**
     * Sleeps before each idle so background work has time to post, then runs the main looper so
     * the adapter's callbacks are delivered; gives up after 1000 rounds, about ten seconds.
     */
    private static void await(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("task finished", done.getAsBoolean());
    }

    /**
     * Runs a task that must succeed: any error text fails the assertion with that text as its
     * message; otherwise the success result is returned.
     */
    private <R extends BasePaymentTask.Result> R call(BasePaymentTask<R> task,
            SortedParameter params) throws InterruptedException {
        Call<R> call = new Call<R>(task).run(params);
        assertNull(call.mError, call.mError);
        return call.mResult;
    }

    private String startProcess() throws InterruptedException {
        return call(new StartProcessTask(mContext, mSession), new SortedParameter()).mProcessId;
    }

    private SortedParameter process(String processId) {
        return new SortedParameter().add("processId", processId);
    }

    /**
     * Asks AlipayTask for a recharge of fee and takes the charge order id out of its order info:
     * only the part from "chargeOrderId=" on is replaced, by the value up to the next "&", so
     * "chargeOrderId=c7&sign=x" gives "c7".
     */
    private String recharge(String processId, long fee) throws InterruptedException {
        AlipayTask.Result recharge = call(new AlipayTask(mContext, mSession),
                process(processId).add("chargeFee", fee).add("isApk", true));
        return recharge.mOrderInfo.replaceAll("chargeOrderId=([^&]*).*", "$1");
    }

    @Test
    public void orderIsCheckedRiskCheckedAndPaidFromTheBalance() throws Exception {
        String processId = startProcess();
        CheckPaymentTask.Result order = call(new CheckPaymentTask(mContext, mSession),
                process(processId).add("payment_is_qr", false).add("order", ORDER));
        // Price and title come back from ORDER, and the new account's balance is 0.
        assertEquals(0, order.mPayMode);
        assertEquals(600, order.mOrderPrice);
        assertEquals("Sword", order.mOrderTitle);
        assertEquals(0, order.mBalance);
        call(new CheckRiskTask(mContext, mSession), process(processId));

        // The same parameters are reused for all three payments, so all of them refer to one
        // process and one order.
        SortedParameter pay = process(processId).add("useGiftcard", false)
                .add("usePartnerGiftcard", false);
        // 100 is short of 600: the payment fails with NOT_ENOUGH_MONEY, and the error result still
        // reports the balance of 100.
        mServer.credit(USER, 100);
        Call<DoPaymentTask.Result> unpaid = new Call<>(new DoPaymentTask(mContext, mSession)).run(pay);
        assertEquals(PaymentServer.NOT_ENOUGH_MONEY, unpaid.mErrorResult.mErrorCode);
        assertEquals(100, unpaid.mErrorResult.mBalance);

        // 900 more makes 1000, and paying 600 leaves 400.
        mServer.credit(USER, 900);
        DoPaymentTask.Result paid = call(new DoPaymentTask(mContext, mSession), pay);
        assertEquals("o1", new JSONObject(paid.mResult).getString("orderId"));
        assertEquals(400, mServer.getBalance(USER));

        // A second payment for the same process is refused with ALREADY_BOUGHT; it still names the
        // order and leaves the balance alone.
        Call<DoPaymentTask.Result> again = new Call<>(new DoPaymentTask(mContext, mSession)).run(pay);
        assertEquals(PaymentServer.ALREADY_BOUGHT, again.mErrorResult.mErrorCode);
        assertEquals("o1", new JSONObject(again.mErrorResult.mResult).getString("orderId"));
        assertEquals(400, mServer.getBalance(USER));
    }

    @Test
    public void frozenAccountFailsTheRiskCheck() throws Exception {
        String processId = startProcess();
        // The account is frozen after the process starts; the risk check then fails with code 9,
        // read from handleError's code rather than from an error result.
        mServer.setFrozen(USER, true);
        Call<BaseCheckRiskAndPayTask.Result> risk =
                new Call<>(new CheckRiskTask(mContext, mSession)).run(process(processId));
        assertEquals(9, risk.mErrorCode);

        // A process id the server never issued gives code 4.
        Call<BaseCheckRiskAndPayTask.Result> expired =
                new Call<>(new CheckRiskTask(mContext, mSession)).run(process("unknown"));
        assertEquals(4, expired.mErrorCode);
    }

    @Test
    public void rechargeStaysUnpaidUntilTheTestMarksItPaid() throws Exception {
        String processId = startProcess();
        // The charge order is created unpaid, and the balance changes only once markPaid is
        // called.
        String chargeOrderId = recharge(processId, 500);

        QueryTask.Result waiting = call(new QueryTask(mContext, mSession), process(processId));
        assertEquals("WAIT_BUYER_PAY", waiting.mChargeStatus);
        assertFalse(waiting.mSuccess);
        assertEquals(0, waiting.mBalance);

        // markPaid settles the recharge, so the next query sees TRADE_SUCCESS and 500 added to a
        // balance of 0.
        mServer.markPaid(chargeOrderId);
        QueryTask.Result done = call(new QueryTask(mContext, mSession), process(processId));
        assertEquals("TRADE_SUCCESS", done.mChargeStatus);
        assertTrue(done.mSuccess);
        assertEquals(500, done.mRechargeFee);
        assertEquals(500, done.mBalance);
    }

    @Test
    public void rechargeAndPayPaysTheOrderOnceTheRechargeIsPaid() throws Exception {
        String processId = startProcess();
        call(new CheckPaymentTask(mContext, mSession),
                process(processId).add("payment_is_qr", false).add("order", ORDER));
        // The recharge is exactly the order's 600, so paying the order afterwards leaves 0.
        String chargeOrderId = recharge(processId, 600);
        SortedParameter params = process(processId).add("useGiftcard", false)
                .add("usePartnerGiftcard", false);

        // While the recharge is unpaid, the task reports the charge status and a pay status of 0
        // without paying.
        QueryAndPayTask.Result waiting = call(new QueryAndPayTask(mContext, mSession), params);
        assertEquals("WAIT_BUYER_PAY", waiting.mChargeStatus);
        assertEquals(0, waiting.mPayStatus);

        mServer.markPaid(chargeOrderId);
        // Once the recharge is paid, the same call also pays the order: pay status 200, 600 paid,
        // the balance back to 0, and the order's result returned.
        QueryAndPayTask.Result paid = call(new QueryAndPayTask(mContext, mSession), params);
        assertEquals(200, paid.mPayStatus);
        assertEquals(600, paid.mPayFee);
        assertEquals(0, paid.mBalance);
        assertEquals("o1", new JSONObject(paid.mResult).getString("orderId"));
    }

    @Test
    public void billRecordsPageByOffsetAndDelete() throws Exception {
        String processId = startProcess();
        // Twelve paid recharges of 100 to 111; the newest is 111.
        for (int i = 0; i < 12; i++) {
            mServer.markPaid(recharge(processId, 100 + i));
        }
        BillRecordTask task = new BillRecordTask(mContext, mSession);
        Call<BillRecordTask.Result> records = new Call<>(task);
        // setFirstPage is called before the first run; the same task and Call are then reused for
        // the next page.
        task.setFirstPage();
        BillRecordTask.Result first = records.run(new SortedParameter()).mResult;
        assertEquals(12, first.mTotalNum);
        // The first page holds 10 of the 12 records, newest first.
        assertEquals(10, first.mBillItemsList.size());
        BillRecordTask.Result.BillRecordItem newest = first.mBillItemsList.get(0);
        assertEquals(BillRecordTask.Result.RECHARGE, newest.mBillRecordType);
        assertEquals(111, newest.mBillFee);

        // Deletes the newest record by its own type and id.
        call(new BillRecordDeleteTask(mContext, mSession), new SortedParameter()
                .add("billRecordType", newest.mBillRecordType).add("billRecordId", newest.mBillId));
        // After the delete, the test expects the next page to start one record earlier: 11 records
        // are left, newest first from 110 down to 100, and after nextPage and backStepPageStart
        // the second page holds 101 and 100.
        task.nextPage();
        task.backStepPageStart();
        BillRecordTask.Result next = records.run(new SortedParameter()).mResult;
        assertEquals(11, next.mTotalNum);
        assertEquals(2, next.mBillItemsList.size());
        assertEquals(100, next.mBillItemsList.get(1).mBillFee);

        // Deleting the same id again, this time under type "charge", is answered with NOT_FOUND.
        Call<BasePaymentTask.Result> gone = new Call<>(new BillRecordDeleteTask(mContext, mSession))
                .run(new SortedParameter().add("billRecordType", "charge")
                        .add("billRecordId", newest.mBillId));
        assertEquals(PaymentServer.NOT_FOUND, gone.mErrorResult.mErrorCode);
    }

    @Test
    public void giftcardsListAndPayAnOrder() throws Exception {
        // One card valid for one more day and one that expired a day ago; 86400000 ms is one day.
        mServer.addGiftcard(USER, 500, System.currentTimeMillis() + 86400000L);
        mServer.addGiftcard(USER, 300, System.currentTimeMillis() - 86400000L);
        GiftcardTask task = new GiftcardTask(mContext, mSession);
        task.setFirstPage();
        GiftcardTask.Result giftcards = call(task, new SortedParameter());
        assertEquals(2, giftcards.mGiftcards.size());
        // Both cards are listed, with the expired one second, but only the unexpired card's 500
        // counts toward the value.
        assertEquals(500, giftcards.mGiftcardValue);
        assertTrue(giftcards.mGiftcards.get(1).mIsExpired);

        String processId = startProcess();
        CheckPaymentTask.Result order = call(new CheckPaymentTask(mContext, mSession),
                process(processId).add("payment_is_qr", false).add("order", ORDER));
        // With a usable card on the account, the checked order is set to use it.
        assertTrue(order.mUseGiftcard);
        // The card's 500 plus 100 of balance cover the 600 order, so both are spent: the balance
        // is 0 and no card value or usable card is left.
        mServer.credit(USER, 100);
        call(new DoPaymentTask(mContext, mSession), process(processId)
                .add("useGiftcard", true).add("usePartnerGiftcard", false));
        assertEquals(0, mServer.getBalance(USER));
        MiliCenterTask.Result center = call(new MiliCenterTask(mContext, mSession),
                new SortedParameter());
        assertEquals(0, center.mGiftcardValue);
        assertEquals(0, center.mGiftcardAvailableNum);
    }

    @Test
    public void miliCenterAndGetBalanceShowTheAccount() throws Exception {
        // 1250 of balance and one unexpired card of 200; the center and GetBalanceTask must report
        // the same balance.
        mServer.credit(USER, 1250);
        mServer.addGiftcard(USER, 200, System.currentTimeMillis() + 86400000L);
        MiliCenterTask.Result center = call(new MiliCenterTask(mContext, mSession),
                new SortedParameter());
        assertEquals(1250, center.mBalance);
        assertEquals(200, center.mGiftcardValue);
        assertEquals(1, center.mGiftcardAvailableNum);
        assertFalse(center.mFrozen);

        GetBalanceTask$Result balance = call(new GetBalanceTask(mContext, mSession),
                new SortedParameter());
        assertEquals(1250, balance.mBalance);
    }

    @Test
    public void homePageGivesGridDiscountsAndGuides() throws Exception {
        HomePageGridTask.Result home = call(new HomePageGridTask(mContext, mSession),
                new SortedParameter());
        assertEquals(2, home.mBusinessData.mGridColumnNum);
        // The first grid entry is expected to be a NormalGridItemInfo; the cast fails if the
        // server sends another kind of entry first.
        UnevenGridData.NormalGridItemInfo item =
                (UnevenGridData.NormalGridItemInfo) home.mBusinessData.mGridItemInfos.get(0);
        assertEquals("Games", item.mTitle);
        assertEquals("game", item.mEntryData.mExtraData.get("marketType"));
        assertEquals(1, home.mDiscountsData.size());
        assertEquals("Recharge", home.mGuideItemInfos.get(0).mTitle);
    }

    @Test
    public void loginTaskGetsTheStsUrlOfTheAccount() throws Exception {
        // LoginTask needs an activity, which Robolectric builds here; the account is the one added
        // in setUp.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Account account = AccountUtils.getMiAccount(mContext);
        // The token is stored under "weblogin:" followed by the same callback address that is
        // later passed as "password", and the task is expected to return that token as mStsUrl.
        AccountManager.get(mContext).setAuthToken(account, "weblogin:https://cb.example/sts",
                "https://account.example/sts?ticket=1");
        // A one-element array lets the anonymous adapter hand its result to the test's wait.
        LoginTask$Result[] done = new LoginTask$Result[1];
        BaseErrorHandleTaskAdapter<LoginTask$Result> adapter =
                new BaseErrorHandleTaskAdapter<LoginTask$Result>(mContext, mTaskHolder,
                        new LoginTask(activity)) {
                    @Override
                    protected SortedParameter onPrepareParameters() {
                        return new SortedParameter().add("userName", CommonConstants.SERVICE_ID)
                                .add("password", "https://cb.example/sts");
                    }

                    // Errors are not handled here; the test reads them from the result's mError
                    // instead.
                    @Override
                    protected void handleError(String error, int errorCode, LoginTask$Result result) {
                    }

                    @Override
                    protected void handleTaskFinalize(LoginTask$Result result) {
                        done[0] = result;
                    }
                };
        adapter.start();
        // Waits until handleTaskFinalize has stored a result, which it does on success or failure.
        await(() -> done[0] != null);
        assertNull(done[0].mError);
        assertEquals(LoginTask$Result.SUCCESS, done[0].mResultCode);
        assertEquals("https://account.example/sts?ticket=1", done[0].mStsUrl);
    }
}
