/*
 * Drives recharges end to end under Robolectric against a PaymentServer that is started and signed
 * into before each test and stopped after it. The static helpers from Screens open the method
 * grid, pick a method by title and move from one screen to the next, returning each new Activity
 * for assertions on its text and on the server's balance. The tests cover the grid before and
 * after a recharge, a web pay-tool recharge through progress to result, limits on a typed amount,
 * the editable denomination adapter alone, and two SDK-based methods that end without payment.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.method;
import static com.xiaomi.payment.ui.Screens.next;
import static com.xiaomi.payment.ui.Screens.openGrid;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Fragment;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Utils;
import com.norlatix.sdk.NorlatixFactory;
import com.norlatix.wallet.WalletPayActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.adapter.DenominationGridAdatper;
import com.xiaomi.payment.ui.fragment.AlipayFragment;
import com.xiaomi.payment.ui.fragment.NorlatixFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;
import com.xiaomi.payment.ui.fragment.PaytoolWebFragment;
import com.xiaomi.payment.ui.fragment.ProgressFragment;
import com.xiaomi.payment.ui.fragment.ResultFragment;
import com.xiaomi.payment.ui.fragment.TenpayFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recharge from the Mibi center: the method grid, a pay-tool method through its web pay page,
 * the progress query and the result, against the payment server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    /**
     * The account that is signed in and also the one whose balance is read back from the server.
     */
    private static final String USER = "10001";

    private PaymentServer mServer;

    @Before
    public void setUp() {
        // start returns the server itself, so it can be kept in one step; each test gets a new
        // instance.
        mServer = new PaymentServer().start();
        signIn(USER);
        // The first-use prompt was seen already.
        Utils.setBooleanPref(RuntimeEnvironment.getApplication(), "promptFragment", false);
    }

    @After
    public void tearDown() {
        // JUnit runs this even when a test fails, so each test's server is stopped before the next
        // test starts its own.
        mServer.stop();
    }

    @Test
    public void gridListsTheServersMethods() throws Exception {
        GridView grid = openGrid().findViewById(R.id.gridview);
        // With no recharge done yet, the grid lists all seven methods in this order.
        assertEquals(Arrays.asList("Alipay", "Norlatix", "Paypal", "Tenpay", "Prepaid card",
                "Telecom SMS", "Voucher"), titles(grid));
    }

    /**
     * Reads titles from the adapter's items rather than from child views, so every position
     * counts, including cells that were never laid out.
     */
    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getCount(); i++) {
            titles.add(((RechargeType) grid.getItemAtPosition(i)).mTitle);
        }
        return titles;
    }

    @Test
    public void tenpayRechargeWaitsUnpaidUntilPaidThenShowsTheBalance() throws Exception {
        Activity paytool = method("Tenpay", PaytoolFragment.class);
        // 10 yuan is the amount already selected when the screen opens.
        assertEquals("Pay 10 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity tenpay = next(paytool, TenpayFragment.class);
        Activity web = next(tenpay, PaytoolWebFragment.class);

        // The web pay page leads back to the return path, which the app catches.
        WebView webView = web.findViewById(R.id.webview);
        // The shadow WebView only records the URL it was asked to load, so the page is fetched
        // directly from the server.
        String url = shadowOf(webView).getLastLoadedUrl();
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        // The first href on the page is taken as the return link. Its path replaces the pay URL's
        // path, keeping scheme, host and port. It goes to onPageStarted as if the page had
        // navigated there, which is the event the app's WebViewClient acts on.
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        shadowOf(webView).getWebViewClient().onPageStarted(webView,
                Uri.parse(url).buildUpon().encodedPath(link.group(1)).build().toString(), null);

        Activity progress = next(web, ProgressFragment.class);
        // The progress query runs asynchronously, so the test polls until the error view appears.
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        assertEquals("Recharging 10 Mibi", text(progress, R.id.progress_summary));
        assertEquals("The payment has not arrived yet", text(progress, R.id.progress_error));
        assertEquals(0, mServer.getBalance(USER));

        // The order id is the last path segment of the pay URL. Once that order is marked paid,
        // the next progress query succeeds and moves on to ResultFragment.
        mServer.markPaid(Uri.parse(url).getLastPathSegment());
        Activity result = next(progress, ResultFragment.class);
        assertEquals("Recharged 10 Mibi", text(result, R.id.title));
        assertEquals("Balance: 10 Mibi", text(result, R.id.summary));
        assertEquals(View.GONE, result.findViewById(R.id.error).getVisibility());

        // The method recharged with last is the favourite, beside "More", which opens them all.
        GridView grid = openGrid().findViewById(R.id.gridview);
        // After one recharge the grid shrinks to the method last used plus "More". Clicking "More"
        // at position 1 brings back all seven entries.
        assertEquals(Arrays.asList("Tenpay", "More"), titles(grid));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(7, grid.getCount());
    }

    @Test
    public void typedAmountGoesOnOnlyWithinTheMethodsLimits() throws Exception {
        Activity paytool = method("Tenpay", PaytoolFragment.class);
        GridView amounts = paytool.findViewById(R.id.denomination);
        // Measuring and laying out the grid makes it create child views; without this,
        // getChildAt(3) has no view to click or read.
        amounts.measure(0, 0);
        amounts.layout(0, 0, 720, 400);
        // The server's 10, 50 and 100 Mibi, then the cell to type in.
        assertEquals(4, amounts.getCount());
        amounts.performItemClick(amounts.getChildAt(3), 3, 3);
        // Idling the main looper lets work posted by the click run before the cell's EditText is
        // looked up.
        ShadowLooper.idleMainLooper();
        EditText edit = amounts.getChildAt(3).findViewById(R.id.item_edit);

        edit.setText("600");
        assertEquals("Pay 600 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        // 600 is above the 500 limit, so the button shows only a toast and starts no activity.
        assertEquals("Enter an amount from 0.01 to 500 Mibi", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(paytool).peekNextStartedActivity());

        edit.setText("20");
        assertEquals("Pay 20 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity tenpay = next(paytool, TenpayFragment.class);
        // The typed 20 reaches the next screen as 2000, the amount multiplied by 100.
        assertEquals(2000, tenpay.getIntent().getBundleExtra(
                BaseActivity.EXTRA_FRAGMENT_ARGUMENTS).getLong("payment_denomination_mibi"));
    }

    @Test
    public void editableGridKeepsEveryValueWhenTheValuesFillTheirRows() {
        // The adapter is built on its own, with no activity, to check its positions and view types
        // directly.
        DenominationGridAdatper adapter = new DenominationGridAdatper(RuntimeEnvironment.getApplication());
        adapter.setEditable(true);
        // Four values fill the four-column row, so the cell to type in opens a second row.
        adapter.updateData(new ArrayList<>(Arrays.asList(1000L, 5000L, 10000L, 20000L)));
        // Count 8 means the second row is filled out to four cells. The last position has view
        // type 2, and with an empty list the last position is type 2 as well.
        assertEquals(8, adapter.getCount());
        assertEquals(Long.valueOf(20000), adapter.getItem(3));
        assertEquals(2, adapter.getItemViewType(7));

        adapter.updateData(new ArrayList<Long>());
        assertEquals(2, adapter.getItemViewType(adapter.getCount() - 1));
    }

    @Test
    public void alipayShowsTheSdksAnswer() throws Exception {
        // Both permissions are granted before the flow starts, so it runs with them held.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity paytool = method("Alipay", PaytoolFragment.class);
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity alipay = next(paytool, AlipayFragment.class);
        // Without the Alipay app or its service here, the SDK answers unpaid.
        await(() -> alipay.isFinishing());
        assertEquals(1005, shadowOf(alipay).getResultCode());
        assertEquals("Alipay could not complete the payment", ShadowToast.getTextOfLatestToast());
        assertEquals(0, mServer.getBalance(USER));
    }

    @Test
    public void norlatixAsksTheWalletWhichPaysNothing() throws Exception {
        Activity paytool = method("Norlatix", PaytoolFragment.class);
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity norlatix = next(paytool, NorlatixFragment.class);
        IntentForResult pay;
        // The fragment may start other activities for result before the pay request. The loop
        // waits for each one and discards it until one carries NorlatixFactory.ACTION_PAY.
        do {
            await(() -> shadowOf(norlatix).peekNextStartedActivityForResult() != null);
            pay = shadowOf(norlatix).getNextStartedActivityForResult();
        } while (!NorlatixFactory.ACTION_PAY.equals(pay.intent.getAction()));
        assertEquals(NorlatixFactory.REQUEST_PAY, pay.requestCode);
        // The pay intent is addressed to this app's own package and resolves to WalletPayActivity,
        // so the wallet can be run right here from that intent.
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), pay.intent.getPackage());
        assertEquals(WalletPayActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(pay.intent, 0).activityInfo.name);

        // setup runs the wallet through its start, where it sets the result code and intent that
        // are read back below.
        Activity wallet = Robolectric.buildActivity(WalletPayActivity.class, pay.intent).setup().get();
        // The wallet's answer, as the framework hands it to the fragment that asked.
        for (Fragment fragment : norlatix.getFragmentManager().getFragments()) {
            if (fragment instanceof NorlatixFragment) {
                // Only NorlatixFragment instances receive the request code together with the
                // wallet's result code and result intent.
                fragment.onActivityResult(pay.requestCode, shadowOf(wallet).getResultCode(),
                        shadowOf(wallet).getResultIntent());
            }
        }
        // Idling runs whatever onActivityResult posted, before the test checks that the activity
        // is finishing and the balance is unchanged.
        ShadowLooper.idleMainLooper();
        assertTrue(norlatix.isFinishing());
        assertEquals(0, mServer.getBalance(USER));
    }
}
