/*
 * Checks the center's bill record, gift card and discounts pages under Robolectric, against a
 * PaymentServer started for each test with USER signed in. A test puts data on the server, either
 * over HTTP with post or through the server's own methods, then opens the page with open. It waits
 * with await for the page's background load, lays out the view and reads its rows. tearDown
 * settles background work before stopping the server, so late answers are handled before the next
 * test.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.ui.CommonActivity;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.BillRecordFragment;
import com.xiaomi.payment.ui.fragment.DiscountsFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The bill record and gift card pages that the Mibi center opens, against the payment server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest {
    /**
     * Both the signed-in account and the userId cookie of post, so records made over HTTP belong
     * to the user whose pages open.
     */
    private static final String USER = "10001";
    private static final String GAME = "com.example.game";

    private PaymentServer mServer;

    @Before
    public void setUp() {
        mServer = new PaymentServer().start();
        signIn(USER);
    }

    @After
    public void tearDown() throws InterruptedException {
        // settle runs first because background tasks may still be talking to the server, and their
        // results must reach the main thread before it stops.
        settle();
        mServer.stop();
    }

    /** A recharge of the account that the channel has paid: a "charge" bill record. */
    private void paidRecharge(long fee) throws Exception {
        // The recharge call needs the process id from startProcess; its charge order is then
        // marked paid, which gives a charge record. Fees are in hundredths of the shown unit: 100
        // and 250 list as "+1" and "+2.5".
        String processId = post("p/startProcess", "").getString("processId");
        mServer.markPaid(post("p/recharge/alipay", "processId=" + processId + "&chargeFee=" + fee)
                .getString("chargeOrderId"));
    }

    /**
     * Posts the form as the request body with USER's cookie and parses the answer as a JSON
     * object; an error status makes getInputStream throw, which fails the test.
     */
    private static JSONObject post(String path, String form) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(
                CommonConstants.getUrl(path)).openConnection();
        connection.setDoOutput(true);
        // The same user id, and the token text that signIn stores before its comma.
        connection.setRequestProperty("Cookie", "userId=" + USER + "; serviceToken=svc-token");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.getBytes(StandardCharsets.UTF_8));
        }
        return new JSONObject(new String(connection.getInputStream().readAllBytes(),
                StandardCharsets.UTF_8));
    }

    /** Starts the launcher for a page of the center and the page's activity. */
    private static Activity open(String entryId) {
        // Each hop builds the activity that the previous one started, so the launcher must start
        // the center and the center must start the page; if either starts nothing, the intent is
        // null and the test fails.
        Intent launch = new Intent(RuntimeEnvironment.getApplication(),
                MiliCenterEntryActivity.class).putExtra("targetEntryId", entryId);
        Activity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class, launch).setup().get();
        Intent center = shadowOf(entry).getNextStartedActivity();
        Activity home = Robolectric.buildActivity(MiliCenterActivity.class, center).setup().get();
        Intent page = shadowOf(home).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), page.getComponent().getClassName());
        return Robolectric.buildActivity(CommonActivity.class, page).setup().get();
    }

    private static String text(android.view.View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * List and grid views create row views only while laid out, so getChildAt returns null before
     * this runs; measure(0, 0) passes unspecified specs and layout gives a 480 by 800 box.
     */
    private static void layout(android.view.View view) {
        view.measure(0, 0);
        view.layout(0, 0, 480, 800);
    }

    @Test
    public void billRecordsShowTheServersRecordsAndALongPressDeletesOne() throws Exception {
        paidRecharge(100);
        paidRecharge(250);
        Activity page = open("mibi.billRecord");
        ListView list = page.findViewById(android.R.id.list);
        await(() -> list.getCount() == 2);
        layout(list);
        // The later 250 recharge is row 0, shown as "+2.5"; the 100 one follows it.
        assertEquals("ALIPAY recharge", text(list.getChildAt(0), R.id.title));
        assertEquals("+2.5 Mibi", text(list.getChildAt(0), R.id.bill_fee));
        assertEquals("+1 Mibi", text(list.getChildAt(1), R.id.bill_fee));

        // The long press's menu offers delete; the confirmation deletes the record there.
        list.getChildAt(0).performLongClick();
        // Idling lets the long press show its menu dialog before the dialog is read.
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog menu = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(menu).clickOnItem(0);
        ShadowLooper.idleMainLooper();
        Dialog confirm = ShadowDialog.getLatestDialog();
        ((braneto.app.AlertDialog) confirm).getButton(DialogInterface.BUTTON_POSITIVE)
                .performClick();
        // The deletion runs in the background; await waits for the list to drop a row.
        await(() -> list.getCount() == 1);
        JSONObject left = post("record/list", "offset=0&length=10");
        assertEquals(1, left.getInt("totalNum"));
        // The record left is the 100 one, so the long-pressed row, the 250 record, is the one
        // deleted on the server too.
        assertEquals(100, left.getJSONArray("records").getJSONObject(0).getLong("billFee"));
    }

    @Test
    public void aTapOnARecordOpensItsDetail() throws Exception {
        // 1250 hundredths: the detail shows "12.50" with two decimals, unlike the list's "+2.5"
        // form.
        paidRecharge(1250);
        Activity page = open("mibi.billRecord");
        ListView list = page.findViewById(android.R.id.list);
        await(() -> list.getCount() == 1);
        layout(list);
        list.performItemClick(list.getChildAt(0), 0, 0);
        await(() -> page.findViewById(R.id.orderNo) != null);

        // Lookups start at the order number's parent because R.id.title is also used by list rows
        // and the action bar's view, and a lookup from the activity could return one of those.
        android.view.View detail = (android.view.View) page.findViewById(R.id.orderNo).getParent();
        assertEquals(page.getString(R.string.mibi_detail_recharge_order), text(detail, R.id.title));
        assertEquals("12.50 Mibi", text(detail, R.id.mibi_value));
        assertEquals("ALIPAY", text(detail, R.id.name_value));
        assertEquals(USER, text(detail, R.id.account_1_value));
    }

    @Test
    public void giftcardsShowTheServersCardsWhoseDetailLaunchesThePartnerApp() throws Exception {
        // A usable card, expiring a day (86400000 ms) from now, that names GAME with the label
        // "Game".
        mServer.addGiftcard(USER, 300, System.currentTimeMillis() + 86400000L, GAME, "Game");
        // Expired a day ago: it still lists, but adds nothing to the value returned at the end.
        mServer.addGiftcard(USER, 200, System.currentTimeMillis() - 86400000L);
        // GAME is made installed and its launcher intent made to resolve to an activity, so the
        // card detail can offer it and start it.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(GAME);
        ResolveInfo game = new ResolveInfo();
        game.activityInfo = new ActivityInfo();
        game.activityInfo.packageName = GAME;
        game.activityInfo.name = GAME + ".Main";
        PackageInfo installed = new PackageInfo();
        installed.packageName = GAME;
        PackageManager manager = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(manager).installPackage(installed);
        shadowOf(manager).addResolveInfoForIntent(main, game);

        Activity page = open("mibi.giftcardRecord");
        GridView grid = page.findViewById(R.id.gift_grid);
        await(() -> grid.getCount() == 2);
        layout(grid);
        // 300 hundredths shows as "3"; the usable card gets the available unit text and the
        // expired one the plain unit text.
        assertEquals("3", text(grid.getChildAt(0), R.id.available));
        assertEquals(page.getString(R.string.mibi_giftcard_denom_available),
                text(grid.getChildAt(0), R.id.unit));
        assertEquals(page.getString(R.string.mibi_giftcard_denom),
                text(grid.getChildAt(1), R.id.unit));

        grid.performItemClick(grid.getChildAt(0), 0, 0);
        await(() -> page.findViewById(R.id.button_package) != null);
        Button launch = page.findViewById(R.id.button_package);
        assertEquals("Game", launch.getText().toString());
        launch.performClick();
        assertEquals(GAME, shadowOf(page).getNextStartedActivity().getComponent().getPackageName());

        // Back to the center with the value of the usable cards.
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        page.onBackPressed();
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
        // Only the usable card counts: 300, plus nothing from the expired 200.
        assertEquals(300, shadowOf(page).getResultIntent()
                .getBundleExtra("payment_fragment_result").getLong("giftcardValue"));
    }

    @Test
    public void discountsLoadTheActivityPageUnderTheirTitleWhoseMibiObjectOpensTheRecords() throws Exception {
        Activity page = open("mibi.discounts");
        WebView web = page.findViewById(com.norlatix.common.R.id.webview);
        assertEquals(MibiConstants.getWebUrl("activity"), shadowOf(web).getLastLoadedUrl());
        // The loaded URL is fetched directly to check that the server answers it with 200.
        HttpURLConnection html = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl())
                .openConnection();
        assertEquals(200, html.getResponseCode());
        // Its own title stays until the page gives one.
        android.view.View bar = page.getActionBar().getCustomView();
        assertEquals(page.getString(R.string.mibi_title_discounts), text(bar, R.id.title));
        // A finish from another WebView, with no URL, leaves the title alone; the finish of the
        // page's own view with its URL replaces it with the WebView's title.
        shadowOf(web).getWebViewClient().onPageFinished(new WebView(page), null);
        assertEquals(page.getString(R.string.mibi_title_discounts), text(bar, R.id.title));
        shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        assertEquals(web.getTitle(), text(bar, R.id.title));

        // Fetched under the name the page scripts use; its method must carry @JavascriptInterface,
        // because only annotated methods are exposed to scripts.
        DiscountsFragment.PaymentInterface mibi =
                (DiscountsFragment.PaymentInterface) shadowOf(web).getJavascriptInterface("Mibi");
        assertTrue(mibi.getClass().getMethod("gotoPayRecord")
                .isAnnotationPresent(JavascriptInterface.class));
        // Called as a page script would call it; it starts an activity that hosts
        // BillRecordFragment.
        mibi.gotoPayRecord();
        assertEquals(BillRecordFragment.class.getName(), shadowOf(page).getNextStartedActivity()
                .getStringExtra(BaseActivity.EXTRA_FRAGMENT));
    }
}
