/*
 * Gives this app's own package a known signature in Robolectric's package manager and installs two
 * more packages, one signed the same way and one signed differently.
 * AppSignatureUtil.sameSignatureWithMe must then accept the first, and refuse the second and a
 * package that is not installed.
 */
package com.xiaomi.passport.appwhitelist;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * A caller is trusted when it is signed as this app is, with the global context that the
 * Application sets.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSignatureUtilTest {
    @Test
    public void acceptsAPackageSignedAsThisAppAndRefusesAnother() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowPackageManager packages = shadowOf(app.getPackageManager());
        // getInternalMutablePackageInfo edits the app's own entry in place, so the comparison has
        // a known signature for this app.
        packages.getInternalMutablePackageInfo(app.getPackageName()).signatures =
                new Signature[]{new Signature("0a0b0c")};
        install(packages, "com.example.same", "0a0b0c");
        install(packages, "com.example.other", "0d0e0f");

        AppSignatureUtil util = new AppSignatureUtil();
        assertTrue(util.sameSignatureWithMe("com.example.same"));
        assertFalse(util.sameSignatureWithMe("com.example.other"));
        // A package that was never installed must give false rather than throw.
        assertFalse(util.sameSignatureWithMe("com.example.missing"));
    }

    /**
     * Sets the name on both the PackageInfo and its ApplicationInfo, and gives the package a
     * single signature built from the hex string.
     */
    private static void install(ShadowPackageManager packages, String name, String signature) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.signatures = new Signature[]{new Signature(signature)};
        packages.installPackage(info);
    }
}
