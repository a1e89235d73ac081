/*
 * Task base that turns a thrown PaymentException into data. Subclasses implement run, and
 * doInBackground catches the exception, prints it and stores it in the result's mError for the
 * adapter to inspect.
 */
package com.norlatix.common.base;

import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.PaymentException;

import java.io.Serializable;

public abstract class BaseErrorHandleTask<R extends BaseErrorHandleTask.Result> extends Task<R> {

    public BaseErrorHandleTask(Class resultClass) {
        super(resultClass);
    }

    public BaseErrorHandleTask(Class resultClass, boolean runInThreadPool) {
        super(resultClass, runInThreadPool);
    }

    protected abstract void run(SortedParameter param, R result) throws PaymentException;

    @Override
    protected final void doInBackground(SortedParameter param, R result) {
        try {
            run(param, result);
        } catch (PaymentException e) {
            e.print();
            result.mError = e;
        }
    }

    /**
     * mError stays null when run completes without throwing.
     */
    public static class Result implements Serializable {
        public PaymentException mError;
    }
}
