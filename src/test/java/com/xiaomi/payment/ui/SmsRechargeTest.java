/*
 * Drives SMS-billed recharges from the center's method grid, with a PaymentServer started for each
 * test and USER signed in. A test offers a channel with offer unless the server already lists it,
 * reaches the method's message screen through Screens.method, and follows each started screen with
 * next or build. It also plays the carrier side: a SIM proxy from insertSim, ordered broadcasts
 * for sent SMS, the SDK's markNextPaid, a separate BillingServer, or the listener the shadow
 * captured. Results of screens started for a result are handed back with answer. The server
 * balance shows that a recharge lands only after markPaid is called for its order.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.build;
import static com.xiaomi.payment.ui.Screens.method;
import static com.xiaomi.payment.ui.Screens.next;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.widget.EditText;

import com.android.internal.telephony.ITelephony;
import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.dallanex.huafubao.server.BillingServer;
import com.dallanex.huafubao.ui.BillingActivity;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Utils;
import com.unicom.channel.PayAPI;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.GameUnicomMSGPayFragment;
import com.xiaomi.payment.ui.fragment.GetPhoneNumberFragment;
import com.xiaomi.payment.ui.fragment.MessageFragment;
import com.xiaomi.payment.ui.fragment.ProgressFragment;
import com.xiaomi.payment.ui.fragment.ResultFragment;
import com.xiaomi.payment.ui.fragment.TelecomMSGPayFragment;
import com.xiaomi.payment.ui.fragment.TyUnicomMSGPayFragment;
import com.xiaomi.payment.ui.fragment.TyUnicomSMSCodeFragment;
import com.xiaomi.payment.ui.fragment.WoUnicomMSGPayFragment;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowServiceManager;
import org.robolectric.shadows.ShadowSmsManager.TextSmsParams;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Proxy;
import java.util.Map;

/**
 * Recharge by SMS carrier billing from the Mibi center's method grid, against the payment server
 * stand-in: telecom and Game Unicom SMS, the mobile and Wo Unicom carrier SDKs, the Ty Unicom SMS
 * code.
 */
@RunWith(RobolectricTestRunner.class)
public class SmsRechargeTest {
    /**
     * Signed in by setUp; the balance checks read this user's balance on the server.
     */
    private static final String USER = "10001";

