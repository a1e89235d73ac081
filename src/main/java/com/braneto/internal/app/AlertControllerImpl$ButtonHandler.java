/*
 * Turns button messages into dialog calls on the main thread, whatever thread sent them.
 */
package com.braneto.internal.app;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Runs the dialog's button messages on the main thread: what -1, -2 or -3 calls the listener in
 * obj with the dialog and that button; what 1 dismisses the dialog in obj.
 */
class AlertControllerImpl$ButtonHandler
        extends Handler
{
    private final DialogInterface mDialog;

    AlertControllerImpl$ButtonHandler(DialogInterface dialog) {
        // Bound to the main looper, so listeners and dismiss always run on the UI thread.
        super(Looper.getMainLooper());
        this.mDialog = dialog;
    }

    public void handleMessage(Message msg) {
        switch (msg.what) {
            case DialogInterface.BUTTON_POSITIVE:
            case DialogInterface.BUTTON_NEGATIVE:
            case DialogInterface.BUTTON_NEUTRAL:
                ((DialogInterface.OnClickListener)msg.obj).onClick(this.mDialog, msg.what);
                break;
            case 1:
                ((DialogInterface)msg.obj).dismiss();
                break;
        }
    }
}
