package com.braneto.internal.app;

import android.view.View;

class AlertControllerImpl$3
        implements View.OnClickListener
{
    final AlertControllerImpl controller;

    AlertControllerImpl$3(AlertControllerImpl controller) {
        this.controller = controller;
    }

    /**
     * Dismisses without reporting a selection.
     */
    public void onClick(View view) {
        this.controller.mDialogInterface.dismiss();
    }
}
