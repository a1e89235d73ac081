/*
 * Checks that SecurityActivity loads a LocalActivity screen and passes lifecycle, result and back
 * calls on to it, and that TouchPayService runs in the foreground. Methods run by name in
 * ascending order, because the second initialises the SDK itself through PayAPI, while the first
 * must find it not yet initialised.
 */
package com.unicom.channel.paysecurity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.unicom.channel.LocalActivity;
import com.unicom.channel.PayAPI;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class SecurityActivityTest {
    /** Runs first, so the activity finds the SDK not initialised, initialises it and polls. */
    @Test
    public void a_activityLoadsTheSdkScreenAndForwardsItsCallbacks() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SecurityActivity.class)
                .putExtra("activity_id", 7);
        ActivityController<SecurityActivity> controller = Robolectric.buildActivity(SecurityActivity.class, intent).setup();
        SecurityActivity activity = controller.get();
        long end = System.currentTimeMillis() + 5000;
        // The screen loads asynchronously, so this polls for up to five seconds and runs the main
        // looper each round.
        while (activity.mLocalActivity == null && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        LocalActivity screen = (LocalActivity) activity.mLocalActivity;
        // The screen's first recorded call is onCreate.
        assertEquals("onCreate", screen.calls.get(0));
        ViewGroup content = activity.findViewById(android.R.id.content);
        assertEquals("Unicom pay screen 7", ((TextView) content.getChildAt(0)).getText());

        controller.pause().resume();
        Intent pick = new Intent(Intent.ACTION_PICK);
        activity.startActivityForResult(pick, 1);
        // The result delivered to the activity must be passed on to the screen.
        shadowOf(activity).receiveResult(pick, 0, null);
        activity.onBackPressed();
        // The last four calls, in the order the activity received them.
        assertEquals(Arrays.asList("onPause", "onResume", "onActivityResult", "onBackPressed"),
                screen.calls.subList(screen.calls.size() - 4, screen.calls.size()));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void b_serviceRunsTheLoadedObjectInForeground() {
        PayAPI.getInstances().initSDK(RuntimeEnvironment.getApplication());
        // startCommand with flags 0 and start id 1.
        ServiceController<TouchPayService> controller = Robolectric.buildService(TouchPayService.class).create().startCommand(0, 1);
        TouchPayService service = controller.get();
        assertFalse(shadowOf(service).isStoppedBySelf());
        // The service has not stopped itself and posted its foreground notification with id 1.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
    }
}
