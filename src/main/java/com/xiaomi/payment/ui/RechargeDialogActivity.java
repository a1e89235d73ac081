/*
 * Shows a recharge screen as a dialog-style window. It uses the same sizing rule as the payment
 * screen: the pad width is the shorter display side times ratio, otherwise the full shorter side.
 * The height wraps the content, and finishing skips the exit animation.
 */
package com.xiaomi.payment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Utils;

public class RechargeDialogActivity extends BaseActivity{
    /**
     * Fraction of the shorter display side used as the window width on pads; it is read only in
     * handleCreate.
     */
    private float ratio = 0.68f;

    @Override
    public void finish() {
        super.finish();
        // Passing 0, 0 right after finish() suppresses the close animation.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Client.DisplayInfo displayInfo = Client.getDisplayInfo();
        if(Utils.isPad()){
            // Example: with ratio 0.68 on a 1200x1920 pad, min is 1200, and 1200 * 0.68 gives 816.
            params.width = (int) (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()) * ratio);
        }else{
            params.width = (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()));
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
