/*
 * Starts a new payment process before a voucher is submitted in continue-recharge mode.
 * start(code) keeps the code, and a progress dialog shows during the connection. On success the
 * returned process id is stored on the fragment and added as a flag, and the kept code is passed
 * to the fragment's voucher adapter. On error the dialog is dismissed, the recharge button is
 * enabled again and the error is shown.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.StartProcessTask;

class VoucherFragment$StartProcessTaskAdapter extends BasePaymentTaskAdapter {
    private String mVoucherCode;
    final VoucherFragment fragment;

    public VoucherFragment$StartProcessTaskAdapter(VoucherFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new StartProcessTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleError(String error, int errorCode, BaseErrorHandleTask.Result result) {
        handleError(error, errorCode, (StartProcessTask.Result) result);
    }

    protected void handleError(String error, int errorCode, StartProcessTask.Result result) {
        fragment.dismissProgressDialog();
        fragment.mRechargeButton.setClickable(true);
        fragment.showError(error, errorCode);
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((StartProcessTask.Result) result);
    }

    protected void handleSuccess(StartProcessTask.Result result) {
        fragment.mProcessId = result.mProcessId;
        fragment.addFlag(fragment.mProcessId);
        // The voucher adapter reads fragment.mProcessId when it prepares parameters, so the new id
        // has to be stored first.
        fragment.mAdapter.start(this.mVoucherCode);
    }

    @Override
    protected void onPreConnection() {
        // This dialog is not dismissed on success; the voucher adapter dismisses a progress dialog
        // after its own connection.
        fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_prepaid_creating), false);
    }

    public void start(String voucherCode) {
        this.mVoucherCode = voucherCode;
        // The code must be stored before the base start runs, because handleSuccess reads it
        // later.
        this.start();
    }
}
