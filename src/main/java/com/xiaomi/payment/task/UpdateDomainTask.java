/*
 * Checks only that the device has a network connection and throws NotConnectedException when it
 * has none. It sends no request and writes nothing into the result.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.NotConnectedException;

/**
 * First step of an order payment, before a process is opened. The payment server's address is
 * the one CommonConstants gives, so there is no other domain to switch to: the step only makes
 * sure the device is online.
 */
public class UpdateDomainTask extends BaseErrorHandleTask<BaseErrorHandleTask.Result> {
    private final Context mContext;

    public UpdateDomainTask(Context context, Session session) {
        super(BaseErrorHandleTask.Result.class);
        mContext = context;
    }

    @Override
    protected void run(SortedParameter params, BaseErrorHandleTask.Result result) {
        // The result is left untouched either way, so the only outcomes are a normal return or the
        // exception.
        if (!Utils.isConnected(mContext)) {
            throw new NotConnectedException();
        }
    }
}
