/*
 * Turns a payment task's outcome into success or error callbacks for subclasses. The pre- and
 * post-task hooks forward to overridable connection hooks. A successful task result is then
 * checked by its server error code. Code 200 goes to the abstract handleSuccess. Any other code
 * becomes an "code : description" string, which is offered first to handleServerErrorCode and
 * otherwise mapped by handleCommonServerErrorCode to a handleError call with a fixed number.
 * Subclasses override the narrower per-code hooks to change how a single code is treated.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.R;

public abstract class BasePaymentTaskAdapter<T extends BasePaymentTask.Result>
        extends BaseErrorHandleTaskAdapter<T> {

    public BasePaymentTaskAdapter(Context context, TaskManager manager, BasePaymentTask<T> task) {
        super(context, manager, task);
    }

    protected void onPreConnection() {
    }

    @Override
    protected void onPreTask() {
        onPreConnection();
    }

    protected boolean onPostConnection() {
        return true;
    }

    protected void handleServerConnected(T result) {
    }

    @Override
    protected void handleTaskSuccess(T result) {
        // Runs before the error code is inspected, so it sees every result that reached the
        // server, failing ones included.
        handleServerConnected(result);
        int errorCode = result.mErrorCode;
        String errorDesc = result.mErrorDesc;
        if (errorCode != 200) {
            // fall back to a generic summary when the server sent no description
            if (errorDesc.isEmpty()) {
                errorDesc = mContext.getResources().getString(R.string.mibi_error_server_summary);
            }
            // For example, code 1569 with description "expired" yields "1569 : expired".
            String error = errorCode + " : " + errorDesc;
            // An override returns true to claim the code, which skips the common mapping below.
            if (!handleServerErrorCode(error, errorCode, result)) {
                handleCommonServerErrorCode(error, errorCode, result);
            }
        } else {
            handleSuccess(result);
        }
    }

    protected boolean handleServerErrorCode(String error,
                                            int errorCode, T result) {
        return false;
    }

    protected void handleCommonServerErrorCode(String error,
                                               int errorCode, T result) {
        // Each recognised code goes to its own overridable hook, and any other non-200 code falls
        // through to handleError with 6.
        if (errorCode == 1992) {
            handleCallerVerifyErrorCode(error, result);
        } else if (errorCode == 1993) {
            handleAccountFrozenErrorCode(error, result);
        } else if (errorCode == 1569) {
            handleOrderExpiredErrorCode(error, result);
        } else if (errorCode == 8000) {
            handleProcessExpiredErrorCode(error, result);
        } else {
            handleError(error, 6, result);
        }
    }

    protected void handleCallerVerifyErrorCode(String error,
                                               T result) {
        handleError(error, 12, result);
    }

    protected void handleAccountFrozenErrorCode(String error,
                                                T result) {
        handleError(error, 9, result);
    }

    protected void handleOrderExpiredErrorCode(String error,
                                               T result) {
        handleError(error, 13, result);
    }

    protected void handleProcessExpiredErrorCode(String error,
                                               T result) {
        handleError(error, 4, result);
    }

    @Override
    protected boolean onPostTask() {
        // The default onPostConnection returns true, so this returns true unless a subclass
        // overrides it.
        return onPostConnection();
    }

    /**
     * Reached only when the result's error code is exactly 200.
     */
    protected abstract void handleSuccess(T result);

    @Override
    protected void handleServerError(int errorSummaryResId, int errorCode, int statusCode,
                                     T result) {
        super.handleServerError(errorSummaryResId, errorCode, statusCode, result);
    }

    @Override
    protected void handleNetworkError(int errorSummaryResId, int errorCode, T result) {
        super.handleNetworkError(errorSummaryResId, errorCode, result);
    }

    @Override
    protected void handleResultError(int errorSummaryResId, int errorCode, T result) {
        super.handleResultError(errorSummaryResId, errorCode, result);
    }

    @Override
    protected void handleAccountError(int errorSummaryResId, int errorCode, T result) {
        super.handleAccountError(errorSummaryResId, errorCode, result);
    }

    @Override
    protected void handleCommonError(int errorSummaryResId, int errorCode, T result) {
        super.handleCommonError(errorSummaryResId, errorCode, result);
    }
}
