/*
 * Activity shown as a dialog-sized window. On creation it sizes the window from the shorter side
 * of the display, its orientation follows the activity beneath it, and it closes without a
 * transition animation.
 */
package com.norlatix.common.ui;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Utils;

public class CommonDialogActivity extends BaseActivity {
    @Override
    protected void handleCreate(Bundle savedInstanceState) {
        super.handleCreate(savedInstanceState);

        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        Client.DisplayInfo displayInfo = Client.getDisplayInfo();
        // The shorter side gives the same width in either orientation. On a pad, a 1600x2560
        // display gives 1600*0.68 = 1088 pixels; on other devices, a 1080x2340 display gives 1080.
        if (Utils.isPad()) {
            final float widthScale = 0.68f;
            layoutParams.width = (int) (Math.min(displayInfo.getDisplayWidth(),
                    displayInfo.getDisplayHeight()) * widthScale);
        } else {
            layoutParams.width = Math.min(displayInfo.getDisplayWidth(),
                    displayInfo.getDisplayHeight());
        }
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    @Override
    protected void setOrientation() {
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_BEHIND);
    }

    @Override
    public void finish() {
        super.finish();
        // Must come right after finish, so that finish's exit animation is replaced by none.
        overridePendingTransition(0, 0);
    }
}
