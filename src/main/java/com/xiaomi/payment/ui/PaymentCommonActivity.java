/*
 * Shows a payment screen as a dialog-style window. Its width comes from the shorter display side:
 * 68% of that side on a pad, the full side otherwise. Its height wraps the content, and it closes
 * with no exit animation.
 */
package com.xiaomi.payment.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Utils;

public class PaymentCommonActivity extends BaseActivity {

    @Override
    public void finish() {
        super.finish();

        //remove animation
        overridePendingTransition(0, 0);
    }

    @Override
    protected void setOrientation() {
        // SCREEN_ORIENTATION_BEHIND makes this window take the orientation of the activity below
        // it in the stack.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        Client.DisplayInfo displayInfo = Client.getDisplayInfo();
        if(Utils.isPad()){
            // Pad example: a 1080x1920 display gives min 1080, and 1080 * 0.68 = 734.4, which the
            // int cast truncates to 734.
            params.width = (int) (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()) * 0.68f);
        }else{
            params.width = (Math.min(displayInfo.getDisplayWidth(), displayInfo.getDisplayHeight()));
        }
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }
}
