/*
 * Builds a RuntimePermissionActor for the phone-state permission with its explanation dialog
 * texts, and a RuntimePermissionHelper that runs the given runnable on either outcome. run starts
 * the check through the helper. The owning activity has to forward its onRequestPermissionsResult
 * here so the helper sees the system dialog's answer.
 */
package com.xiaomi.passport.utils;

import android.Manifest;
import android.app.Activity;

import com.xiaomi.passport.R;

/**
 * Runs a runnable that reads the device id once the phone-state permission is settled: at once
 * when it is granted, else after the explanation and the system's request. The device id is
 * optional for the sign-in calls, so the runnable also runs when the permission is refused.
 */
public class DeviceIdRunnableWrapper implements Runnable {
    private final RuntimePermissionHelper mHelper;

    DeviceIdRunnableWrapper(Builder builder) {
        // The request code is what lets the helper pick its own answer out of the activity's
        // permission callbacks, so it should differ from the activity's other request codes.
        RuntimePermissionActor actor = new RuntimePermissionActor.Builder()
                .activity(builder.activity)
                .requestCode(builder.requestCode)
                .requestedPermission(Manifest.permission.READ_PHONE_STATE)
                .requestedPermissionPrivileged("android.permission.READ_PRIVILEGED_PHONE_STATE")
                .explainDialogTitle(R.string.passport_imei_permission_denied_title)
                .explainDialogMessage(R.string.passport_imei_permission_denied_message)
                .explainDialogOkText(android.R.string.ok)
                .explainDialogCancelText(android.R.string.cancel)
                .build();
        mHelper = new RuntimePermissionHelper.Builder()
                .actor(actor)
                .runnableIfGranted(builder.runnable)
                .runnableIfDenied(builder.runnable)
                .build();
    }

    @Override
    public void run() {
        mHelper.checkAndRun();
    }

    /**
     * Returns the helper's answer, which tells the activity whether the result belonged to this
     * wrapper.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return mHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * The fields stay package-visible for the constructor; a builder left without an activity or
     * runnable passes nulls on to the helpers.
     */
    public static final class Builder {
        Activity activity;
        int requestCode;
        Runnable runnable;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder runnable(Runnable runnable) {
            this.runnable = runnable;
            return this;
        }

        public DeviceIdRunnableWrapper build() {
            return new DeviceIdRunnableWrapper(this);
        }
    }
}
