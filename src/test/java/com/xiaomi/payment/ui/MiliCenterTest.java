/*
 * Drives the center's screens through MiliCenterEntryActivity, which finishes and starts
 * MiliCenterActivity for the signed-in account, against a PaymentServer started for each test.
 * Tests seed money, cards or a frozen state on the server, sign in with Screens.signIn and launch.
 * They then wait with await until home_normal, home_frozen or error_layout shows, and check the
 * views and the intents that taps start. Other screens the center opens are checked only by their
 * intents; the prompt dialog alone is built from its intent.
 */
package com.xiaomi.payment.ui;

import static com.xiaomi.payment.ui.Screens.await;
import static com.xiaomi.payment.ui.Screens.signIn;
import static com.xiaomi.payment.ui.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.CommonConstants;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.CommonDialogActivity;
import com.norlatix.common.ui.webview.WebFragment;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.server.PaymentServer;
import com.xiaomi.payment.ui.fragment.BillRecordFragment;
import com.xiaomi.payment.ui.fragment.GiftcardFragment;
import com.xiaomi.payment.ui.fragment.PromptFragment;
import com.xiaomi.payment.ui.item.MenuListItem;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/**
 * The launcher opens the Mibi center for the signed-in account, against the payment server
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MiliCenterTest {
    private static final String USER = "10001";

    private PaymentServer mServer;

    @Before
    public void setUp() {
        // A new server per test keeps balances, cards and the frozen flag from carrying over
        // between tests.
        mServer = new PaymentServer().start();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Starts the launcher and the center it hands over to. */
    private static Activity launch() {
        // The entry must finish at once and name MiliCenterActivity; the center is then built from
        // that very intent, so it gets the entry's extras.
        Activity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class).setup().get();
        assertTrue(entry.isFinishing());
        Intent center = shadowOf(entry).getNextStartedActivity();
        assertEquals(MiliCenterActivity.class.getName(), center.getComponent().getClassName());
        return Robolectric.buildActivity(MiliCenterActivity.class, center).setup().get();
    }

    private static boolean shown(Activity activity, int id) {
        // isShown is true only when the view and all its ancestors are visible, so a section
        // hidden as a whole counts as not shown.
        return activity.findViewById(id).isShown();
    }

    @Test
    public void launcherShowsBalanceAndGiftcardsOfTheSignedInAccount() throws Exception {
        mServer.credit(USER, 1250);
        mServer.addGiftcard(USER, 300, System.currentTimeMillis() + 86400000L);
        mServer.addGiftcard(USER, 200, System.currentTimeMillis() + 86400000L);
        signIn(USER);
        Activity center = launch();
        // Balance and cards load in the background, and home_normal appears once they have
        // arrived.
        await(() -> shown(center, R.id.home_normal));

        // 1250 is shown split as "12" and ".5", that is 12.50 with the trailing zero dropped.
        assertEquals("12", text(center, R.id.integer_part));
        assertEquals(".5", text(center, R.id.fractional_part));
        assertTrue(shown(center, R.id.giftcard));
        assertEquals(center.getString(R.string.mibi_giftcard_with_num, 2),
                text(center, R.id.giftcard_with_num));
        assertTrue(shown(center, R.id.guide));
        assertTrue(shown(center, R.id.business));

        // The business grid's entry names a web page.
        ((ViewGroup) center.findViewById(R.id.business)).getChildAt(0).performClick();
        // Only the started intent is checked; the web screen itself is never built.
        Intent web = shadowOf(center).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), web.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        assertEquals("about:blank", web.getBundleExtra(BaseActivity.EXTRA_FRAGMENT_ARGUMENTS)
                .getString("webUrl"));

        // The gift card row opens the records in an activity of their own, in the same session.
        center.findViewById(R.id.giftcard).performClick();
        Intent records = shadowOf(center).getNextStartedActivity();
        assertEquals(CommonActivity.class.getName(), records.getComponent().getClassName());
        assertEquals(GiftcardFragment.class.getName(),
                records.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        assertEquals(center.getIntent().getStringExtra(BaseActivity.EXTRA_SESSION),
                records.getStringExtra(BaseActivity.EXTRA_SESSION));

        // The records answer with the gift card value they saw; a changed one reloads the center.
        mServer.addGiftcard(USER, 100, System.currentTimeMillis() + 86400000L);
        // 600 matches the server after the new card of 100, 300 + 200 + 100, while the center last
        // saw 500; the center therefore reloads and the count becomes 3.
        Bundle result = new Bundle();
        result.putLong("giftcardValue", 600);
        shadowOf(center).receiveResult(records, 1,
                new Intent().putExtra("payment_fragment_result", result));
        await(() -> text(center, R.id.giftcard_with_num)
                .equals(center.getString(R.string.mibi_giftcard_with_num, 3)));
    }

    @Test
    public void menuOpensBillRecordsAndFaq() throws Exception {
        signIn(USER);
        Activity center = launch();
        await(() -> shown(center, R.id.home_normal));

        // The menu holds three entries: the first opens the bill records and the third the FAQ web
        // page at MibiConstants.getWebUrl("faq").
        ListView menu = openMenu(center);
        assertEquals(3, menu.getCount());
        assertEquals(center.getString(R.string.mibi_title_bill_record),
                ((MenuListItem.ItemData) menu.getItemAtPosition(0)).mTitle);
        menu.performItemClick(menu.getChildAt(0), 0, 0);
        assertEquals(BillRecordFragment.class.getName(), shadowOf(center)
                .getNextStartedActivity().getStringExtra(BaseActivity.EXTRA_FRAGMENT));

        menu = openMenu(center);
        menu.performItemClick(menu.getChildAt(2), 2, 2);
        Intent faq = shadowOf(center).getNextStartedActivity();
        assertEquals(WebFragment.class.getName(), faq.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        assertEquals(MibiConstants.getWebUrl("faq"), faq.getBundleExtra(
                BaseActivity.EXTRA_FRAGMENT_ARGUMENTS).getString("webUrl"));
    }

    private static ListView openMenu(Activity center) {
        // The tap that opens the menu goes to the first child of the action bar custom view's
        // extra container.
        ViewGroup extra = (ViewGroup) center.getActionBar().getCustomView()
                .findViewById(com.norlatix.common.R.id.extra);
        extra.getChildAt(0).performClick();
        // Idles once so the popup is shown before Robolectric's latest ListPopupWindow is read.
        ShadowLooper.idleMainLooper();
        ListView list = shadowOf(RuntimeEnvironment.getApplication()).getLatestListPopupWindow()
                .getListView();
        // A ListView creates its row views only on layout, so it is measured and laid out at 400
        // by 400; only then does getChildAt return the rows that performItemClick needs.
        list.measure(0, 0);
        list.layout(0, 0, 400, 400);
        return list;
    }

    @Test
    public void firstRechargeTapShowsThePromptOnce() throws Exception {
        signIn(USER);
        Activity center = launch();
        await(() -> shown(center, R.id.home_normal));

        // The first tap on the head opens PromptFragment in CommonDialogActivity.
        center.findViewById(R.id.head_normal).performClick();
        Intent prompt = shadowOf(center).getNextStartedActivity();
        assertEquals(CommonDialogActivity.class.getName(), prompt.getComponent().getClassName());
        assertEquals(PromptFragment.class.getName(),
                prompt.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        Activity dialog = Robolectric.buildActivity(CommonDialogActivity.class, prompt).setup().get();
        View button = dialog.findViewById(R.id.button_count);
        // The button starts disabled and becomes enabled after three seconds of main-looper time,
        // which idleMainLooper(3, SECONDS) runs through without really waiting.
        assertFalse(button.isEnabled());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertTrue(button.isEnabled());
        button.performClick();
        // Once the looper runs, the click finishes the dialog with RESULT_OK.
        ShadowLooper.idleMainLooper();
        assertTrue(dialog.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());

        // A second tap must not start the prompt again; it may start nothing, or another screen.
        center.findViewById(R.id.head_normal).performClick();
        Intent next = shadowOf(center).getNextStartedActivity();
        assertTrue(next == null || !PromptFragment.class.getName()
                .equals(next.getStringExtra(BaseActivity.EXTRA_FRAGMENT)));
    }

    @Test
    public void frozenAccountShowsTheCallButtonOnly() throws Exception {
        // The account is frozen before sign-in, so the first load already sees it and home_frozen
        // replaces home_normal.
        mServer.setFrozen(USER, true);
        signIn(USER);
        Activity center = launch();
        await(() -> shown(center, R.id.home_frozen));

        assertTrue(shown(center, R.id.button_call));
        assertFalse(shown(center, R.id.home_normal));
        center.findViewById(R.id.button_call).performClick();
        // The call button starts only the dial action.
        assertEquals(Intent.ACTION_DIAL, shadowOf(center).getNextStartedActivity().getAction());
    }

    @Test
    public void serverErrorShowsRetryAndRetryReloads() throws Exception {
        // The server's address is read before stop() and set back after it, so the center still
        // calls that address, where the stopped server no longer answers.
        String stopped = System.getProperty(CommonConstants.SERVER_PROPERTY);
        mServer.stop();
        System.setProperty(CommonConstants.SERVER_PROPERTY, stopped);
        signIn(USER);
        Activity center = launch();
        await(() -> shown(center, R.id.error_layout));
        assertTrue(shown(center, R.id.button_retry));
        assertFalse(text(center, R.id.error).isEmpty());
        assertFalse(shown(center, R.id.home_normal));

        // A new server with 700 of balance; retry loads the center again, and it shows "7", that
        // is 7.00.
        mServer = new PaymentServer().start();
        mServer.credit(USER, 700);
        center.findViewById(R.id.button_retry).performClick();
        await(() -> shown(center, R.id.home_normal));
        assertFalse(shown(center, R.id.error_layout));
        assertEquals("7", text(center, R.id.integer_part));
        assertTrue(shown(center, R.id.guide));
    }

    @Test
    public void withoutAccountTheLauncherWaitsForTheSignIn() {
        // The account type's authenticator, whose sign-in screen would show.
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        shadowOf(manager).addAuthenticator(AccountUtils.ACCOUNT_TYPE);
        Activity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class).setup().get();
        // With no account, the entry stays open and starts nothing.
        ShadowLooper.idleMainLooper();
        assertFalse(entry.isFinishing());
        assertNull(shadowOf(entry).getNextStartedActivity());

        // The sign-in adds the account.
        shadowOf(manager).addAccount(new Account(USER, AccountUtils.ACCOUNT_TYPE));
        // Adding the account alone, with no result sent back, is enough for the entry to finish
        // and start the center once the looper runs.
        ShadowLooper.idleMainLooper();
        assertTrue(entry.isFinishing());
        assertEquals(MiliCenterActivity.class.getName(),
                shadowOf(entry).getNextStartedActivity().getComponent().getClassName());
    }
}
