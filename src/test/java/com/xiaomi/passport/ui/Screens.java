/*
 * Polls a condition for up to 1000 rounds of 10 ms, about ten seconds, running the main looper's
 * queued work each round, and fails with "timed out" if it never holds.
 */
package com.xiaomi.passport.ui;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.function.BooleanSupplier;

/** The sign-in screen tests' shared steps. */
class Screens {
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
