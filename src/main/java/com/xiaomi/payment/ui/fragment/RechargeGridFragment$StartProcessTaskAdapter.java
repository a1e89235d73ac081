/*
 * Opens a payment process for the owning fragment before recharge types can be fetched. On success
 * the returned process id is stored on the fragment and registered through addFlag, then
 * startRechargeType() follows, so the two requests run one after the other. Failures hide the
 * progress views and show the error text; network failures also show the retry button, which
 * restarts through the fragment's startRecharge.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.view.View;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.StartProcessTask;

class RechargeGridFragment$StartProcessTaskAdapter extends BasePaymentTaskAdapter<StartProcessTask.Result> {

    final RechargeGridFragment fragment;
    public RechargeGridFragment$StartProcessTaskAdapter(RechargeGridFragment rechargeGridFragment, Context context, Session session, TaskManager taskManager)
    {
        super(context, taskManager, new StartProcessTask(context, session));
        fragment = rechargeGridFragment;
    }

    @Override
    protected void onPreConnection() {
        // Same loading state as the recharge-type adapter sets, since this request runs first.
        fragment.mGridView.setVisibility(View.GONE);
        fragment.mEmptyView.setVisibility(View.VISIBLE);
        fragment.mProgressBar.setVisibility(View.VISIBLE);
        fragment.mProgressText.setVisibility(View.VISIBLE);
        fragment.mErrorIcon.setVisibility(View.GONE);
        fragment.mErrorText.setVisibility(View.GONE);
        fragment.mRetryButton.setVisibility(View.GONE);
    }

    @Override
    protected void handleSuccess(StartProcessTask.Result result) {
        // mProcessId must be set before startRechargeType, because the type request reads it as
        // its processId parameter.
        fragment.mProcessId = result.mProcessId;
        fragment.addFlag(fragment.mProcessId);
        fragment.startRechargeType();
    }

    @Override
    protected void handleError(String errorMessage, int errorCode, StartProcessTask.Result result) {
        fragment.mProgressText.setVisibility(View.GONE);
        fragment.mProgressBar.setVisibility(View.GONE);
        fragment.showError(errorMessage);
    }

    @Override
    protected void handleNetworkError(int errorSummaryResId, int errorCode, StartProcessTask.Result result) {
        super.handleNetworkError(errorSummaryResId, errorCode, result);
        fragment.mRetryButton.setVisibility(View.VISIBLE);
    }
}
