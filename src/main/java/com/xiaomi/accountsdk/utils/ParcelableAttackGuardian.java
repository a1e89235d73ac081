/*
 * A single check that an exported activity runs before it reads its intent. It forces the extras
 * to be read once inside a try and reports whether that read succeeded.
 */
package com.xiaomi.accountsdk.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * Guards an exported activity against extras that cannot be unparcelled (a class the process
 * does not know, or a malformed parcel), which would otherwise crash it on first read.
 */
public class ParcelableAttackGuardian {
    /**
     * Unparcels the activity's extras at once. False when that throws.
     */
    public boolean safeCheck(Activity activity) {
        Intent intent = activity.getIntent();
        if (intent == null) {
            // No intent means no extras to read, which counts as passing.
            return true;
        }
        try {
            // Reading any extra makes the Bundle unparcel all of them at once, so a bad entry
            // throws here and not later; the returned value is discarded.
            intent.getStringExtra("");
            return true;
        } catch (RuntimeException e) {
            AccountLog.w("ParcelableAttackGuardian", "bad extras", e);
            return false;
        }
    }
}
