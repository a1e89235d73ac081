/*
 * Runs SMS code verification for a payment, building on the shared SMS code screen. It shows only
 * the last four digits of the phone number taken from the arguments. It also supplies adapters
 * that are created lazily: one re-requests the code and one checks it with a risk check task. The
 * check adapter turns certain server error codes into either a retry or a finish with a result.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.CheckRiskTask;
import com.xiaomi.payment.task.VerifyRegetSmsCodeTask;
import com.xiaomi.payment.ui.fragment.SMSCodeFragment;

public class PaymentVerifySMSCodeFragment extends SMSCodeFragment {

    /**
     * Required and non-empty, or handleArguments throws. doInflateView trims it in place to its
     * last four characters.
     */
    protected String mPhoneNum;
    private VerifyCheckSMSCodeTaskAdapter mVerifyCheckSMSCodeTaskAdapter;
    private VerifyRegetSmsCodeTaskAdapter mVerifyRegetSmsCodeTaskAdapter;

    @Override
    public View doInflateView(LayoutInflater inflater,
                              ViewGroup container,
                              Bundle savedInstanceState) {
        View view = super.doInflateView(inflater, container, savedInstanceState);
        // For example, "0123456789" has length 10, so substring(6) leaves "6789". Values of four
        // characters or fewer are shown whole.
        int length = mPhoneNum.length();
        if (length > 4) {
            mPhoneNum = mPhoneNum.substring(length - 4);
        }
        mSmsCodeSummaryText.setText(getString(R.string.mibi_summary_sms_code, mPhoneNum));
        return view;
    }

    @Override
    protected VerifyCheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter() {
        // Created on the first call and reused after that, so it keeps the activity, session and
        // task manager it was first given.
        if (mVerifyCheckSMSCodeTaskAdapter == null) {
            mVerifyCheckSMSCodeTaskAdapter =
                    new VerifyCheckSMSCodeTaskAdapter(getActivity(), mSession, mTaskManager);
        }

        return mVerifyCheckSMSCodeTaskAdapter;
    }

    @Override
    protected RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter() {
        // Same lazy, reuse-once pattern as the check adapter.
        if (mVerifyRegetSmsCodeTaskAdapter == null) {
            mVerifyRegetSmsCodeTaskAdapter = new VerifyRegetSmsCodeTaskAdapter(
                    getActivity(), mSession, mTaskManager);
        }
        return mVerifyRegetSmsCodeTaskAdapter;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mPhoneNum = arguments.getString("payment_phone_num");
        // Fails fast so that doInflateView never calls length() on a null number.
        if (TextUtils.isEmpty(mPhoneNum)) {
            throw new IllegalArgumentException("PhoneNum should not be null in PaymentVerifySMSCodeFragment");
        }
    }

    public class VerifyRegetSmsCodeTaskAdapter extends RegetSmsCodeTaskAdapter {

        public VerifyRegetSmsCodeTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new VerifyRegetSmsCodeTask(context, session));
        }
    }

    protected class VerifyCheckSMSCodeTaskAdapter extends CheckSMSCodeTaskAdapter {

        public VerifyCheckSMSCodeTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new CheckRiskTask(context, session));
        }

        @Override
        protected boolean handleServerErrorCode(String error, int errorCode, BasePaymentTask.Result resultObj) {
            // Narrows the result to the risk check result type; a result of any other type throws
            // ClassCastException here.
            return handleServerErrorCode(error, errorCode, (BaseCheckRiskAndPayTask.Result) resultObj);
        }

        protected boolean handleServerErrorCode(String error, int errorCode, BaseCheckRiskAndPayTask.Result result) {
            boolean handled = true;
            // Code 7003 is handled on this screen. The error is shown and the confirm button is
            // re-enabled, because handled is still true at this point.
            if (errorCode == 7003) {
                handleError(error, errorCode, result);
                PaymentVerifySMSCodeFragment.this.mConfirmButton.setEnabled(handled);
            } else if (errorCode == 1985 || errorCode == 7002) {
                Bundle data = new Bundle();
                data.putSerializable("payment_risk_result", result);
                data.putInt("payment_error", errorCode);
                PaymentVerifySMSCodeFragment.this.setResult(1003, data);
                PaymentVerifySMSCodeFragment.this.finish();
            } else {
                // Any other code returns false so that the base adapter's own handling applies.
                handled = false;
            }
            return handled;
        }
    }
}
