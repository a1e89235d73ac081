/*
 * Represents one Android runtime permission request: a preferred privileged permission name, a
 * fallback plain permission name, a request code, the activity that asks, and string resource ids
 * for an explanation dialog. The nested Builder collects these values, and the constructor copies
 * them once into final fields. checkSelfPermission asks the activity about the privileged name
 * first and falls back to the plain name. explainPermission shows an alert whose OK button calls
 * requestPermission and whose cancel button runs a caller callback. The system answer to that
 * request comes back through the activity's onRequestPermissionsResult with the same requestCode.
 */
package com.xiaomi.passport.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.passport.ui.SimpleDialogFragment;

public class RuntimePermissionActor {

    private final Activity activity;
    private final int explainDialogCancelText;
    private final int explainDialogMessage;
    private final int explainDialogOkText;
    private final int explainDialogTitle;
    public final String permission;
    public final String permissionPrivileged;
    public final int requestCode;

    /**
     * Any builder value that was never set stays null for strings and zero for ints, including the
     * resource ids and requestCode.
     */
    RuntimePermissionActor(Builder builder) {
        permission = builder.requestedPermission;
        permissionPrivileged = builder.requestedPermissionPrivileged;
        requestCode = builder.requestCode;
        activity = builder.activity;
        explainDialogTitle = builder.explainDialogTitle;
        explainDialogMessage = builder.explainDialogMessage;
        explainDialogOkText = builder.explainDialogOkText;
        explainDialogCancelText = builder.explainDialogCancelText;
    }

    /**
     * Returns GRANTED as soon as the privileged name is granted, and otherwise returns the plain
     * name's result. It returns DENIED when both names are null or empty. For example, with the
     * privileged name null and the plain name granted, the first check is skipped and the second
     * returns GRANTED.
     */
    int checkSelfPermission() {
        int checkingResultForPrivileged = PackageManager.PERMISSION_DENIED;
        int checkingResultForUnprivileged = PackageManager.PERMISSION_DENIED;
        if (!TextUtils.isEmpty(permissionPrivileged)) {
            checkingResultForPrivileged = checkSelfSinglePermission(permissionPrivileged);
        }
        // The plain permission is only consulted when the privileged one is missing or denied, so
        // holding the privileged one is enough.
        if (checkingResultForPrivileged != PackageManager.PERMISSION_GRANTED) {
            if (!TextUtils.isEmpty(permission)) {
                checkingResultForUnprivileged =  checkSelfSinglePermission(permission);
            }
            return checkingResultForUnprivileged;
        } else {
            return checkingResultForPrivileged;
        }
    }

    int checkSelfSinglePermission(String permission) {
        // Context.checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED for the
        // given name.
        return activity.checkSelfPermission(permission);
    }

    /**
     * It must call requestPermission() if it clicks "OK" button.
     */
    void explainPermission(final Runnable runnableIfDenied) {
        // Title and message are resolved to strings here, while the button labels below are passed
        // as resource ids.
        final SimpleDialogFragment fragment = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_ALERT)
                .setTitle(activity.getString(explainDialogTitle))
                .setMessage(activity.getString(explainDialogMessage))
                .create();
        fragment.setPositiveButton(explainDialogOkText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                // Choosing OK starts the system permission request, and its outcome goes to the
                // activity's onRequestPermissionsResult.
                requestPermission();
            }
        });
        fragment.setNegativeButton(explainDialogCancelText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface di, int i) {
                // A null callback is allowed, and then choosing cancel runs nothing extra.
                if (runnableIfDenied != null) {
                    runnableIfDenied.run();
                }
            }
        });
        fragment.show(activity.getFragmentManager(), "explainPermission");
        // The dialog only exists after the fragment transaction started by show has executed, so
        // the cancelable change is posted to the main looper to run afterwards. Making it
        // non-cancelable stops the back key from cancelling it, so the user has to pick one of the
        // two buttons.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                fragment.getDialog().setCancelable(false);
            }
        });
    }

    void requestPermission() {
        // Only the plain permission is requested, never permissionPrivileged, so the result array
        // has at most one entry.
        activity.requestPermissions(new String[]{permission}, requestCode);
    }

    /**
     * No validation is done here, and each build call returns a new actor from the values held at
     * that moment.
     */
    public static final class Builder {
        Activity activity;
        int explainDialogCancelText;
        int explainDialogMessage;
        int explainDialogOkText;
        int explainDialogTitle;
        int requestCode;
        String requestedPermission;
        String requestedPermissionPrivileged;

        public Builder activity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public RuntimePermissionActor build() {
            return new RuntimePermissionActor(this);
        }

        public Builder explainDialogCancelText(int explainDialogCancelText) {
            this.explainDialogCancelText = explainDialogCancelText;
            return this;
        }

        public Builder explainDialogMessage(int explainDialogMessage) {
            this.explainDialogMessage = explainDialogMessage;
            return this;
        }

        public Builder explainDialogOkText(int explainDialogOkText) {
            this.explainDialogOkText = explainDialogOkText;
            return this;
        }

        public Builder explainDialogTitle(int explainDialogTitle) {
            this.explainDialogTitle = explainDialogTitle;
            return this;
        }

        public Builder requestCode(int requestCode) {
            this.requestCode = requestCode;
            return this;
        }

        public Builder requestedPermission(String requestedPermission) {
            this.requestedPermission = requestedPermission;
            return this;
        }

        public Builder requestedPermissionPrivileged(String requestedPermissionPrivileged) {
            this.requestedPermissionPrivileged = requestedPermissionPrivileged;
            return this;
        }
    }
}
