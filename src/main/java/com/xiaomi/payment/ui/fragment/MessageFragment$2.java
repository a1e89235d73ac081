package com.xiaomi.payment.ui.fragment;

import android.view.View;
import android.view.View.OnClickListener;

import com.xiaomi.payment.entry.EntryManager;

/**
 * Opens the entry linked to the content hint. It does nothing when no entry data came with the
 * recharge method.
 */
class MessageFragment$2 implements View.OnClickListener {
    final MessageFragment this$0;

    MessageFragment$2(MessageFragment fragment) {
        this.this$0 = fragment;
    }

    public void onClick(View v) {
        if (this.this$0.mContentHintEntryData != null) {
            EntryManager.getInstance().enter(this.this$0, this.this$0.mContentHintEntryData, null, -1);
        }
    }
}
