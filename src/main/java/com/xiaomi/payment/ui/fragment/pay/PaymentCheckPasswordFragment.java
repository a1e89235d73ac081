/*
 * A single-field screen that sends the typed password with the process id to the risk check, then
 * ends according to the answer. Each confirm tap disables the button and starts a new
 * CheckPasswordTaskAdapter, built on the fragment's session and task manager. Success and the two
 * known risk codes finish the screen. Any other error enables the button again and shows a toast.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.CheckRiskTask;

/**
 * The password step of a payment's risk check (server code 1985): the typed password goes to
 * CheckRiskTask as "fullAuth". A passed check ends with RESULT_OK; another risk answer (7001,
 * 7002) ends with 1003, "payment_error" and "payment_risk_result" for the order screen.
 */
public class PaymentCheckPasswordFragment extends BaseProcessFragment {
    private EditText mPasswordEdit;
    private Button mConfirmButton;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.mibi_payment_check_password, container, false);
        mPasswordEdit = (EditText) view.findViewById(R.id.password_edit);
        mConfirmButton = (Button) view.findViewById(R.id.button_confirm);
        mConfirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays disabled until handleError enables it again, so only one check runs at a
                // time.
                mConfirmButton.setEnabled(false);
                // A new adapter and CheckRiskTask are made for each tap, so nothing carries over
                // from a failed try.
                new CheckPasswordTaskAdapter(getActivity(), mSession, getTaskManager()).start();
            }
        });
        return view;
    }

    class CheckPasswordTaskAdapter extends BasePaymentTaskAdapter<BaseCheckRiskAndPayTask.Result> {
        CheckPasswordTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new CheckRiskTask(context, session));
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameter = new SortedParameter();
            parameter.add("processId", mProcessId);
            // The password is read at start time and sent exactly as typed, with no trimming.
            parameter.add("fullAuth", mPasswordEdit.getText().toString());
            return parameter;
        }

        @Override
        protected void handleSuccess(BaseCheckRiskAndPayTask.Result result) {
            setResult(Activity.RESULT_OK);
            finish();
        }

        @Override
        protected boolean handleServerErrorCode(String error, int errorCode,
                BaseCheckRiskAndPayTask.Result result) {
            // Returning false passes every other code on; only 7001 and 7002 are handled here.
            if (errorCode != 7001 && errorCode != 7002) {
                return false;
            }
            Bundle data = new Bundle();
            data.putInt("payment_error", errorCode);
            // The whole result object goes back in the bundle, so BaseCheckRiskAndPayTask.Result
            // has to be Serializable.
            data.putSerializable("payment_risk_result", result);
            // Code 1003 with the bundle takes the place of RESULT_OK, so the caller can tell a
            // risk answer from a passed check.
            setResult(1003, data);
            finish();
            return true;
        }

        @Override
        protected void handleError(String error, int errorCode,
                BaseCheckRiskAndPayTask.Result result) {
            mConfirmButton.setEnabled(true);
            // The screen stays open for another try.
            Toast.makeText(getActivity(), error, Toast.LENGTH_SHORT).show();
        }
    }
}
