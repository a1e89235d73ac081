/*
 * Runs the app by hand under Robolectric rather than testing it. It starts every entry in SERVERS,
 * optionally adds an account with a service token, resolves the activity to start, and follows
 * each activity that finishes after starting another. After about two seconds of main-looper work
 * it prints the visible view tree to standard output and draws the decor view into
 * target/screen.png; the NATIVE graphics mode is what gives the drawing real pixels.
 */
package com.xiaomi.payment;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.payment.server.PaymentServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.FileOutputStream;
import java.util.List;

/**
 * The start: mvn -q test -Dtest=Launch [-Dactivity=CLASS] [-Daccount=USER]. Starts the server
 * stand-ins, signs in the Mi account USER (default 10001; empty: none), then starts the activity
 * (default: the launcher) under Robolectric, follows it to the activity it hands over to, prints
 * its visible views and writes target/screen.png. Kept out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launch {
    /** The server stand-ins that the program talks to, started before the activity. */
    static final List<Runnable> SERVERS = List.of(() -> new PaymentServer().start());

    @Test
    public void launch() throws Exception {
        // The servers start before the account and the activity, so the first requests find them
        // running.
        SERVERS.forEach(Runnable::run);
        String user = System.getProperty("account", "10001");
        // An empty -Daccount= skips the account entirely, so the app starts signed out.
        if (!user.isEmpty()) {
            Account account = new Account(user, AccountUtils.ACCOUNT_TYPE);
            AccountManager manager = AccountManager.get(RuntimeEnvironment.getApplication());
            manager.addAccountExplicitly(account, null, null);
            manager.setAuthToken(account, CommonConstants.SERVICE_ID, "svc-token,sec");
        }
        String name = System.getProperty("activity", "");
        Intent intent = new Intent(Intent.ACTION_MAIN);
        // With no -Dactivity, the package's own MAIN/LAUNCHER activity is chosen; if several
        // match, the first one returned wins.
        if (name.isEmpty()) {
            intent.addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().getPackageName());
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
            if (found.isEmpty()) {
                throw new IllegalStateException("the manifest names no launcher activity; give -Dactivity=CLASS");
            }
            name = found.get(0).activityInfo.name;
        }
        // asSubclass throws ClassCastException when the named class is not an Activity, so a wrong
        // -Dactivity fails here.
        Class<? extends Activity> type = Class.forName(name).asSubclass(Activity.class);
        // The intent is made explicit for the chosen class and keeps the MAIN action, plus the
        // launcher category in the default case.
        Activity activity = Robolectric.buildActivity(type, intent.setClassName(RuntimeEnvironment.getApplication(), name)).setup().get();
        Intent next = Shadows.shadowOf(activity).getNextStartedActivity();
        // An activity that starts another and finishes, such as an entry screen, is replaced by
        // the one it started; the loop stops at the first activity that stays open or starts
        // nothing.
        while (activity.isFinishing() && next != null) {
            type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            next = Shadows.shadowOf(activity).getNextStartedActivity();
        }
        // 200 rounds of a 10 ms sleep plus a main-looper idle give background loading about two
        // seconds to post its results before the screen is read.
        for (int i = 0; i < 200; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        View root = activity.getWindow().getDecorView();
        print(root, "");
        // createBitmap rejects a zero width or height, so a root that was never laid out still
        // gets a 1 by 1 bitmap.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view, String indent) {
        // A view that is not VISIBLE is skipped together with all its children, because the return
        // comes before the recursion.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = "";
        if (view.getId() != View.NO_ID) {
            // Ids made at run time have no resource entry; the lookup then throws and the id is
            // shown in hex instead, for example 4660 as "#1234".
            try {
                id = " #" + view.getResources().getResourceEntryName(view.getId());
            } catch (RuntimeException unnamed) {
                id = " #" + Integer.toHexString(view.getId());
            }
        }
        // Buttons and edit fields are TextViews too, so their text is printed as well.
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Children are printed two spaces deeper than their parent, in child order.
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
