package com.xiaomi.payment.ui.fragment;

import android.text.TextUtils;

import com.dallanex.huafubao.HuafubaoListener;
import com.xiaomi.payment.platform.R;

/**
 * Reports the result of the carrier SMS payment. A result code of "0" means success.
 */
class MessageFragment$MobileMSGPayTaskAdapter$1 implements HuafubaoListener {
    final MessageFragment$MobileMSGPayTaskAdapter this$1;

    MessageFragment$MobileMSGPayTaskAdapter$1(MessageFragment$MobileMSGPayTaskAdapter adapter) {
        this.this$1 = adapter;
    }

    public void onResult(String resultCode, String resultMsg) {
        if (TextUtils.equals("0", resultCode)) {
            // It queries progress for the fragment's current selection, not the adapter's stored
            // mDenominationMibi.
            this.this$1.this$0.gotoQueryProgress(this.this$1.this$0.mSelectedDenominationMibi, this.this$1.this$0.mibiToMoney(this.this$1.this$0.mSelectedDenominationMibi));
        } else {
            // Any other result code shows the message error with code 11.
            this.this$1.this$0.showError(R.string.mibi_msg_error, 11);
        }
    }

    public boolean onError(int errorCode, String errMsg) {
        // Returns false for every error. The error callback does nothing else here.
        return false;
    }
}
