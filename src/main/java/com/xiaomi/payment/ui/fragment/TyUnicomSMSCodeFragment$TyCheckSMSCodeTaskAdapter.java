/*
 * Checks the entered SMS code with CheckTySMSCodeTask and reuses the parent SMS-code check
 * adapter. Server error code 7003 is handled here: the error is reported and the confirm button is
 * enabled again. Every other code goes to the parent's handling, and its result is returned.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.CheckTySMSCodeTask;

public class TyUnicomSMSCodeFragment$TyCheckSMSCodeTaskAdapter extends SMSCodeFragment.CheckSMSCodeTaskAdapter {

    final TyUnicomSMSCodeFragment fragment;
    public TyUnicomSMSCodeFragment$TyCheckSMSCodeTaskAdapter(TyUnicomSMSCodeFragment fragment, Context context,
                                                             Session session, TaskManager manager) {
        // The qualified super call is required because the parent adapter is an inner class of the
        // SMS-code fragment and needs an enclosing instance.
        fragment.super(context, manager, new CheckTySMSCodeTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected boolean handleServerErrorCode(String error, int errorCode, BasePaymentTask.Result result) {
        // The cast routes to the typed overload below and assumes the result came from
        // CheckTySMSCodeTask.
        return handleServerErrorCode(error, errorCode, (CheckTySMSCodeTask.Result) result);
    }

    protected boolean handleServerErrorCode(String error, int errorCode, CheckTySMSCodeTask.Result result) {
        boolean handled = true;
        if (errorCode == 7003) {
            handleError(error, errorCode, result);
            fragment.mConfirmButton.setEnabled(handled);
        } else {
            handled = super.handleServerErrorCode(error, errorCode, result);
        }
        return handled;
    }
}
