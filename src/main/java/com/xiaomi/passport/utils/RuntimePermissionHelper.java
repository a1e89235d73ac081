/*
 * Runs a granted or a denied callback depending on whether the actor's permission is held, and
 * shows the explanation dialog at most once per permission name. checkAndRun checks the permission
 * first. When it is not held, the first call shows the actor's dialog and stores an "explained"
 * flag in SharedPreferences, and later calls go straight to the denied callback. When the dialog
 * leads to a system request, the caller must forward the answer to onRequestPermissionsResult,
 * which picks the callback.
 */
package com.xiaomi.passport.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import com.xiaomi.accountsdk.account.XMPassportSettings;

public class RuntimePermissionHelper {

    private final RuntimePermissionActor actor;
    private final Recorder recorder;
    private final Runnable runnableIfDenied;
    private final Runnable runnableIfGranted;


    /**
     * The actor must be set before build, because the recorder key comes from actor.permission and
     * not from the privileged name.
     */
    RuntimePermissionHelper(final Builder builder) {
        runnableIfGranted = builder.runnableIfGranted;
        runnableIfDenied = builder.runnableIfDenied;
        actor = builder.actor;
        recorder = new Recorder(actor.permission);
    }

    RuntimePermissionActor actor() {
        return actor;
    }

    public void checkAndRun() {
        if (actor().checkSelfPermission() == PackageManager.PERMISSION_GRANTED) {
            onGranted();
        } else {
            // The flag lives in SharedPreferences, so it survives restarts, and after one
            // explanation every later denial skips the dialog.
            if (recorder().getExplainFlag()) {
                onDenied();
            } else {
                actor().explainPermission(runnableIfDenied);
                // The flag is written as soon as the dialog is shown, whatever the user then
                // chooses.
                recorder().setExplainedFlag();
            }
        }
    }

    /**
     * @see #onGranted
     */
    void onDenied() {
        if (runnableIfDenied != null) {
            runnableIfDenied.run();
        }
    }

    /**
     * It would be called if the permission is granted.
     */
    void onGranted() {
        if (runnableIfGranted != null) {
            runnableIfGranted.run();
        }
    }

    /**
     * It must be called in onRequestPermissionsResult() of Activity or Fragment.
     */
    public boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // A different request code returns false so the caller can hand the result elsewhere. Only
        // the first entry is checked because the actor requests a single permission.
        if (actor().requestCode == requestCode) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // permission was granted
                onGranted();
            } else {
                // empty results also mean the permission is denied
                onDenied();
            }
            return true;
        } else {
            return false;
        }
    }

    Recorder recorder() {
        return recorder;
    }

    public static final class Builder {
        RuntimePermissionActor actor;
        Runnable runnableIfDenied;
        Runnable runnableIfGranted;

        public Builder actor(RuntimePermissionActor actor) {
            this.actor = actor;
            return this;
        }

        public RuntimePermissionHelper build() {
            return new RuntimePermissionHelper(this);
        }

        public Builder runnableIfDenied(Runnable runnableIfDenied) {
            this.runnableIfDenied = runnableIfDenied;
            return this;
        }

        public Builder runnableIfGranted(Runnable runnableIfGranted) {
            this.runnableIfGranted = runnableIfGranted;
            return this;
        }
    }

    static class Recorder {

        private final String explainedKey;

        Recorder(String permission) {
            // For example, "android.permission.CAMERA" gives the key
            // "explained_android.permission.CAMERA", and a null permission gives "explained_null".
            explainedKey = String.format("explained_%s", permission);
        }

        boolean getExplainFlag() {
            return getSP().getBoolean(explainedKey, false);
        }

        SharedPreferences getSP() {
            // Uses the application context, so every helper shares one preferences file, whatever
            // activity it runs in.
            return XMPassportSettings.getApplicationContext().
                    getSharedPreferences("PassportRuntimePermission", Context.MODE_PRIVATE);
        }

        void setExplainedFlag() {
            // commit writes synchronously, so the flag is stored before checkAndRun returns.
            getSP().edit().putBoolean(explainedKey, true).commit();
        }
    }
}
