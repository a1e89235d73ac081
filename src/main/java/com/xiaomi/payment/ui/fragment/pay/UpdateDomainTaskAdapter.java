/*
 * First task in the chain. It sends the order string and the QR URL, either of which may be null.
 * On success it starts the process task; on error it shows a toast, reports the error and closes
 * the fragment.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.UpdateDomainTask;

class UpdateDomainTaskAdapter extends BaseErrorHandleTaskAdapter {
    final NoAccountCheckPaymentFragment mFragment;

    public UpdateDomainTaskAdapter(NoAccountCheckPaymentFragment fragment, Context applicationContext,
                                   Session session, TaskManager taskManager) {
        super(applicationContext, taskManager, new UpdateDomainTask(applicationContext, session));
        mFragment = fragment;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        // Reads the fields handleArguments filled, so the adapter must start after the arguments
        // are handled.
        parameter.add("payment_pay_order", mFragment.mOrder);
        parameter.add("payment_pay_order_qr_url", mFragment.mQrUrl);
        return parameter;
    }

    @Override
    protected void handleTaskSuccess(BaseErrorHandleTask.Result result) {
        // The result itself is not used; only success moves the chain on.
        mFragment.startProcess();
    }

    @Override
    protected void handleError(String errorDes, int errorCode, BaseErrorHandleTask.Result result) {
        Toast.makeText(mContext, errorDes, Toast.LENGTH_SHORT).show();

        mFragment.returnError(errorCode, errorDes);
        mFragment.finish();
    }

}
