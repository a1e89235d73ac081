/*
 * Builds and shows the billing dialogs and returns each shown dialog, so the caller can close it
 * later, for example with ResourceUtil.dismissDialog. The alert, message and confirm dialogs are
 * not cancelable, so only their buttons close them.
 */
package com.dallanex.huafubao.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;

/** The billing screen's dialogs. */
public class DialogUtil {
    /** Just closes the dialog. */
    public static final DialogInterface.OnClickListener defaultListener =
            (dialog, which) -> dialog.dismiss();

    /** A message with one button, which the back key doesn't close. */
    public static Dialog showAlert(Activity activity, String message, String buttonText,
            DialogInterface.OnClickListener listener) {
        // A button on an AlertDialog also dismisses the dialog after its listener runs, so a null
        // listener still closes it.
        return new AlertDialog.Builder(activity).setMessage(message).setCancelable(false)
                .setPositiveButton(buttonText, listener).show();
    }

    public static Dialog showProgress(Context context, String message) {
        // Only touches outside are turned off, so the back key can still cancel this dialog;
        // nothing here dismisses it, so the caller must keep the dialog it returns.
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(message);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    /** A message with an OK button that runs the listener. */
    public static Dialog showMessage(Context context, String message,
            DialogInterface.OnClickListener listener) {
        // The button shows the platform's own OK string, which follows the system language.
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(android.R.string.ok, listener).show();
    }

    public static Dialog showConfirm(Context context, String message, String positiveText,
            DialogInterface.OnClickListener positiveListener, String negativeText,
            DialogInterface.OnClickListener negativeListener) {
        return new AlertDialog.Builder(context).setMessage(message).setCancelable(false)
                .setPositiveButton(positiveText, positiveListener)
                .setNegativeButton(negativeText, negativeListener).show();
    }
}
