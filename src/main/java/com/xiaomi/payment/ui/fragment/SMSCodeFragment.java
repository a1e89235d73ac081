/*
 * An abstract SMS-code screen whose subclasses supply the two task adapters. doInflateView builds
 * the view, and the confirm and re-request buttons each start one adapter. Both adapters send the
 * fragment's mProcessId, and the check adapter also sends the typed code. The confirm button stays
 * disabled while a check runs and is enabled again only on error, since success finishes the
 * screen.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.AutoCountDownButton;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;

/**
 * A screen where the user types the code that came by SMS: confirm checks it with the
 * subclass's check task (a right code ends the screen with RESULT_OK), and "get again" asks for
 * a new one with its re-request task.
 */
public abstract class SMSCodeFragment extends BaseProcessFragment {
    protected TextView mSmsCodeSummaryText;
    protected EditText mSmsCodeEdit;
    protected Button mConfirmButton;
    protected AutoCountDownButton mRegetButton;
    protected TaskManager mTaskManager;

    /**
     * Called on each confirm tap, and the adapter it returns is started at once.
     */
    protected abstract CheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter();

    /**
     * Called on each re-request tap, right after the countdown starts.
     */
    protected abstract RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter();

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_sms_code, container, false);
        mSmsCodeSummaryText = (TextView) view.findViewById(R.id.sms_code_summary);
        mSmsCodeEdit = (EditText) view.findViewById(R.id.sms_code_edit);
        mConfirmButton = (Button) view.findViewById(R.id.button_confirm);
        mRegetButton = (AutoCountDownButton) view.findViewById(R.id.button_reget);
        // Kept for subclasses that build their adapters, since the adapter constructors take a
        // TaskManager.
        mTaskManager = getTaskManager();
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the start so a second tap cannot start another check;
                // handleError enables it again.
                mConfirmButton.setEnabled(false);
                getCheckSMSCodeTaskAdapter().start();
            }
        });
        mRegetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The countdown starts at the tap, whatever the request's outcome, because
                // handleError only shows a toast.
                mRegetButton.startTick();
                getRegetSmsCodeTaskAdapter().start();
            }
        });
        return view;
    }

    public class CheckSMSCodeTaskAdapter extends BasePaymentTaskAdapter<BasePaymentTask.Result> {
        public CheckSMSCodeTaskAdapter(Context context, TaskManager manager, BasePaymentTask task) {
            super(context, manager, task);
        }

        @Override
        protected void onPreConnection() {
            // The dialog opens before the request, and onPostConnection closes it.
            showProgressDialog(getString(R.string.mibi_progress_loading), false);
        }

        @Override
        protected boolean onPostConnection() {
            dismissProgressDialog();
            return true;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", mProcessId);
            // The code is read when the parameters are prepared, so whatever the field holds at
            // that moment is sent, empty text included.
            parameter.add("smsCode", mSmsCodeEdit.getText().toString());
            return parameter;
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result) {
            // RESULT_OK tells the calling screen that the code was accepted.
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        protected void handleError(String error, int errorCode, BasePaymentTask.Result result) {
            mConfirmButton.setEnabled(true);
            // The error text is shown as it was received.
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }

    public class RegetSmsCodeTaskAdapter extends BasePaymentTaskAdapter<BasePaymentTask.Result> {
        public RegetSmsCodeTaskAdapter(Context context, TaskManager manager, BasePaymentTask task) {
            super(context, manager, task);
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", mProcessId);
            return parameter;
        }

        /**
         * Nothing more to do on success: the countdown is already running and the user waits for
         * the new SMS.
         */
        @Override
        protected void handleSuccess(BasePaymentTask.Result result) {
        }

        @Override
        protected void handleError(String error, int errorCode, BasePaymentTask.Result result) {
            // The confirm button is not touched here, so a failed re-request leaves a running
            // check as it was.
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
