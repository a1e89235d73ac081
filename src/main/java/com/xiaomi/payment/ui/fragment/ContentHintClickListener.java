/*
 * Opens the entry attached to the voucher content hint when the hint is tapped, passing an empty
 * Bundle and request code -1.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

import com.xiaomi.payment.entry.EntryManager;

class ContentHintClickListener implements OnClickListener {
    final VoucherFragment fragment;

    ContentHintClickListener(VoucherFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        // The hint entry data comes from the recharge method and can be null; in that case the tap
        // does nothing.
        if (fragment.mContentHintEntryData != null) {
            Bundle bundle = new Bundle();
            EntryManager.getInstance().enter(fragment, fragment.mContentHintEntryData, bundle, -1);
        }
    }
}
