/*
 * Recharges a signed-in user's balance by prepaid card and by voucher code, opening each from the
 * method grid through the Screens helpers. Card and voucher fields can be filled by the scan
 * activity, which reads its text from a system property that each test sets and tearDown clears.
 * Each test checks the length rules before anything is sent, then follows the progress and result
 * screens and checks the balance on the server. Chained screens return their results by hand,
 * through receiveResult on the activity that started them.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.method;
import static com.xiaomi.payment.ui.Screens.next;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.ocr.ScanActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.PrepaidCardNumberFragment;
import com.xiaomi.payment.ui.fragment.PrepaidCardTypeFragment;
import com.xiaomi.payment.ui.fragment.ProgressFragment;
import com.xiaomi.payment.ui.fragment.ResultFragment;
import com.xiaomi.payment.ui.fragment.VoucherFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;


/**
 * Recharge by prepaid card and by voucher code from the method grid, the card fields filled by the
 * camera program's stand-in, against the payment server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PrepaidVoucherTest {
    /**
     * The same account is signed in and read back from the server.
     */
    private static final String USER = "10001";

    private PaymentServer mServer;

    @Before
    public void setUp() {
        mServer = new PaymentServer().start();
        signIn(USER);
        // Turning off the first-use prompt keeps it from coming up before the grid.
        Utils.setBooleanPref(RuntimeEnvironment.getApplication(), "promptFragment", false);
    }

    @After
    public void tearDown() {
        mServer.stop();
        // Cleared so a scanned text set by one test is never read by a scan in another.
        System.clearProperty(ScanActivity.FRAME_PROPERTY);
    }

    /**
     * A grid creates its child views only after a measure and layout pass, and getChildAt would
     * return null for the click without it.
     */
    private static GridView laidOut(Activity activity, int id) {
        GridView grid = activity.findViewById(id);
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 400);
        return grid;
    }

    /** The stand-in's carrier (Mobile, chosen by default) and its 100 yuan card. */
    private static Activity cardNumber() throws Exception {
        // Opens the prepaid card method from the grid and waits for the card type screen.
        Activity type = method("Prepaid card", PrepaidCardTypeFragment.class);
        GridView carriers = laidOut(type, R.id.carriers);
        // The server offers one carrier, and it is already chosen, so no carrier click is needed.
        assertEquals(1, carriers.getCount());
        assertEquals("Mobile", text(type, R.id.carrier_title));
        GridView amounts = laidOut(type, R.id.denomination);
        // Position 1 of the amount grid is the 100 yuan card, as the hint below confirms.
        amounts.performItemClick(amounts.getChildAt(1), 1, 1);
        assertEquals("Card value: 100 yuan", text(type, R.id.prepaid_hint));
        type.findViewById(R.id.button_next).performClick();
        Activity number = next(type, PrepaidCardNumberFragment.class);
        // The number screen repeats the chosen carrier and value, showing that both were passed
        // on.
        assertEquals("Mobile card of 100 yuan", text(number, R.id.prepaid_card_order_info));
        return number;
    }

    /** Opens the camera program from a camera button and hands its answer back. */
    private static void scan(Activity activity, int button) {
        // Granted first so the camera button starts the scanner rather than asking for the
        // permission.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity.findViewById(button).performClick();
        IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // The same start is also queued among plain started activities; taking it off keeps later
        // peekNextStartedActivity checks free of it.
        shadowOf(activity).getNextStartedActivity();
        // Resolving the intent shows that the scan request reaches ScanActivity.
        assertEquals(ScanActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(request.intent, 0).activityInfo.name);
        // The scanner runs on a copy of the request, and its result is handed back as if the
        // framework returned it.
        Activity scanner = Robolectric.buildActivity(ScanActivity.class, new Intent(request.intent)).setup().get();
        shadowOf(activity).receiveResult(request.intent, shadowOf(scanner).getResultCode(),
                shadowOf(scanner).getResultIntent());
    }

    @Test
    public void scanFillsCardNumberAndPassword() throws Exception {
        Activity number = cardNumber();
        // The spaces in the printed groups are dropped, giving 17 digits for the number and 18 for
        // the password.
        System.setProperty(ScanActivity.FRAME_PROPERTY,
                "MOBILE 100\nNo. 1234 5678 9012 34567\nPassword 1234 5678 9012 345678");
        scan(number, R.id.number_camera_btn);
        assertEquals("12345678901234567", text(number, R.id.number_edit));
        assertEquals("123456789012345678", text(number, R.id.password_edit));
    }

    @Test
    public void cardOfWrongLengthIsRefusedAndAGoodOneWaitsUnpaid() throws Exception {
        // A 16-digit number is one short of the 17 that a valid card number has in these tests.
        Activity number = cardNumber();
        ((EditText) number.findViewById(R.id.number_edit)).setText("1234567890123456");
        ((EditText) number.findViewById(R.id.password_edit)).setText("123456789012345678");
        number.findViewById(R.id.button_recharge).performClick();
        assertEquals("The card number or password has the wrong length",
                ShadowToast.getTextOfLatestToast());
        // A refused card starts no activity, so nothing is sent to the server.
        assertNull(shadowOf(number).peekNextStartedActivity());

        ((EditText) number.findViewById(R.id.number_edit)).setText("12345678901234567");
        number.findViewById(R.id.button_recharge).performClick();
        // With valid lengths the recharge goes ahead to the progress screen.
        Activity progress = next(number, ProgressFragment.class);
        // The server never marks the card paid, so the progress screen shows its error and waits,
        // and no balance is credited.
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        assertEquals("Recharging 100 Mibi", text(progress, R.id.progress_summary));
        assertEquals(0, mServer.getBalance(USER));
    }

    @Test
    public void knownVoucherCreditsItsValueAnUnknownOneShowsTheServersError() throws Exception {
        // The server knows this code, worth 2000, which shows as 20.
        mServer.addVoucher("8765432109", 2000);
        Activity voucher = method("Voucher", VoucherFragment.class);
        EditText code = voucher.findViewById(R.id.voucher_edit);
        // Seven digits is refused locally before any request; ten digits is the accepted length.
        code.setText("1234567");
        voucher.findViewById(R.id.button_recharge).performClick();
        assertEquals("The voucher code has the wrong length", ShadowToast.getTextOfLatestToast());

        code.setText("1234567890");
        voucher.findViewById(R.id.button_recharge).performClick();
        // The code has the right length but the server does not know it, so the server's message
        // is shown; it is awaited because the answer arrives from a background call.
        await(() -> "1404 : no such voucher".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(voucher).peekNextStartedActivity());

        // The scanned code is printed in groups, and the spaces are dropped when it fills the
        // field.
        System.setProperty(ScanActivity.FRAME_PROPERTY, "Mibi voucher\n8765 4321 09");
        scan(voucher, R.id.camera_btn);
        assertEquals("8765432109", code.getText().toString());
        Activity result = next(redeem(voucher), ResultFragment.class);
        assertEquals("Recharged 20 Mibi", text(result, R.id.title));
        assertEquals(2000, mServer.getBalance(USER));
    }

    /** Recharges the typed code, up to the progress screen. */
    private static Activity redeem(Activity voucher) throws Exception {
        // Clicking recharge with a typed code leads to the progress screen, which both voucher
        // tests use.
        voucher.findViewById(R.id.button_recharge).performClick();
        return next(voucher, ProgressFragment.class);
    }

    private static String processId(Activity activity) {
        // Each progress screen gets its process id through the fragment arguments in its starting
        // intent.
        return activity.getIntent().getBundleExtra(BaseActivity.EXTRA_FRAGMENT_ARGUMENTS)
                .getString("processId");
    }

    /** The activity's result, handed to the one that started it. */
    private static void answer(Activity from, Activity to) {
        // The starting intent of from is used as the request that to made, so to takes the result
        // as the answer to its own start.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(),
                shadowOf(from).getResultIntent());
    }

    @Test
    public void continueRechargeRedeemsTheNextVoucherInANewProcess() throws Exception {
        // Two codes worth 1000 and 3000; redeeming both leaves 4000.
        mServer.addVoucher("1111222233", 1000);
        mServer.addVoucher("4444555566", 3000);
        Activity voucher = method("Voucher", VoucherFragment.class);
        EditText code = voucher.findViewById(R.id.voucher_edit);
        code.setText("1111222233");
        Activity progress = redeem(voucher);
        Activity result = next(progress, ResultFragment.class);

        // Continue finishes the result screen; its result then closes the progress screen, and the
        // voucher screen, on receiving that, clears the code field for a new code.
        result.findViewById(R.id.button_continue).performClick();
        assertTrue(result.isFinishing());
        answer(result, progress);
        assertTrue(progress.isFinishing());
        answer(progress, voucher);
        assertEquals("", code.getText().toString());

        code.setText("4444555566");
        Activity second = redeem(voucher);
        // The second redeem must run under a new process id, not the finished one.
        assertNotEquals(processId(progress), processId(second));
        assertEquals("Recharged 30 Mibi", text(next(second, ResultFragment.class), R.id.title));
        assertEquals(4000, mServer.getBalance(USER));
    }
}
