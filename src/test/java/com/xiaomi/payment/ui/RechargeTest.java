package com.xiaomi.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.TextView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.data.Utils;
import com.norlatix.sdk.NorlatixFactory;
import com.norlatix.wallet.WalletPayActivity;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.AlipayFragment;
import com.xiaomi.payment.ui.fragment.NorlatixFragment;
import com.xiaomi.payment.ui.fragment.PaytoolFragment;
import com.xiaomi.payment.ui.fragment.PaytoolWebFragment;
import com.xiaomi.payment.ui.fragment.ProgressFragment;
import com.xiaomi.payment.ui.fragment.RechargeGridFragment;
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
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Recharge from the Mibi center: the method grid, a pay-tool method through its web pay page,
 * the progress query and the result, against the payment server stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargeTest {
    private static final String USER = "10001";

    private PaymentServer mServer;

    @Before
    public void setUp() {
        mServer = new PaymentServer().start();
        Account account = new Account(USER, AccountUtils.ACCOUNT_TYPE);
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        manager.addAccountExplicitly(account, null, null);
        manager.setAuthToken(account, CommonConstants.SERVICE_ID, "svc-token,sec");
        // The first-use prompt was seen already.
        Utils.setBooleanPref(RuntimeEnvironment.getApplication(), "promptFragment", false);
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Builds the activity that from started last, checking the fragment it hosts. */
    private static Activity next(Activity from, Class fragment) throws Exception {
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(fragment.getName(), intent.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        Class<? extends Activity> host = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** The center's recharge opens the grid of the server's methods. */
    private static Activity openGrid() throws Exception {
        Activity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class).setup().get();
        Intent intent = shadowOf(entry).getNextStartedActivity();
        Activity center = Robolectric.buildActivity(MiliCenterActivity.class, intent).setup().get();
        await(() -> center.findViewById(R.id.home_normal).isShown());
        center.findViewById(R.id.head_normal).performClick();
        Activity recharge = next(center, RechargeGridFragment.class);
        GridView grid = recharge.findViewById(R.id.gridview);
        await(() -> grid.isShown());
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        return recharge;
    }

    private static Activity tap(Activity recharge, String title) throws Exception {
        GridView grid = recharge.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getCount(); i++) {
            if (((RechargeType) grid.getItemAtPosition(i)).mTitle.equals(title)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return next(recharge, PaytoolFragment.class);
            }
        }
        throw new AssertionError(title);
    }

    @Test
    public void gridListsTheServersMethods() throws Exception {
        GridView grid = openGrid().findViewById(R.id.gridview);
        assertEquals(Arrays.asList("Alipay", "Norlatix", "Paypal", "Tenpay", "Prepaid card",
                "Telecom SMS", "Voucher"), titles(grid));
    }

    private static List<String> titles(GridView grid) {
        List<String> titles = new ArrayList<String>();
        for (int i = 0; i < grid.getCount(); i++) {
            titles.add(((RechargeType) grid.getItemAtPosition(i)).mTitle);
        }
        return titles;
    }

    @Test
    public void tenpayRechargeWaitsUnpaidUntilPaidThenShowsTheBalance() throws Exception {
        Activity paytool = tap(openGrid(), "Tenpay");
        assertEquals("Pay 10 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity tenpay = next(paytool, TenpayFragment.class);
        Activity web = next(tenpay, PaytoolWebFragment.class);

        // The web pay page leads back to the return path, which the app catches.
        WebView webView = web.findViewById(R.id.webview);
        String url = shadowOf(webView).getLastLoadedUrl();
        String page;
        try (InputStream in = new URL(url).openStream()) {
            page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        Matcher link = Pattern.compile("href=\"([^\"]+)\"").matcher(page);
        assertTrue(link.find());
        shadowOf(webView).getWebViewClient().onPageStarted(webView,
                Uri.parse(url).buildUpon().encodedPath(link.group(1)).build().toString(), null);

        Activity progress = next(web, ProgressFragment.class);
        await(() -> progress.findViewById(R.id.progress_error).isShown());
        assertEquals("Recharging 10 Mibi", text(progress, R.id.progress_summary));
        assertEquals("The payment has not arrived yet", text(progress, R.id.progress_error));
        assertEquals(0, mServer.getBalance(USER));

        mServer.markPaid(Uri.parse(url).getLastPathSegment());
        Activity result = next(progress, ResultFragment.class);
        assertEquals("Recharged 10 Mibi", text(result, R.id.title));
        assertEquals("Balance: 10 Mibi", text(result, R.id.summary));
        assertEquals(View.GONE, result.findViewById(R.id.error).getVisibility());

        // The method recharged with last is the favourite, beside "More", which opens them all.
        GridView grid = openGrid().findViewById(R.id.gridview);
        assertEquals(Arrays.asList("Tenpay", "More"), titles(grid));
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        assertEquals(7, grid.getCount());
    }

    @Test
    public void typedAmountGoesOnOnlyWithinTheMethodsLimits() throws Exception {
        Activity paytool = tap(openGrid(), "Tenpay");
        GridView amounts = paytool.findViewById(R.id.denomination);
        amounts.measure(0, 0);
        amounts.layout(0, 0, 720, 400);
        // The server's 10, 50 and 100 Mibi, then the cell to type in.
        assertEquals(4, amounts.getCount());
        amounts.performItemClick(amounts.getChildAt(3), 3, 3);
        ShadowLooper.idleMainLooper();
        EditText edit = amounts.getChildAt(3).findViewById(R.id.item_edit);

        edit.setText("600");
        assertEquals("Pay 600 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        assertEquals("Enter an amount from 0.01 to 500 Mibi", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(paytool).peekNextStartedActivity());

        edit.setText("20");
        assertEquals("Pay 20 yuan", text(paytool, R.id.money_value));
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity tenpay = next(paytool, TenpayFragment.class);
        assertEquals(2000, tenpay.getIntent().getBundleExtra(
                BaseActivity.EXTRA_FRAGMENT_ARGUMENTS).getLong("payment_denomination_mibi"));
    }

    @Test
    public void alipayShowsTheSdksAnswer() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Activity paytool = tap(openGrid(), "Alipay");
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
        Activity paytool = tap(openGrid(), "Norlatix");
        paytool.findViewById(R.id.button_recharge).performClick();
        Activity norlatix = next(paytool, NorlatixFragment.class);
        IntentForResult pay;
        do {
            await(() -> shadowOf(norlatix).peekNextStartedActivityForResult() != null);
            pay = shadowOf(norlatix).getNextStartedActivityForResult();
        } while (!NorlatixFactory.ACTION_PAY.equals(pay.intent.getAction()));
        assertEquals(NorlatixFactory.REQUEST_PAY, pay.requestCode);
        assertEquals(WalletPayActivity.class.getName(), RuntimeEnvironment.getApplication()
                .getPackageManager().resolveActivity(pay.intent, 0).activityInfo.name);

        Activity wallet = Robolectric.buildActivity(WalletPayActivity.class, pay.intent).setup().get();
        // The wallet's answer, as the framework hands it to the fragment that asked.
        for (Fragment fragment : norlatix.getFragmentManager().getFragments()) {
            if (fragment instanceof NorlatixFragment) {
                fragment.onActivityResult(pay.requestCode, shadowOf(wallet).getResultCode(),
                        shadowOf(wallet).getResultIntent());
            }
        }
        ShadowLooper.idleMainLooper();
        assertTrue(norlatix.isFinishing());
        assertEquals(0, mServer.getBalance(USER));
    }
}
