/*
 * One listener serves all three dialog buttons. It matches the clicked view against the
 * controller's positive, negative and neutral buttons and sends that button's stored message if it
 * has one. It then sends message 1, with the dialog interface as its object, to the controller's
 * handler.
 */
package com.braneto.internal.app;

import android.os.Message;
import android.view.View;

/**
 * Shared click listener for the three dialog buttons.
 */
class AlertControllerImpl$ButtonClickListener
        implements View.OnClickListener
{
    final AlertControllerImpl controller;

    AlertControllerImpl$ButtonClickListener(AlertControllerImpl controller) {
        this.controller = controller;
    }

    public void onClick(View view)
    {
        Message msg = null;
        // Each click sends a copy, so the stored template stays usable for later clicks.
        if ((view == this.controller.mButtonPositive) && (this.controller.mButtonPositiveMessage != null))
            msg = Message.obtain(this.controller.mButtonPositiveMessage);
        else if ((view == this.controller.mButtonNegative) && (this.controller.mButtonNegativeMessage != null))
            msg = Message.obtain(this.controller.mButtonNegativeMessage);
        else if ((view == this.controller.mButtonNeutral) && (this.controller.mButtonNeutralMessage != null))
            msg = Message.obtain(this.controller.mButtonNeutralMessage);

        // No button message is sent for a button without one, or for a view that is none of the
        // three buttons.
        if (msg != null) {
            msg.sendToTarget();
        }
        // Sent on every click, after the button's own message, even when the button has no
        // message.
        this.controller.mHandler.obtainMessage(1, this.controller.mDialogInterface).sendToTarget();
    }
}
