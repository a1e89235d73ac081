/*
 * Forwards a tap to the voucher fragment's requestOpenOCR, which asks for camera permission before
 * the scanner can open.
 */
package com.xiaomi.payment.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

class CameraClickListener implements OnClickListener {
    final VoucherFragment fragment;

    CameraClickListener(VoucherFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        fragment.requestOpenOCR();
    }
}
