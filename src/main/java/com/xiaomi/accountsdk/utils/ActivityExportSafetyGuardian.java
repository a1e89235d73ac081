/*
 * A process-wide record of one-time uuids. sign adds a uuid to an intent's extras and to the
 * record, and checkSign later looks that uuid up. Signing and checking must both go through
 * getInstance, or they would not share one record.
 */
package com.xiaomi.accountsdk.utils;

import android.app.Activity;
import android.content.Intent;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Lets an exported activity tell intents this process built from intents another app sent: the
 * process signs its own intents with a one-time uuid that it records, and the activity accepts
 * only an intent whose uuid is in the record.
 */
public class ActivityExportSafetyGuardian {
    private static final String KEY_UUID = "activity_export_safety_uuid";
    private static final ActivityExportSafetyGuardian sInstance = new ActivityExportSafetyGuardian();
    /**
     * Synchronized because sign and checkSign may run on different threads. Entries are only ever
     * added, so a signed uuid stays accepted for the life of the process and the set grows with
     * each sign.
     */
    private final Set<String> mUuids = Collections.synchronizedSet(new HashSet<String>());

    public static ActivityExportSafetyGuardian getInstance() {
        return sInstance;
    }

    /**
     * Puts a fresh uuid on the intent and records it.
     */
    public Intent sign(Intent intent) {
        String uuid = UUID.randomUUID().toString();
        mUuids.add(uuid);
        return intent.putExtra(KEY_UUID, uuid);
    }

    /**
     * True when the intent carries a recorded uuid.
     */
    public boolean checkSign(Activity activity, Intent intent) {
        String uuid = intent.getStringExtra(KEY_UUID);
        // An intent without the extra gives null and fails; the activity argument is not read.
        return uuid != null && mUuids.contains(uuid);
    }
}
