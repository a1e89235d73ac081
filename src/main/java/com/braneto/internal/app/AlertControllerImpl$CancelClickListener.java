/*
 * Dismisses the controller's dialog on a click, without sending any button message.
 */
package com.braneto.internal.app;

import android.view.View;

class AlertControllerImpl$CancelClickListener
        implements View.OnClickListener
{
    final AlertControllerImpl controller;

    AlertControllerImpl$CancelClickListener(AlertControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * Dismisses without reporting a selection.
     */
    public void onClick(View view) {
        // Calls dismiss directly instead of going through the handler, so it takes effect at once.
        this.controller.mDialogInterface.dismiss();
    }
}
