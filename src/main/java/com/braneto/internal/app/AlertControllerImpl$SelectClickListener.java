/*
 * Sends a copy of the positive button's message when one is set, leaving the stored template
 * reusable.
 */
package com.braneto.internal.app;

import android.os.Message;
import android.view.View;

class AlertControllerImpl$SelectClickListener
        implements View.OnClickListener
{
    final AlertControllerImpl controller;

    AlertControllerImpl$SelectClickListener(AlertControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * Confirms the selection as the positive button does, then dismisses.
     */
    public void onClick(View view) {
        if (this.controller.mButtonPositiveMessage != null) {
            Message.obtain(this.controller.mButtonPositiveMessage).sendToTarget();
        }
        // Dismissal is requested even without a positive message, as message 1 on the controller's
        // handler.
        this.controller.mHandler.obtainMessage(1, this.controller.mDialogInterface).sendToTarget();
    }
}
