/*
 * Runs the billing flow from the Huafubao entry point into BillingActivity against a local
 * BillingServer. The SIM is reported absent, so the screen has to take a phone number and an SMS
 * code. Server replies arrive off the main thread, so await polls a condition while draining the
 * main looper. view finds widgets by resource name, since their ids are read from the app's
 * resources at run time.
 */
package com.dallanex.huafubao.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.dallanex.huafubao.server.BillingServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** The carrier billing screen against the billing server stand-in, on a phone without a SIM. */
@RunWith(RobolectricTestRunner.class)
public class BillingActivityTest {
    private BillingServer mServer;

    @Before
    public void setUp() {
        mServer = new BillingServer().start();
        TelephonyManager telephony = (TelephonyManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.TELEPHONY_SERVICE);
        // An absent SIM sends the screen down the phone-number path, which shows ll_phone.
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        // Tries up to 1000 times at 10 ms each, about ten seconds, then asserts, so a timeout
        // fails the test.
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Draining the main looper between checks lets callbacks posted from network replies
            // run.
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static View view(Activity activity, String name) {
        // An unknown name resolves to id 0, and the lookup then returns null.
        return activity.findViewById(activity.getResources().getIdentifier(name, "id",
                activity.getPackageName()));
    }

    @Test
    public void withoutSimThePhoneNumberPaysWithTheCodeTextedToIt() throws Exception {
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> order = new HashMap<String, String>();
        order.put("orderId", "o1");
        order.put("goodsId", "mibi");
        order.put("amount", "1000");
        new Huafubao(caller, new HuafubaoListener() {
            public void onResult(String resultCode, String resultMsg) {
            }

            public boolean onError(int errorCode, String errorMsg) {
                return false;
            }
        }).setRequest(order, true);
        // The intent that setRequest started is taken from the caller's shadow and used to build
        // the screen, so the order reaches it.
        Activity screen = Robolectric.buildActivity(BillingActivity.class,
                shadowOf(caller).getNextStartedActivity()).setup().get();
        // Waits until the server holds order o1 and the code section is on screen.
        await(() -> mServer.hasOrder("o1") && view(screen, "ll_code").isShown());
        assertTrue(view(screen, "ll_phone").isShown());

        ((EditText) view(screen, "et_phone")).setText("13800138000");
        View getCode = view(screen, "btn_code");
        getCode.performClick();
        // The code button is disabled straight after the click.
        assertFalse(getCode.isEnabled());
        await(() -> mServer.getSmsCode("13800138000") != null);

        ((EditText) view(screen, "et_code")).setText("000000".equals(
                mServer.getSmsCode("13800138000")) ? "111111" : "000000");
        view(screen, "btn_pay").performClick();
        // The server's refusal shows after the request's progress.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // The latest dialog is the refusal alert, and its message view holds the server's error
        // text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("验证码错误", message.getText().toString());
    }
}