    private PaymentServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new PaymentServer().start();
        signIn(USER);
        Application app = RuntimeEnvironment.getApplication();
        Utils.setBooleanPref(app, "promptFragment", false);
        // Robolectric reports permissions as denied until they are granted, so both are granted
        // before any screen checks them.
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Hands the finished activity's result back to the one that started it. */
    private static void answer(Activity caller, IntentForResult started, Activity finished) {
        // The finished screen must already be finishing; receiveResult delivers its result code
        // and intent to the caller's onActivityResult for the request that started it.
        assertTrue(finished.isFinishing());
        shadowOf(caller).receiveResult(started.intent, shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
    }

    /** Robolectric's phone has no SIM card: its telephony service is given one. */
    private static void insertSim() {
        // Every ITelephony call goes to this handler. Of the boolean methods only
        // hasIccCardUsingSlotIndex answers true, int and long methods answer 0, and all others
        // return null, void ones included; a method returning another primitive type would fail
        // when null is unboxed.
        ITelephony sim = (ITelephony) Proxy.newProxyInstance(ITelephony.class.getClassLoader(),
                new Class[] {ITelephony.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (type == boolean.class) {
                        return method.getName().equals("hasIccCardUsingSlotIndex");
                    }
                    return type == int.class ? 0 : type == long.class ? 0L : null;
                });
        ShadowServiceManager.addBinderService(Context.TELEPHONY_SERVICE, ITelephony.class, sim);
        // Without this, TelephonyManager may keep a service handle it fetched earlier and never
        // see the proxy.
        TelephonyManager.disableServiceHandleCaching();
    }

    @Test
    public void telecomRechargeSendsTheServersSmsAndWaitsForTheRecharge() throws Exception {
        // This test offers nothing, so its title is one the server lists without a call to offer.
        Activity message = method("Telecom SMS", MessageFragment.class);
        assertEquals("Pay 10 yuan", text(message, R.id.money_value));
        message.findViewById(R.id.button_recharge).performClick();
        Activity order = next(message, TelecomMSGPayFragment.class);
        assertEquals("10 Mibi", text(order, R.id.goods_info));
        assertEquals("10 yuan", text(order, R.id.denom));
        // The charge order id the fragment received; the SMS text must carry it.
        String chargeOrderId = order.getIntent().getBundleExtra(
                BaseActivity.EXTRA_FRAGMENT_ARGUMENTS).getString("chargeOrderId");

        insertSim();
        // Clearing first makes the await below wait for this send, not one left over from earlier.
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        order.findViewById(R.id.button_confirm).performClick();
        await(() -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        // The radio reports the SMS sent, through the task's sent intent.
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(
                shadowOf(sms.getSentIntent()).getSavedIntent(), null, null, null,
                Activity.RESULT_OK, null, null);
        assertEquals("10659000", sms.getDestinationAddress());
        assertEquals("PAY " + chargeOrderId, sms.getText());
        // The recharge's notification is posted as the SMS goes out.
        Notification posted = shadowOf((NotificationManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications().get(0);
        assertEquals("Mibi center", shadowOf(posted).getContentTitle());
        assertEquals("Recharging 10 Mibi", shadowOf(posted).getContentText());
        Activity progress = next(order, ProgressFragment.class);
        // The order is never marked paid, so the progress screen ends on its error view and the
        // balance stays 0.
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        assertEquals("Recharging 10 Mibi", text(progress, R.id.progress_summary));
        assertEquals(0, mServer.getBalance(USER));
    }

    private void offer(String channel, String title) throws Exception {
        // The channel offers one value, payId p10, with a mibiAmount and chargeFee of 1000 each.
        // The screens show it as 10, so amounts are in hundredths, and the balance after payment
        // is 1000.
        mServer.offer(channel, title, new JSONObject().put("mibi", 1).put("money", 1)
                .put("values", new JSONArray().put(new JSONObject().put("payId", "p10")
                        .put("mibiAmount", 1000).put("chargeFee", 1000))));
    }

    @Test
    public void gameUnicomRechargeSendsTheSmsAndGoesOnOnceTheCarrierConfirms() throws Exception {
        offer("GAMEUNICOMMSGPAY", "Game SMS");
        Activity message = method("Game SMS", MessageFragment.class);
        message.findViewById(R.id.button_recharge).performClick();
        Activity order = next(message, GameUnicomMSGPayFragment.class);
        String chargeOrderId = order.getIntent().getBundleExtra(
                BaseActivity.EXTRA_FRAGMENT_ARGUMENTS).getString("chargeOrderId");
        insertSim();
        shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
        order.findViewById(R.id.button_confirm).performClick();
        await(() -> shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams() != null);
        TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
        RuntimeEnvironment.getApplication().sendOrderedBroadcast(
                shadowOf(sms.getSentIntent()).getSavedIntent(), null, null, null,
                Activity.RESULT_OK, null, null);
        assertEquals("10659000", sms.getDestinationAddress());
        // This channel's text is "1000" followed by the order id, unlike the "PAY " prefix of the
        // channel without an offer call.
        assertEquals("1000" + chargeOrderId, sms.getText());

        // The task asks the carrier's confirm address until the order is paid.
        mServer.markPaid(chargeOrderId);
        Activity progress = next(order, ProgressFragment.class);
        Activity result = next(progress, ResultFragment.class);
        assertEquals("Recharged 10 Mibi", text(result, R.id.title));
    }

    @Test
    public void woUnicomRechargeShowsTheSdksUnpaidAnswerAndGoesOnOnceItAnswersPaid()
            throws Exception {
        offer("WOUNICOMMSGPAY", "Wo SMS");
        Activity message = method("Wo SMS", MessageFragment.class);
        message.findViewById(R.id.button_recharge).performClick();
        Activity order = next(message, WoUnicomMSGPayFragment.class);
        assertEquals("10 Mibi", text(order, R.id.goods_info));
        // The first answer here is unpaid: the screen shows a failure toast, enables confirm again
        // for a retry and leaves the balance at 0.
        order.findViewById(R.id.button_confirm).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("The SMS payment failed", ShadowToast.getTextOfLatestToast());
        assertTrue(order.findViewById(R.id.button_confirm).isEnabled());
        assertEquals(0, mServer.getBalance(USER));

        // Tried again, the SDK answers paid: the recharge is asked for until the server has it.
        PayAPI.getInstances().markNextPaid();
        order.findViewById(R.id.button_confirm).performClick();
        Activity progress = next(order, ProgressFragment.class);
        // The order is marked paid only after the progress screen opens, which keeps asking until
        // the server has it; the balance then holds the value's 1000.
        mServer.markPaid(order.getIntent().getBundleExtra(BaseActivity.EXTRA_FRAGMENT_ARGUMENTS)
                .getString("chargeOrderId"));
        Activity result = next(progress, ResultFragment.class);
        assertEquals("Recharged 10 Mibi", text(result, R.id.title));
        assertEquals(1000, mServer.getBalance(USER));
    }

    @Test
    public void mobileRechargeOpensTheCarrierBillingScreenWhichAnswersTheListener() throws Exception {
        // A second local server for the billing screen's orders; it is stopped in finally so that
        // a failed assertion doesn't leave it running.
        BillingServer billing = new BillingServer().start();
        try {
            offer("MOBILEMSGPAY", "Mobile SMS");
            Activity message = method("Mobile SMS", MessageFragment.class);
            // getNext removes each queued start, so the loop ends with the queue empty and the
            // start awaited next is the recharge's.
            while (shadowOf(message).getNextStartedActivityForResult() != null) {
                // Drops what the screen started as it opened.
            }
            message.findViewById(R.id.button_recharge).performClick();
            await(() -> shadowOf(message).peekNextStartedActivityForResult() != null);
            IntentForResult started = shadowOf(message).getNextStartedActivityForResult();
            // The recharge starts the billing screen for a result, with the amount as the text
            // "1000" and an order id that the billing server is asked about below.
            assertEquals(BillingActivity.class.getName(), started.intent.getComponent().getClassName());
            assertEquals("1000", started.intent.getStringExtra("amount"));
            String orderId = started.intent.getStringExtra("orderId");
            // Built by hand from the intent, since a start for a result only records the intent.
            Activity screen = Robolectric.buildActivity(BillingActivity.class, started.intent)
                    .setup().get();
            // The billing server makes the order; its goods name shows on the direct SMS screen.
            await(() -> billing.hasOrder(orderId) && "mibi".equals(text(screen, id(screen, "tv_goodsName"))));
            assertFalse(screen.findViewById(id(screen, "ll_phone")).isShown());
            // Its pay button sends the order's SMS that the server gave.
            shadowOf(SmsManager.getDefault()).clearLastSentTextMessageParams();
            screen.findViewById(id(screen, "btn_pay")).performClick();
            // Read without await: the send has happened by the time the click returns.
            TextSmsParams sms = shadowOf(SmsManager.getDefault()).getLastSentTextMessageParams();
            assertEquals("10658008", sms.getDestinationAddress());
            assertEquals("HF" + orderId, sms.getText());

            // Back asks to leave; its alert's button label is one of the screen's hidden strings,
            // so the button doesn't show, and the test presses it as it stands.
            screen.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE)
                    .performClick();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.isFinishing());
            assertEquals(5556, shadowOf(screen).getResultCode());
            assertEquals("The SMS payment failed", ShadowToast.getTextOfLatestToast());
        } finally {
            billing.stop();
        }
    }

    /**
     * The billing screen's views are found by name in the app's resources; getIdentifier returns 0
     * for an unknown name, and findViewById then gives null.
     */
    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Answers the mobile recharge as its carrier billing screen would once paid. */
    @Implements(Huafubao.class)
    public static class ShadowHuafubao {
        /**
         * Static because the test never holds the shadowed instance; the last one constructed
         * overwrites it.
         */
        static HuafubaoListener sListener;
        /**
         * Reset by the test before use, since static fields outlive each test.
         */
        static Map sRequest;

        /**
         * Replaces the constructor, so the real one's body doesn't run; only the listener is kept.
         */
        @Implementation
        protected void __constructor__(Activity activity, HuafubaoListener listener) {
            sListener = listener;
        }

        /**
         * Only records the request; netResult is ignored and nothing else runs.
         */
        @Implementation
        protected void setRequest(Map request, boolean netResult) {
            sRequest = request;
        }
    }

    /**
     * The billing screen can't answer paid itself: its result screen's colours are hidden strings
     * (see the README), so this test answers for it.
     */
    @Test
    @Config(shadows = ShadowHuafubao.class, instrumentedPackages = "com.dallanex.huafubao")
    public void mobileRechargeFollowsThePaidCarrierAnswer() throws Exception {
        offer("MOBILEMSGPAY", "Mobile SMS");
        // Cleared so that the await below waits for this test's request, not one kept from an
        // earlier test.
        ShadowHuafubao.sRequest = null;
        Activity message = method("Mobile SMS", MessageFragment.class);
        message.findViewById(R.id.button_recharge).performClick();
        await(() -> ShadowHuafubao.sRequest != null);
        // The order id the recharge put in its request; the same id is marked paid later.
        String orderId = (String) ShadowHuafubao.sRequest.get("orderId");
        // Answers through the captured listener with "0" and the order id, after which the
        // recharge moves on to the progress screen.
        ShadowHuafubao.sListener.onResult("0", orderId);
        Activity progress = next(message, ProgressFragment.class);
        // The error view shows while the order is still unpaid; once it is marked paid the result
        // screen still follows, so checking goes on after the error shows.
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        mServer.markPaid(orderId);
        Activity result = next(progress, ResultFragment.class);
        assertEquals("Recharged 10 Mibi", text(result, R.id.title));
        assertEquals(1000, mServer.getBalance(USER));
    }

    @Test
    public void tyUnicomRechargeGoesOnOnlyWithTheRightSmsCode() throws Exception {
        offer("TYUNICOMMSGPAY", "Unicom SMS");
        Activity message = method("Unicom SMS", MessageFragment.class);
        message.findViewById(R.id.button_recharge).performClick();
        Activity ty = next(message, TyUnicomMSGPayFragment.class);

        // The SIM has no number: it is asked for first.
        ty.findViewById(R.id.button_confirm).performClick();
        // Taken off the queue, so the code screen started later is the next one there.
        IntentForResult started = shadowOf(ty).getNextStartedActivityForResult();
        Activity phone = build(started.intent, GetPhoneNumberFragment.class);
        ((EditText) phone.findViewById(R.id.edit_phone_num)).setText("1380013");
        phone.findViewById(R.id.button_confirm).performClick();
        assertEquals("This is not a phone number", text(phone, R.id.error_info));
        ((EditText) phone.findViewById(R.id.edit_phone_num)).setText("13800138000");
        phone.findViewById(R.id.button_confirm).performClick();
        // The accepted number goes back to the order screen, which then starts the SMS code
        // screen.
        answer(ty, started, phone);

        started = shadowOf(ty).getNextStartedActivityForResult();
        Activity code = build(started.intent, TyUnicomSMSCodeFragment.class);
        assertEquals("Enter the code sent to 13800138000", text(code, R.id.sms_code_summary));
        // The server holds the code for this number only once the code screen's background request
        // has reached it.
        await(() -> mServer.getSmsCode("13800138000") != null);
        String sent = mServer.getSmsCode("13800138000");

        EditText edit = code.findViewById(R.id.sms_code_edit);
        // A wrong code, made by appending a digit; the server's error code and message come back
        // as a toast, and the screen stays open for another try.
        edit.setText(sent + "1");
        code.findViewById(R.id.button_confirm).performClick();
        await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("7003 : wrong SMS code", ShadowToast.getTextOfLatestToast());
        assertFalse(code.isFinishing());
        assertTrue(code.findViewById(R.id.button_confirm).isEnabled());

        edit.setText(sent);
        code.findViewById(R.id.button_confirm).performClick();
        // The right code finishes the screen, and answer then hands its result to the order
        // screen.
        await(() -> code.isFinishing());
        answer(ty, started, code);
        Activity progress = next(ty, ProgressFragment.class);
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        assertEquals("Recharging 10 Mibi", text(progress, R.id.progress_summary));
        // The order is never marked paid, so the balance stays 0.
        assertEquals(0, mServer.getBalance(USER));
    }
}
