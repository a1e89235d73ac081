/*
 * Third task in the account-free chain. It sends the process id, the channel list and the order.
 * Server codes 1986 and 1991 are turned into local errors, and on success the fee and result go
 * back to the fragment.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.noAccount.NoAccountPayManager;
import com.xiaomi.payment.task.StartNoAccountPaymentTask;

public class StartNoAccountPaymentTaskAdapter extends BasePaymentTaskAdapter {

    final NoAccountCheckPaymentFragment mFragment;

    private String mOrder;

    public StartNoAccountPaymentTaskAdapter(NoAccountCheckPaymentFragment fragment, Context applicationContext, Session session, TaskManager taskManager) {
        super(applicationContext, taskManager, new StartNoAccountPaymentTask(applicationContext, session));
        mFragment = fragment;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        // mFragment.mProcessId must already be set by StartProcessTaskAdapter; mOrder comes from
        // start(String).
        SortedParameter parameter = new SortedParameter();
        parameter.add("processId", mFragment.mProcessId);
        String channels = NoAccountPayManager.getChannels(mFragment.getActivity());
        parameter.add("channels", channels);
        parameter.add("order", mOrder);
        return parameter;
    }

    /**
     * Stores the order first, because onPrepareParameters reads mOrder when the task starts.
     */
    public void start(String order) {
        mOrder = order;
        start();
    }

    @Override
    protected boolean handleServerErrorCode(String errorDes, int errorCode, BasePaymentTask.Result result) {
        return handleServerErrorCode(errorDes, errorCode, (StartNoAccountPaymentTask.Result) result);
    }

    /**
     * Returns true only for the two mapped codes: 1986 is reported as 7 and 1991 as 13. Any other
     * code is left to the base handling.
     */
    protected boolean handleServerErrorCode(String errorDes, int errorCode, StartNoAccountPaymentTask.Result result) {
        boolean handled = true;
        if (errorCode == 1986) {
            handleError(errorDes, 7, result);
        } else if (errorCode == 1991) {
            handleError(errorDes, 13, result);
        } else {
            handled = false;
        }
        return handled;
    }

    @Override
    protected void handleError(String errorDes, int errorCode, BaseErrorHandleTask.Result result) {
        handleError(errorDes, errorCode, (StartNoAccountPaymentTask.Result) result);
    }

    protected void handleError(String errorDes, int errorCode, StartNoAccountPaymentTask.Result result) {
        Toast.makeText(mContext, errorDes + ":" + errorCode, Toast.LENGTH_SHORT).show();
        Bundle data = null;
        // The server result is forwarded only when present; otherwise the error goes out with a
        // null bundle.
        if (result.mResult != null) {
            data = new Bundle();
            data.putString("payment_payment_result", result.mResult);
        }
        mFragment.returnError(errorCode, errorDes, data);
        mFragment.finish();
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((StartNoAccountPaymentTask.Result) result);
    }

    protected void handleSuccess(StartNoAccountPaymentTask.Result result) {
        // The price is set before gotoChoooseAndPay, because that call stores the same fee and the
        // success screen later reads mOrderPrice.
        mFragment.mOrderPrice = result.mOrderFee;
        mFragment.gotoChoooseAndPay(result);
        mFragment.dismissProgressDialog();
    }

}
