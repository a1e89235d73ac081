/*
 * Compares the signing certificate of a calling package with this app's own, using the Context
 * held by GlobalSetting. The app's own signature is looked up once and kept in a static volatile
 * field. Each lookup yields null when no Context is set or the package is not installed, and any
 * null makes the comparison return false.
 */
package com.xiaomi.passport.appwhitelist;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.util.Arrays;

public class AppSignatureUtil {
    private static volatile Signature selfSignature;

    Signature getSelfSignature() {
        if (selfSignature != null) {
            return selfSignature;
        }
        if (GlobalSetting.getGlobalContext() == null) {
            return null;
        }
        // A null result is stored too, so the next call tries the lookup again instead of caching
        // the failure.
        selfSignature = getSignature(GlobalSetting.getGlobalContext().getPackageName());
        return selfSignature;
    }

    Signature getSignature(String packageName) {
        Signature appSignature = null;
        if (GlobalSetting.getGlobalContext() == null) {
            return null;
        }
        try {
            // Only the first entry of the signatures array is read, so a package with several
            // certificates is judged by its first one alone.
            appSignature = GlobalSetting.getGlobalContext().getPackageManager().getPackageInfo(packageName,
                    PackageManager.GET_SIGNATURES).signatures[0];
        } catch (PackageManager.NameNotFoundException e) {
        }
        return appSignature;
    }

    public boolean sameSignatureWithMe(String callerPackage) {
        Signature myApplicationSignature = getSelfSignature();
        Signature callerApplicationSignature = getSignature(callerPackage);
        if (myApplicationSignature == null || callerApplicationSignature == null) {
            return false;
        }
        return Arrays.equals(myApplicationSignature.toByteArray(), callerApplicationSignature.toByteArray());
    }
}
