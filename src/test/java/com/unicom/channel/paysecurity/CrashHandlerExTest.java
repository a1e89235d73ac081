/*
 * Installs CrashHandlerEx and throws exceptions on new threads to check which crashes are written
 * to files and which are uploaded to a CrashLogServer. Two crashes thrown from this class leave
 * two files, while one whose stack holds only an outside class leaves none. uploadCrashLog works
 * in the background, so the test waits up to ten seconds for the file count to drop to one and
 * then expects exactly one log on the server.
 */
package com.unicom.channel.paysecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.unicom.channel.CrashLogServer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CrashHandlerExTest {
    @Test
    public void sdkCrashesAreSavedAndUploadedOthersAreNot() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        CrashLogServer server = CrashLogServer.start();
        // The previous default handler is restored in finally; clearing it here means init starts
        // with no default handler set.
        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(null);
        try {
            CrashHandlerEx.getInstance().init(context);
            // thrown here, so the stack holds this com.unicom. class
            crash(new IllegalStateException("first"));
            Thread.sleep(5);
            crash(new IllegalStateException("second"));
            RuntimeException foreign = new RuntimeException("foreign");
            // Replacing the stack trace leaves only an outside class, so this crash must not be
            // saved.
            foreign.setStackTrace(new StackTraceElement[] {new StackTraceElement("org.example.App", "run", "App.java", 1)});
            crash(foreign);
            File dir = new File(context.getFilesDir(), ".unipaysdkcrash");
            // Only the two crashes thrown from this class were saved.
            assertEquals(2, dir.list().length);

            CrashHandlerEx.getInstance().uploadCrashLog();
            long end = System.currentTimeMillis() + 10000;
            // Polls every 50 ms until one file is left or the deadline passes.
            while (dir.list().length > 1 && System.currentTimeMillis() < end) {
                Thread.sleep(50);
            }
            assertEquals(1, dir.list().length);
            assertEquals(1, server.logs.size());
            // The first saved log's CAUSE must begin with one of the two exceptions thrown from
            // this class.
            String cause = new JSONObject(server.logs.get(0)).getString("CAUSE");
            assertTrue(cause, cause.startsWith("java.lang.IllegalStateException: "));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(previous);
            server.stop();
        }
    }

    private static void crash(RuntimeException error) throws InterruptedException {
        // Throwing on a fresh thread hands the exception to the default handler, and join waits
        // until that handler has finished on the dying thread.
        Thread thread = new Thread(() -> {
            throw error;
        });
        thread.start();
        thread.join();
    }
}
