/*
 * Callback from the carrier SMS payment library that routes the outcome into the owning fragment.
 * A success opens the progress query, and anything else shows an error.
 */
package com.xiaomi.payment.ui.fragment;

import android.text.TextUtils;

import com.dallanex.huafubao.HuafubaoListener;
import com.xiaomi.payment.platform.R;

/**
 * Reports the result of the carrier SMS payment. A result code of "0" means success.
 */
class MessageFragment$MobileMSGPayTaskAdapter$PayResultListener implements HuafubaoListener {
    /**
     * Every action goes through adapter.fragment, so the listener acts on whichever fragment the
     * adapter holds.
     */
    final MessageFragment$MobileMSGPayTaskAdapter adapter;

    MessageFragment$MobileMSGPayTaskAdapter$PayResultListener(MessageFragment$MobileMSGPayTaskAdapter adapter) {
        this.adapter = adapter;
    }

    public void onResult(String resultCode, String resultMsg) {
        // TextUtils.equals accepts null, so a null result code counts as a failure instead of
        // throwing.
        if (TextUtils.equals("0", resultCode)) {
            // It queries progress for the fragment's current selection, not the adapter's stored
            // mDenominationMibi.
            this.adapter.fragment.gotoQueryProgress(this.adapter.fragment.mSelectedDenominationMibi, this.adapter.fragment.mibiToMoney(this.adapter.fragment.mSelectedDenominationMibi));
        } else {
            // Any other result code shows the message error with code 11.
            this.adapter.fragment.showError(R.string.mibi_msg_error, 11);
        }
    }

    public boolean onError(int errorCode, String errMsg) {
        // Returns false for every error. The error callback does nothing else here.
        return false;
    }
}
