/*
 * Checks that starting under Robolectric creates MibiApplication, that its startup gives the
 * application to BundleManager, and that a BundleActivity can read a string from the platform
 * resource table.
 */
package com.xiaomi.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.norlatix.core.internal.BundleManager;
import com.norlatix.core.runtime.BundleActivity;
import com.xiaomi.payment.platform.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void applicationStartsTheBundleAndActivitiesReadTheResourceTable() {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(MibiApplication.class, app.getClass());
        // BundleManager holds this very application instance, not some other context.
        assertSame(app, BundleManager.get().getContext());

        BundleActivity activity = Robolectric.buildActivity(BundleActivity.class).setup().get();
        assertEquals("Mibi center", activity.getString(R.string.mibi_mili_center));
    }
}
