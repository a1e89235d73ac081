/*
 * A dismiss listener for a dialog shown while a RegisterRelatedTask runs. It holds the task and,
 * whenever the dialog is dismissed, calls cancel(true) on it.
 */
package com.xiaomi.passport.task;

import android.content.DialogInterface;

class RegisterRelatedTask$ProgressDismissListener implements DialogInterface.OnDismissListener {
    final RegisterRelatedTask mTask;

    RegisterRelatedTask$ProgressDismissListener(RegisterRelatedTask task) {
        this.mTask = task;
    }

    /**
     * A user dismissal stops the task and interrupts the worker thread if it is running.
     */
    public void onDismiss(DialogInterface dialog) {
        this.mTask.cancel(true);
    }
}
