/*
 * Defers opening the reset-password page by posting one runnable to the main thread's handler.
 * execute replaces any runnable still waiting, the runnable clears sPending as it runs, and
 * stopIfNeeded removes one that has not run yet.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.xiaomi.accountsdk.account.XMPassport;

/**
 * Finding a forgotten password: the sign-in server's reset page, opened in the browser once the
 * click that asked for it has returned. A registration screen that pauses first drops it.
 */
public class GetBackPasswordExecutor {
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so at most one opening waits across all activities; it holds the activity until it
     * runs or is removed.
     */
    private static Runnable sPending;

    public static void execute(final Activity activity) {
        stopIfNeeded();
        sPending = new Runnable() {
            @Override
            public void run() {
                sPending = null;
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(XMPassport.URLs.URL_ACCOUNT_BASE + "/auth/resetPassword"));
                activity.startActivity(intent);
            }
        };
        sHandler.post(sPending);
    }

    public static void stopIfNeeded() {
        if (sPending != null) {
            sHandler.removeCallbacks(sPending);
            sPending = null;
        }
    }
}
