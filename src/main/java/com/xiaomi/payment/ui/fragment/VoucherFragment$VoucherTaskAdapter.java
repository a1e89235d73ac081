/*
 * Submits a voucher code for the current process with VoucherTask. The request carries processId
 * from the fragment and the code kept by start(code). A progress dialog shows during the
 * connection and is dismissed afterwards. On success with a charge order id the screen moves to
 * the progress query, using the denomination in mibi and its money value. Errors enable the
 * recharge button again and show the error, and an expired process shows the process error dialog.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.VoucherTask;

class VoucherFragment$VoucherTaskAdapter extends BasePaymentTaskAdapter {
    private String mVoucherCode;
    final VoucherFragment fragment;

    public VoucherFragment$VoucherTaskAdapter(VoucherFragment fragment, Context context, Session session, TaskManager manager) {
        super(context, manager, new VoucherTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleError(String error, int errorCode, BaseErrorHandleTask.Result result) {
        // Each base callback casts its result and forwards it to the typed overload below.
        handleError(error, errorCode, (VoucherTask.Result) result);
    }

    protected void handleError(String error, int errorCode, VoucherTask.Result result) {
        fragment.mRechargeButton.setClickable(true);
        fragment.showError(error, errorCode);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String error, BasePaymentTask.Result result) {
        handleProcessExpiredErrorCode(error, (VoucherTask.Result) result);
    }

    protected void handleProcessExpiredErrorCode(String error, VoucherTask.Result result) {
        fragment.mRechargeButton.setClickable(true);
        fragment.showProcessErrorDialog();
    }

    @Override
    protected boolean handleServerErrorCode(String error, int errorCode, BasePaymentTask.Result result) {
        return handleServerErrorCode(error, errorCode, (VoucherTask.Result) result);
    }

    protected boolean handleServerErrorCode(String error, int errorCode, VoucherTask.Result result) {
        boolean handled = true;
        // Enabled again for every server error, whether or not it is handled here, so the button
        // also works again when the base adapter takes over.
        fragment.mRechargeButton.setClickable(handled);
        if (errorCode == 1994) {
            // Server code 1994 is reported through handleError with code 4 in place of its own
            // code, and it counts as handled.
            this.handleError(error, 4, result);
        } else {
            // Returning false for any other code leaves that code to the base adapter.
            handled = false;
        }

        return handled;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((VoucherTask.Result) result);
    }

    protected void handleSuccess(VoucherTask.Result result) {
        // With an empty order id nothing more happens, and the recharge button stays unclickable
        // until the fragment resumes.
        if (!TextUtils.isEmpty(result.mChargeOrderId)) {
            fragment.gotoQueryProgress(result.mDenominationMibi, fragment.mibiToMoney(result.mDenominationMibi), true);
        }

    }

    @Override
    protected boolean onPostConnection() {
        // The dialog is dismissed after each connection, whatever its outcome.
        fragment.dismissProgressDialog();
        return true;
    }

    @Override
    protected void onPreConnection() {
        fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_voucher_creating), false);
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        // Built fresh rather than from the base parameters, so only these two entries are sent.
        SortedParameter parameter = new SortedParameter();
        parameter.add("processId", fragment.mProcessId);
        parameter.add("voucherCode", mVoucherCode);
        return parameter;
    }

    public void start(String voucherCode) {
        this.mVoucherCode = voucherCode;
        this.start();
    }
}
