/*
 * Turns the result of an SMS-send task into one of five callbacks. The generic onTaskComplete
 * casts the result and dispatches on its result code. The callbacks are empty here, so a subclass
 * overrides the ones it needs.
 */
package com.xiaomi.payment.ui;

import com.norlatix.common.base.TaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.task.SendSMSTask;

public class SendSMSTaskAdapter extends TaskAdapter {

    public SendSMSTaskAdapter(TaskManager taskManager, SendSMSTask task) {
        super(taskManager, task);
    }

    public void noSimError() {

    }

    public void noNetError() {

    }

    public void messageParameterError() {

    }

    public void sendFailError() {

    }

    public void sendSuccess() {

    }

    public void onTaskComplete(SendSMSTask.Result result) {
        // Codes 104 and 105 share one callback. Any code not listed, including unknown ones, falls
        // through to sendFailError.
        switch (result.mResultCode) {
        case -1:
            // sent
            sendSuccess();
            break;
        case 101:
            noSimError();
            break;
        case 102:
            noNetError();
            break;
        case 104:
        case 105:
            messageParameterError();
            break;
        default:
            sendFailError();
            break;

        }
    }

    @Override
    public void onTaskComplete(Object result) {
        // A result that is not a SendSMSTask.Result throws ClassCastException here.
        onTaskComplete((SendSMSTask.Result) result);
    }
}
