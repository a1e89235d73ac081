/*
 * Validates the typed voucher code and starts submitting it. The text is trimmed and cleaned with
 * the normal formatter, and the result must be non-empty and within the fragment's inclusive
 * minimum and maximum lengths. In continue-recharge state a new process is started first, and the
 * voucher task then runs from that adapter's success callback. Otherwise the voucher task starts
 * at once.
 */
package com.xiaomi.payment.ui.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Toast;

import com.norlatix.common.data.FormatterUtils;
import com.xiaomi.payment.platform.R;

class RechargeClickListener implements OnClickListener {
    final VoucherFragment fragment;

    RechargeClickListener(VoucherFragment fragment) {
        this.fragment = fragment;
    }

    public void onClick(View view) {
        String input = fragment.mVoucherEdit.getText().toString().trim();
        String voucherCode = FormatterUtils.clean(input, FormatterUtils.FormatterType.TYPE_NORMAL);
        if (!TextUtils.isEmpty(voucherCode) && voucherCode.length() >= fragment.mMinLength && voucherCode.length() <= fragment.mMaxLength) {
            // Disabled to block a second submit. The task adapters make it clickable again on
            // error, and doResume does the same.
            fragment.mRechargeButton.setClickable(false);
            if (fragment.mContinueRecharge) {
                new VoucherFragment$StartProcessTaskAdapter(this.fragment, this.fragment.getActivity(), this.fragment.getSession(), this.fragment.getTaskManager()).start(voucherCode);
            } else {
                fragment.mAdapter.start(voucherCode);
            }
        } else {
            // An empty or out-of-range code only gets a toast. For example, a 5-character code
            // with a minimum of 8 is rejected here.
            Toast.makeText(fragment.getActivity(), R.string.mibi_voucher_error_password, Toast.LENGTH_SHORT).show();
        }
    }
}
