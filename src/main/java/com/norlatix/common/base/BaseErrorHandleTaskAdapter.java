/*
 * Routes a finished task's result to success or error callbacks, then always calls
 * handleTaskFinalize, unless onPostTask returns false. Errors are sorted by exception type into
 * dispatch methods. These extract a summary string resource and an error code and pass them
 * through overridable per-kind handlers. Every path ends in the abstract handleError(String, ...),
 * usually with the exception's full identifier appended in brackets.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.CertificateDateNotValidException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NetworkException;
import com.norlatix.common.exception.PaymentException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServerException;

public abstract class BaseErrorHandleTaskAdapter<R extends BaseErrorHandleTask.Result> extends TaskAdapter<R> {

    /**
     * Used to resolve error summary string resources into text.
     */
    protected Context mContext;

    public BaseErrorHandleTaskAdapter(Context context, TaskManager taskManager, BaseErrorHandleTask<R> task) {
        super(taskManager, task);
        mContext = context;
    }

    public final void onTaskComplete(R result) {
        // When onPostTask returns false, every callback is skipped, including finalize.
        if (onPostTask()) {
            if (result.mError != null) {
                handleTaskError(result.mError, result);
            } else {
                handleTaskSuccess(result);
            }
            handleTaskFinalize(result);
        }
    }

    /**
     * The task reports its result as an Object; this hands it on to the typed method above.
     */
    @SuppressWarnings("unchecked")
    @Override
    public void onTaskComplete(Object result) {
        onTaskComplete((R) result);
    }

    @Override
    public final void onTaskStart() {
        onPreTask();
    }

    protected boolean onPostTask() {
        return true;
    }

    protected void onPreTask() {
    }

    protected void handleTaskError(PaymentException e, R result) {
        // The checks run in this order, so an exception that is an instance of several of these
        // types goes to the first match. Anything else falls to the common branch.
        if (e instanceof NetworkException) {
            dispatchNetworkError((NetworkException) e, result);
        } else if (e instanceof AccountException) {
            dispatchAccountError((AccountException) e, result);
        } else if (e instanceof ServerException) {
            dispatchServerError((ServerException) e, result);
        } else if (e instanceof ResultException) {
            dispatchResultError((ResultException) e, result);
        } else {
            dispatchCommonError(e, result);
        }
    }

    protected void handleTaskSuccess(R result) {
    }

    protected void handleTaskFinalize(R result) {

    }

    protected void dispatchCommonError(PaymentException e, R result) {
        handleCommonError(e.getErrorSummaryRes(), e.getErrorCode(), result);
    }

    protected void dispatchNetworkError(PaymentException e, R result) {
        // 证书日期无效时改用其原因异常的错误信息
        if (e instanceof ConnectionException) {
            Throwable cause = ((ConnectionException) e).getCause();
            if (cause != null
                    && cause instanceof CertificateDateNotValidException) {
                // From here on, the summary and code come from the certificate exception instead
                // of the connection exception.
                e = (CertificateDateNotValidException) cause;
            }
        }

        handleNetworkError(e.getErrorSummaryRes(), e.getErrorCode(), result);
    }

    protected void dispatchAccountError(PaymentException e, R result) {
        handleAccountError(e.getErrorSummaryRes(), e.getErrorCode(), result);
    }

    protected void dispatchServerError(PaymentException e, R result) {
        // e must be a ServerException, as handleTaskError ensures; any other type throws
        // ClassCastException.
        int responseCode = ((ServerException) e).getResponseCode();
        handleServerError(e.getErrorSummaryRes(), e.getErrorCode(), responseCode, result);
    }

    protected void dispatchResultError(PaymentException e, R result) {
        handleResultError(e.getErrorSummaryRes(), e.getErrorCode(), result);
    }

    /**
     * Each per-kind handler defaults to the shared handleError, so subclasses override only the
     * kinds they treat differently.
     */
    protected void handleCommonError(int errorSummaryResId, int errorCode, R result) {
        handleError(errorSummaryResId, errorCode, result);
    }

    protected void handleNetworkError(int errorSummaryResId, int errorCode, R result) {
        handleError(errorSummaryResId, errorCode, result);
    }

    protected void handleAccountError(int errorSummaryResId, int errorCode, R result) {
        handleError(errorSummaryResId, errorCode, result);
    }

    protected void handleServerError(int errorSummaryResId,
                                     int errorCode, int serverErrorCode, R result) {
        // The response code is appended directly, with no bracketed identifier. For example,
        // summary "Error" and code 503 give "Error503".
        String error = mContext.getResources().getString(errorSummaryResId) + serverErrorCode;
        handleError(error, errorCode, result);
    }

    protected void handleResultError(int errorSummaryResId, int errorCode, R result) {
        handleError(errorSummaryResId, errorCode, result);
    }

    protected final void handleError(int errorSummaryResId, int errorCode, R result) {
        // Reads result.mError, so the result must hold an error. Summary "Network failed" and
        // identifier "N-12" give "Network failed[N-12]".
        handleError(mContext.getResources().getString(errorSummaryResId) + "["
                + result.mError.getFullIdentifier() + "]", errorCode, result);
    }

    /**
     * Final sink for every error path; subclasses decide what to do with the message and code.
     */
    protected abstract void handleError(String error, int errorCode, R result);
}
