/*
 * Shared steps of the payment screen tests. signIn puts the account in the AccountManager, and
 * await and settle wait for background work while running the paused main looper. next and build
 * take the activity another one started and build it once the fragment it names is checked.
 * openGrid walks from the launcher through the center to a laid-out recharge grid, which method
 * needs in order to click a cell by its title.
 */
package com.xiaomi.payment.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.AsyncTask;
import android.widget.GridView;
import android.widget.TextView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.MiliCenterEntryActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.ui.fragment.RechargeGridFragment;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.ThreadPoolExecutor;
import java.util.function.BooleanSupplier;

/** The payment screen tests' shared steps. */
class Screens {
    /** Signs in the Mi account of the user, with the payment service's token. */
    static void signIn(String user) {
        Account account = new Account(user, AccountUtils.ACCOUNT_TYPE);
        AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
        manager.addAccountExplicitly(account, null, null);
        // The token is stored with CommonConstants.SERVICE_ID as its token type.
        manager.setAuthToken(account, CommonConstants.SERVICE_ID, "svc-token,sec");
    }

    /**
     * Polls up to 1000 rounds of about 10 seconds in all: each round sleeps 10 ms so background
     * threads move on, then idles the main looper so the results they posted run. The final assert
     * checks once more, so a condition met in the last round still passes and one never met fails
     * the test.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Waits until no task runs in the background and its results have reached the main thread, so
     * that a late answer (such as the next page a list asks for) does not land in the next test.
     */
    static void settle() throws InterruptedException {
        // THREAD_POOL_EXECUTOR is declared as an Executor; the cast reaches its active count and
        // its queue.
        ThreadPoolExecutor pool = (ThreadPoolExecutor) AsyncTask.THREAD_POOL_EXECUTOR;
        await(() -> pool.getActiveCount() == 0 && pool.getQueue().isEmpty());
        // A last idle runs whatever the final task posted just before the pool went quiet.
        ShadowLooper.idleMainLooper();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Builds the activity that from started last, after checking the fragment it hosts. */
    static Activity next(Activity from, Class fragment) throws Exception {
        // peek leaves the intent queued, so the get below takes the same one.
        await(() -> shadowOf(from).peekNextStartedActivity() != null);
        return build(shadowOf(from).getNextStartedActivity(), fragment);
    }

    static Activity build(Intent intent, Class fragment) throws Exception {
        assertEquals(fragment.getName(), intent.getStringExtra(BaseActivity.EXTRA_FRAGMENT));
        // The host class comes from the intent's component, so pages hosted by any activity class
        // can be built.
        Class<? extends Activity> host = Class.forName(intent.getComponent().getClassName())
                .asSubclass(Activity.class);
        return Robolectric.buildActivity(host, intent).setup().get();
    }

    /** The center's recharge opens the grid of the server's methods. */
    static Activity openGrid() throws Exception {
        Activity entry = Robolectric.buildActivity(MiliCenterEntryActivity.class).setup().get();
        Intent intent = shadowOf(entry).getNextStartedActivity();
        Activity center = Robolectric.buildActivity(MiliCenterActivity.class, intent).setup().get();
        await(() -> center.findViewById(R.id.home_normal).isShown());
        center.findViewById(R.id.head_normal).performClick();
        Activity recharge = next(center, RechargeGridFragment.class);
        GridView grid = recharge.findViewById(R.id.gridview);
        await(() -> grid.isShown());
        // Without measure and layout the grid has no child views, and method's getChildAt would
        // return null.
        grid.measure(0, 0);
        grid.layout(0, 0, 720, 1280);
        return recharge;
    }

    /** The center's recharge grid, tapped on the method of the title, which hosts the fragment. */
    static Activity method(String title, Class fragment) throws Exception {
        Activity recharge = openGrid();
        GridView grid = recharge.findViewById(R.id.gridview);
        for (int i = 0; i < grid.getCount(); i++) {
            // Cells are matched on the adapter item's mTitle; the first match is clicked, with its
            // position passed as both position and id.
            if (((RechargeType) grid.getItemAtPosition(i)).mTitle.equals(title)) {
                grid.performItemClick(grid.getChildAt(i), i, i);
                return next(recharge, fragment);
            }
        }
        // No cell had the title; the error message names the title that was looked for.
        throw new AssertionError(title);
    }
}
