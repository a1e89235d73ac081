/*
 * Handles the confirm tap by starting the recharge on the fragment and then showing progress on
 * the confirm button.
 */
package com.xiaomi.payment.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

class ConfirmClickListener implements OnClickListener {
    final TyUnicomMSGPayFragment fragment;

    ConfirmClickListener(TyUnicomMSGPayFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.startRecharge();
        // The progress is stopped in doFragmentResult once the opened dialog returns.
        fragment.mButtonConfirm.startProgress();
    }
}
