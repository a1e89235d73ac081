/*
 * A click listener that holds its fragment and reads the fragment's mContentHintEntryData at tap
 * time, so the entry data set most recently is the one opened.
 */
package com.xiaomi.payment.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaomi.payment.entry.EntryManager;

/**
 * Opens the entry linked to the content hint. It does nothing when no entry data came with the
 * recharge method.
 */
class MessageFragment$ContentHintClickListener implements View.OnClickListener {
    final MessageFragment fragment;

    MessageFragment$ContentHintClickListener(MessageFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View v) {
        if (this.fragment.mContentHintEntryData != null) {
            // The fragment itself is passed to EntryManager as the starting point; null and -1 are
            // passed as they stand.
            EntryManager.getInstance().enter(this.fragment, this.fragment.mContentHintEntryData, null, -1);
        }
    }
}
