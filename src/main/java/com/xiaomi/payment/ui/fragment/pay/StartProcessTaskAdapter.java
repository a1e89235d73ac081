/*
 * Second task in the chain. Its success stores the process id on the fragment and starts the order
 * check; its error shows a toast, reports the error and closes the fragment.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.content.Context;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.StartProcessTask;

class StartProcessTaskAdapter extends BasePaymentTaskAdapter {
    final NoAccountCheckPaymentFragment mFragment;

    public StartProcessTaskAdapter(NoAccountCheckPaymentFragment fragment, Context applicationContext,
                                   Session session, TaskManager taskManager) {
        super(applicationContext, taskManager, new StartProcessTask(applicationContext, session));
        mFragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((StartProcessTask.Result) result);
    }

    protected void handleSuccess(StartProcessTask.Result result) {
        // Must come before startCheckOrder, whose adapter sends this id.
        mFragment.mProcessId = result.mProcessId;
        mFragment.startCheckOrder();
    }

    @Override
    protected void handleError(String errorDes, int errorCode, BaseErrorHandleTask.Result result) {
        handleError(errorDes, errorCode, (StartProcessTask.Result) result);
    }

    protected void handleError(String errorDes, int errorCode, StartProcessTask.Result result) {
        // The toast shows only the description, but the code still goes to the session through
        // returnError.
        Toast.makeText(mFragment.getActivity(), errorDes, Toast.LENGTH_SHORT).show();

        mFragment.returnError(errorCode, errorDes);
        mFragment.finish();
    }

}
