/*
 * Drives the payment activity as a calling app would, handing it an order and a response binder,
 * and checks what reaches that binder or the activity result. Each test starts a fresh payment
 * server and signs the same user in, then walks the screens through the shared Screens helpers,
 * where next waits for the following activity showing a given fragment. Chained activities are not
 * returned through the framework here, so the back helper waits for each one to finish and hands
 * its result to the top fragment beneath it, working from the innermost screen outwards. Amounts
 * on the server are in hundredths of the shown value: 1000 is shown as 10.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.next;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.ComponentName;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.norlatix.sdk.INorlatixResponse$Stub;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.PaytoolWebFragment;
import com.xiaomi.payment.ui.fragment.RechargeGridFragment;
import com.xiaomi.payment.ui.fragment.TenpayFragment;
import com.xiaomi.payment.ui.fragment.pay.MibiPaymentOrderFragment;
import com.xiaomi.payment.ui.fragment.pay.OtherPaymentOrderFragment;
import com.xiaomi.payment.ui.fragment.pay.PayTypeGridFragment;
import com.xiaomi.payment.ui.fragment.pay.PaymentSuccessFragment;
import com.xiaomi.payment.ui.fragment.pay.RechargeAndPayProgressFragment;
import com.xiaomi.payment.ui.fragment.pay.RechargeAndPayTransitFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * A calling app's order paid through PaymentActivity, against the payment server stand-in: the
 * answer reaches the caller's INorlatixResponse.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderPaymentTest {
    /**
     * The same account is signed in by setUp and credited, checked or given a password on the
     * server, so these calls must all use this id.
     */
    private static final String USER = "10001";
    /**
     * Fee 1000 is in hundredths, so the order screens show it as 10.
     */
    private static final String ORDER = "{\"orderId\":\"order1\",\"title\":\"Game\",\"fee\":1000}";

    /**
     * Started before and stopped after every test, so balances, vouchers and paid marks never
     * carry over between tests.
     */
    private PaymentServer mServer;
    /**
     * Written only by the response binder's onResult, so it stays null until the payment answers
     * the caller with success.
     */
    private Bundle mResult;
    /**
     * Written only by onError; tests that pay assert it is still null, so an error answer fails
     * them even when a result also arrived.
     */
    private Integer mError;

    /**
     * The server must be running before signIn and before any activity is built, since the screens
     * query it as soon as they open.
     */
    @Before
    public void setUp() {
        mServer = new PaymentServer().start();
        signIn(USER);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** The calling app starts the payment with its order and its response. */
    private Activity pay() {
        // Pays with an account; the guest test passes true instead.
        return pay(false);
    }

    /**
     * The flag chooses the screen that opens next: false leads to an order screen for the
     * signed-in user, true to the grid of methods with no account.
     */
    private Activity pay(boolean noAccount) {
        Bundle extras = new Bundle();
        extras.putBoolean("isNoAccount", noAccount);
        extras.putString("payment_pay_order", ORDER);
        // The binder is how the activity answers the caller; its two callbacks only record into
        // the fields so assertions can read them after the flow ends.
        extras.putBinder("payment_response", new INorlatixResponse$Stub() {
            @Override
            public void onResult(Bundle result) {
                mResult = result;
            }

            @Override
            public void onError(int error, String errorMessage, Bundle result) {
                mError = error;
            }
        });
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtras(extras);
        // setup runs the activity through create, start and resume, so its first fragment has
        // already begun its work when this returns.
        return Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
    }

    @Test
    public void orderPaidFromTheBalanceAnswersTheCaller() throws Exception {
        // 5000 covers the 1000 fee, so the balance screen is chosen; 5000 shows as 50 and 5000
        // minus 1000 leaves 4000.
        mServer.credit(USER, 5000);
        Activity payment = pay();
        // The check screen starts the order screen for a result after its server query, so the
        // test waits for that start before reading it.
        await(() -> shadowOf(payment).peekNextStartedActivityForResult() != null);
        // Read with a peek, so the start stays queued for next; the code is needed later to return
        // the order screen's result.
        int requestCode = shadowOf(payment).peekNextStartedActivityForResult().requestCode;
        Activity order = next(payment, MibiPaymentOrderFragment.class);
        assertEquals("Game", text(order, R.id.text_order_name));
        assertEquals("10", text(order, R.id.text_order_price_value));
        assertEquals("50", text(order, R.id.text_mibi_balance_value));
        assertEquals("Pay", text(order, R.id.button_pay));

        order.findViewById(R.id.button_pay).performClick();
        Activity success = next(order, PaymentSuccessFragment.class);
        assertEquals("Paid 10 Mibi", text(success, R.id.text_result_success));
        assertEquals(4000, mServer.getBalance(USER));

        // The order screen finishes on success but its result is not delivered automatically, so
        // it is passed by hand to the first fragment of the payment activity.
        assertTrue(order.isFinishing());
        // The order screen's result goes back to the check screen of the caller's activity.
        Fragment check = payment.getFragmentManager().getFragments().get(0);
        check.onActivityResult(requestCode, shadowOf(order).getResultCode(),
                shadowOf(order).getResultIntent());
        assertNull(mError);
        assertTrue(mResult.getString("payment_payment_result").contains("\"order1\""));
        // Answering the caller closes the payment activity.
        assertTrue(payment.isFinishing());
    }

    /** Hands the finished activity's result to the top fragment of the activity beneath. */
    private static void back(Activity finished, Activity beneath, int requestCode)
            throws Exception {
        // Waits first because a screen sets its result and finishes only once its own work is
        // done; reading earlier would hand on an empty result.
        await(finished::isFinishing);
        List<Fragment> fragments = beneath.getFragmentManager().getFragments();
        // The last fragment in the list is the one on top, which is the one that started the
        // finished activity.
        fragments.get(fragments.size() - 1).onActivityResult(requestCode,
                shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
    }

    @Test
    public void withoutBalanceTheOrderIsPaidByARechargeOnceItIsPaid() throws Exception {
        // Nothing is credited, so the balance is 0 and the order goes to the screen that pays by
        // another method.
        Activity payment = pay();
        Activity order = next(payment, OtherPaymentOrderFragment.class);
        assertEquals("Pay", text(order, R.id.title));
        // No method was used before, so the grid of methods opens at once.
        await(() -> order.findViewById(R.id.gridview) != null
                && order.findViewById(R.id.gridview).isShown());
        GridView grid = order.findViewById(R.id.gridview);
        // Without a measure and layout pass the grid creates no child views, so getChildAt would
        // return null for the click.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        // Stays -1 if no method has that title, and the click below then fails.
        int tenpay = -1;
        for (int i = 0; i < grid.getCount(); i++) {
            // Searched by title because the position of each method depends on the server's list.
            if (((RechargeType) grid.getItemAtPosition(i)).mTitle.equals("Tenpay")) {
                tenpay = i;
            }
        }
        grid.performItemClick(grid.getChildAt(tenpay), tenpay, tenpay);
        Activity transit = next(order, RechargeAndPayTransitFragment.class);
        // Tenpay's web pay page for the order's 10 Mibi leads back to the app, unpaid.
        Activity method = next(transit, TenpayFragment.class);
        Activity web = next(method, PaytoolWebFragment.class);
        WebView webView = web.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Starting a page at the return path is what the web screen watches for to leave the web
        // pay page.
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url + "/return", null);
        Activity progress = next(web, RechargeAndPayProgressFragment.class);
        // Gives the progress screen time to query the server at least once; the recharge is still
        // unpaid, so it must neither finish nor answer the caller.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertFalse(progress.isFinishing());
        assertNull(mResult);

        // Once the recharge is paid, the order is paid from it and the caller is answered.
        mServer.markPaid(Uri.parse(url).getLastPathSegment());
        // Results are passed from the innermost screen outwards; the order screen then pays from
        // the recharge and its result reaches the payment activity with request code 1.
        back(progress, web, 0);
        back(web, method, 0);
        back(method, transit, 0);
        back(transit, order, 0);
        next(order, PaymentSuccessFragment.class);
        back(order, payment, 1);
        assertNull(mError);
        assertTrue(mResult.getString("payment_payment_result").contains("\"order1\""));
        // The 1000 recharge is credited and at once spent on the 1000 fee, so the balance goes
        // back to 0.
        assertEquals(0, mServer.getBalance(USER));
    }

    @Test
    public void shortOfFundsTheOrderOpensTheRechargeGridForTheShortfall() throws Exception {
        // 400 against the 1000 fee leaves a shortfall of 600, shown as 6, which is what the button
        // offers to recharge.
        mServer.credit(USER, 400);
        Activity order = next(pay(), MibiPaymentOrderFragment.class);
        assertEquals("Recharge 6 Mibi and pay", text(order, R.id.button_pay));
        order.findViewById(R.id.button_pay).performClick();
        Activity recharge = next(order, RechargeGridFragment.class);
        await(() -> recharge.findViewById(R.id.gridview).isShown());
        // Opening the recharge grid takes nothing from the balance.
        assertEquals(400, mServer.getBalance(USER));
    }

    @Test
    public void callerWithoutResponseGetsTheActivityResultOrElseAToast() throws Exception {
        // An order with only an id and no response binder, so the activity can answer only through
        // its result or a toast.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PaymentActivity.class)
                .putExtra("payment_pay_order", "{\"orderId\":\"order2\"}");
        // A caller that waits for the result gets the error of the illegal order (13).
        ActivityController<PaymentActivity> controller =
                Robolectric.buildActivity(PaymentActivity.class, intent);
        // Set before setup so the activity already sees a caller when it is created.
        shadowOf(controller.get()).setCallingActivity(new ComponentName("caller", "Caller"));
        Activity waited = controller.setup().get();
        await(waited::isFinishing);
        assertEquals(Activity.RESULT_CANCELED, shadowOf(waited).getResultCode());
        assertEquals(13, shadowOf(waited).getResultIntent().getIntExtra("payment_error", 0));

        // Another gets none; the user sees that the payment failed.
        Activity started = Robolectric.buildActivity(PaymentActivity.class, intent).setup().get();
        await(started::isFinishing);
        // Started without a caller, the activity leaves no result intent, and the toast is how the
        // failure is shown instead.
        assertNull(shadowOf(started).getResultIntent());
        assertEquals("Payment failed", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordAnswerAsksForThePayPasswordThenPays() throws Exception {
        mServer.credit(USER, 5000);
        // With a pay password required, pressing pay asks for it before anything is taken.
        mServer.requirePassword(USER, "secret");
        Activity order = next(pay(), MibiPaymentOrderFragment.class);
        order.findViewById(R.id.button_pay).performClick();
        await(() -> order.findViewById(R.id.password_edit) != null
                && order.findViewById(R.id.password_edit).isShown());
        EditText password = order.findViewById(R.id.password_edit);
        password.setText("wrong");
        order.findViewById(R.id.button_confirm).performClick();
        // The confirm button is enabled again once the server's answer to the wrong password is
        // back, so the checks after it see the final state.
        await(() -> order.findViewById(R.id.button_confirm).isEnabled());
        assertTrue(password.isShown());
        // A wrong password keeps the dialog open and the 5000 balance untouched.
        assertEquals(5000, mServer.getBalance(USER));

        password.setText("secret");
        order.findViewById(R.id.button_confirm).performClick();
        next(order, PaymentSuccessFragment.class);
        assertEquals(4000, mServer.getBalance(USER));
    }

    @Test
    public void guestPaysThroughTheMethodsWithoutAnAccount() throws Exception {
        // Guest mode: no balance is read and the grid offers only the methods usable without an
        // account.
        Activity payment = pay(true);
        Activity grid = next(payment, PayTypeGridFragment.class);
        await(() -> grid.findViewById(R.id.gridview).isShown());
        GridView view = grid.findViewById(R.id.gridview);
        assertEquals(2, view.getCount());
        assertEquals("Paypal", ((RechargeType) view.getItemAtPosition(0)).mTitle);
        assertEquals("Tenpay", ((RechargeType) view.getItemAtPosition(1)).mTitle);

        // Its Tenpay recharge of the order's fee, once paid, pays the order.
        view.measure(0, 0);
        view.layout(0, 0, 720, 1280);
        view.performItemClick(view.getChildAt(1), 1, 1);
        Activity transit = next(grid, RechargeAndPayTransitFragment.class);
        Activity method = next(transit, TenpayFragment.class);
        Activity web = next(method, PaytoolWebFragment.class);
        WebView webView = web.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        // Marked paid before the return path is reached, unlike the test above, so the first
        // progress query already succeeds and the progress screen finishes on its own.
        mServer.markPaid(Uri.parse(url).getLastPathSegment());
        shadowOf(webView).getWebViewClient().onPageStarted(webView, url + "/return", null);
        Activity progress = next(web, RechargeAndPayProgressFragment.class);
        back(progress, web, 0);
        back(web, method, 0);
        back(method, transit, 0);
        back(transit, grid, 0);
        // The grid screen's result reaches the payment activity with request code 1, as in the
        // order flow.
        back(grid, payment, 1);
        assertNull(mError);
        assertTrue(mResult.getString("payment_payment_result").contains("\"order1\""));
    }

    @Test
    public void phoneVerifyAnswerAsksForTheSmsCodeThenPays() throws Exception {
        mServer.credit(USER, 5000);
        // With phone verification required, pressing pay first sends a code to that phone.
        mServer.requirePhoneVerify(USER, "13800005678");
        Activity order = next(pay(), MibiPaymentOrderFragment.class);
        order.findViewById(R.id.button_pay).performClick();
        await(() -> order.findViewById(R.id.sms_code_summary) != null
                && order.findViewById(R.id.sms_code_summary).isShown());
        // The summary shows only the last four digits of the number.
        assertEquals("A code was sent to the phone ending in 5678",
                text(order, R.id.sms_code_summary));
        assertEquals(5000, mServer.getBalance(USER));

        ((EditText) order.findViewById(R.id.sms_code_edit)).setText(mServer.getSmsCode("13800005678"));
        order.findViewById(R.id.button_confirm).performClick();
        next(order, PaymentSuccessFragment.class);
        assertEquals(4000, mServer.getBalance(USER));
    }
}
