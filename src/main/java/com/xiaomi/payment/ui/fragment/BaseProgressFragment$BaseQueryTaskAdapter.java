/*
 * Runs a recharge status query and turns its charge status into the fragment's next screen.
 * Generic callbacks from the task base classes are cast to BaseQueryTask.Result and forwarded to
 * typed overloads. The charge status then picks success, wait, closed or failed handling. Waiting
 * and network errors reuse the fragment's AutoQuerier: while intervals remain they show progress
 * and start the next countdown, whose completion runs this query again; otherwise they end on a
 * timeout or failure screen. Subclasses supply the task and the success handling.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseQueryTask;

class BaseProgressFragment$BaseQueryTaskAdapter extends BasePaymentTaskAdapter {
    /**
     * Amount passed to start(long). It is sent as the mibi parameter and used as the displayed fee
     * when the server reports a fee of zero or less.
     */
    protected long mRechargeMibi;
    final BaseProgressFragment fragment;

    public BaseProgressFragment$BaseQueryTaskAdapter(BaseProgressFragment baseProgressFragment, Context context, TaskManager taskManager, BaseQueryTask task) {
        super(context, taskManager, task);
        fragment = baseProgressFragment;
    }

    @Override
    protected void handleError(String message, int errorCode, BaseErrorHandleTask.Result result) {
        // The task is assumed to produce BaseQueryTask.Result; any other result type fails with
        // ClassCastException.
        handleError(message, errorCode, (BaseQueryTask.Result) result);
    }

    /**
     * Binds to the BaseQueryTask.Result overload of gotoFailStatus by static type, so the failure
     * bundle carries no fee or result string even when the object is a query-and-pay result.
     */
    protected void handleError(String message, int errorCode, BaseQueryTask.Result result) {
        fragment.gotoFailStatus(errorCode, message, result);
    }

    @Override
    protected void handleNetworkError(int errorSummaryResId, int errorCode, BaseErrorHandleTask.Result result) {
        handleNetworkError(errorSummaryResId, errorCode, (BaseQueryTask.Result) result);
    }

    @Override
    protected void handleNetworkError(int errorSummaryResId, int errorCode, BasePaymentTask.Result result) {
        handleNetworkError(errorSummaryResId, errorCode, (BaseQueryTask.Result) result);
    }

    /**
     * errorSummaryResId is used as a string resource id; network errors are treated like a
     * retryable trade.
     */
    protected void handleNetworkError(int errorSummaryResId, int errorCode, BaseQueryTask.Result result) {
        String message = fragment.getString(errorSummaryResId);
        handleTradeRetry(message, errorCode, result);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String message, BasePaymentTask.Result result) {
        handleProcessExpiredErrorCode(message, (BaseQueryTask.Result) result);
    }

    protected void handleProcessExpiredErrorCode(String message, BaseQueryTask.Result result) {
        fragment.showProcessErrorDialog();
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((BaseQueryTask.Result) result);
    }

    /**
     * A charge status outside the four listed values does nothing: the screen does not change and
     * no further countdown starts.
     */
    protected void handleSuccess(BaseQueryTask.Result result) {
        if (TextUtils.equals(result.mChargeStatus, "TRADE_SUCCESS")) {
            handleTradeSuccess(result);
        } else if (TextUtils.equals(result.mChargeStatus, "WAIT_BUYER_PAY")) {
            handleTradeWait(result);
        } else if (TextUtils.equals(result.mChargeStatus, "TRADE_CLOSED")) {
            handleTradeClosed(result);
        } else if (TextUtils.equals(result.mChargeStatus, "TRADE_FAIL")) {
            handleTradeFailed(result);
        }
    }

    protected void handleTradeClosed(BaseQueryTask.Result result) {
        // Falls back to the requested amount when the server fee is zero or negative; for example,
        // fee 0 with mRechargeMibi 100 shows 100.
        long rechargeFee = result.mRechargeFee;
        if (rechargeFee <= 0L) {
            rechargeFee = mRechargeMibi;
        }
        fragment.gotoTimeoutFailedStatus(rechargeFee);
    }

    protected void handleTradeFailed(BaseQueryTask.Result result) {
        fragment.gotoFailStatus(1, result.mErrorDesc, result);
    }

    protected void handleTradeRetry(String message, int errorCode, BaseQueryTask.Result result) {
        long rechargeFee = result.mRechargeFee;
        if (rechargeFee <= 0L) {
            rechargeFee = mRechargeMibi;
        }
        // The progress screen gets the count before queryNext increments it, so it shows how many
        // countdowns had already started before this retry.
        if (fragment.mQuerier.hasNext()) {
            fragment.gotoProgressStatus(rechargeFee, message, fragment.mQuerier.getQueryCount());
            fragment.mQuerier.queryNext();
        } else {
            fragment.gotoFailStatus(errorCode, message, result);
        }
    }

    /**
     * Empty base hook. Both subclasses call it first and then navigate themselves.
     */
    protected void handleTradeSuccess(BaseQueryTask.Result result) {
    }

    protected void handleTradeWait(BaseQueryTask.Result result) {
        long rechargeFee = result.mRechargeFee;
        if (rechargeFee <= 0L) {
            rechargeFee = mRechargeMibi;
        }
        if (fragment.mQuerier.hasNext()) {
            fragment.gotoProgressStatus(rechargeFee, fragment.getString(R.string.mibi_progress_warning_waiting), fragment.mQuerier.getQueryCount());
            fragment.mQuerier.queryNext();
        } else {
            // Running out of intervals while the buyer still has not paid ends on the same timeout
            // screen as a closed trade.
            fragment.gotoTimeoutFailedStatus(rechargeFee);
        }
    }

    @Override
    protected boolean onPostConnection() {
        fragment.onQueryEnd();
        return true;
    }

    @Override
    protected void onPreConnection() {
        fragment.onQueryBegin();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = new SortedParameter();
        // The process id comes from the fragment, the same id it used to read denomination and
        // flags from memory storage.
        parameter.add("processId", fragment.mProcessId);
        parameter.add("mibi", mRechargeMibi);
        return parameter;
    }

    public void start(long rechargeMibi) {
        mRechargeMibi = rechargeMibi;
        start();
    }
}
