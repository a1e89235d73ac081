/*
 * Checks how DeviceIdRunnableWrapper runs its runnable around the phone-state permission inside a
 * Robolectric activity. Each test builds wrappers with request code 7 and counts runs in mRuns.
 * Without the grant, the explanation fragment must show first, then an answer for code 7 runs the
 * runnable, and later wrappers run without showing it again.
 */
package com.xiaomi.passport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * The device-id runnable waits for the phone-state permission: it runs at once when granted, else
 * after one explanation and the system's answer, and later without asking again.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceIdRunnableWrapperTest {
    private Activity mActivity;
    /**
     * Counts runnable calls across every wrapper built in one test; JUnit makes a new instance per
     * test, so it starts at zero each time.
     */
    private final AtomicInteger mRuns = new AtomicInteger();

    @Before
    public void setUp() {
        mActivity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Request code 7 is the only code whose permission answer the wrapper acts on, as the answer
     * for 8 shows below.
     */
    private DeviceIdRunnableWrapper wrapper() {
        return new DeviceIdRunnableWrapper.Builder().activity(mActivity).requestCode(7)
                .runnable(mRuns::incrementAndGet).build();
    }

    @Test
    public void grantedPermissionRunsAtOnce() {
        shadowOf(mActivity).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        wrapper().run();
        assertEquals(1, mRuns.get());
        // With the grant in place, no explanation fragment is ever added.
        assertNull(mActivity.getFragmentManager().findFragmentByTag("explainPermission"));
    }

    @Test
    public void missingPermissionIsExplainedOnceThenAskedFor() {
        DeviceIdRunnableWrapper wrapper = wrapper();
        wrapper.run();
        // Idles the main looper so the fragment the wrapper adds is committed before it is looked
        // up by its tag.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, mRuns.get());
        assertNotNull(mActivity.getFragmentManager().findFragmentByTag("explainPermission"));

        // An answer for code 8 is not the wrapper's: it returns false and the runnable stays
        // unrun.
        assertFalse(wrapper.onRequestPermissionsResult(8, new String[0], new int[0]));
        assertEquals(0, mRuns.get());
        // The answer for code 7 runs the runnable even though the permission was denied.
        assertTrue(wrapper.onRequestPermissionsResult(7, new String[]{Manifest.permission.READ_PHONE_STATE},
                new int[]{PackageManager.PERMISSION_DENIED}));
        assertEquals(1, mRuns.get());

        // Explained before: a refused permission no longer stops the runnable for a dialog.
        wrapper().run();
        assertEquals(2, mRuns.get());
    }
}
