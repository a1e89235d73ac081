/*
 * Gives every SMS-payment channel adapter one shared request life cycle. start(payId, mibi,
 * mobileType) stores the request values and then runs the task. The inherited machinery calls the
 * hooks here to show and dismiss progress, build parameters and report the outcome. Each handler
 * casts the generic result to MessagePayTask.Result and forwards it to a typed overload that
 * subclasses override. The error paths re-enable the fragment's recharge button, which
 * startMessageRechargeProcess disables before a start. What happens on success is left to the
 * subclasses.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.MessagePayTask;

abstract class MessageFragment$MessagePayTaskAdapter extends BasePaymentTaskAdapter {
    /**
     * Only start() sets this field. onPrepareParameters converts it into chargeFee, and subclasses
     * read it again on success.
     */
    protected long mDenominationMibi;
    /**
     * Holds the fragment's channel string, which is sent to the server under the name mobileType.
     */
    protected String mMobileType;
    protected String mPayId;
    final MessageFragment fragment;

    public MessageFragment$MessagePayTaskAdapter(MessageFragment fragment, Context context, TaskManager taskManager, MessagePayTask task) {
        super(context, taskManager, task);
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((MessagePayTask.Result) result);
    }

    /**
     * Does nothing here. Each concrete adapter overrides it to open its follow-up screen or to
     * hand the order to an SDK.
     */
    protected void handleSuccess(MessagePayTask.Result result) {
    }

    @Override
    protected void onPreConnection() {
        // The dialog stays up while the order is created, and onPostConnection dismisses it.
        this.fragment.showProgressDialog(this.fragment.getString(R.string.mibi_progress_msg_creating), false);
    }

    @Override
    protected boolean onPostConnection() {
        this.fragment.dismissProgressDialog();
        return true;
    }

    @Override
    protected void handleError(String reason, int errorCode, BaseErrorHandleTask.Result result) {
        handleError(reason, errorCode, (MessagePayTask.Result) result);
    }

    protected void handleError(String reason, int errorCode, MessagePayTask.Result result) {
        // Makes the button clickable again so the user can retry after a failed order.
        this.fragment.mRechargeButton.setClickable(true);
        this.fragment.showError(reason, errorCode);
    }

    @Override
    protected void handleProcessExpiredErrorCode(String reason, BasePaymentTask.Result result) {
        handleProcessExpiredErrorCode(reason, (MessagePayTask.Result) result);
    }

    protected void handleProcessExpiredErrorCode(String reason, MessagePayTask.Result result) {
        // An expired process gets its own dialog instead of the usual error message, but the
        // button is re-enabled just the same.
        this.fragment.mRechargeButton.setClickable(true);
        this.fragment.showProcessErrorDialog();
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter param = new SortedParameter();
        param.add("processId", this.fragment.mProcessId);
        // chargeFee is an amount of money, not mibi. With mMoney 100 and mMibi 30, a 50-mibi pick
        // sends 100*50/30 = 166, because the integer division truncates.
        param.add("chargeFee", this.fragment.mibiToMoney(this.mDenominationMibi));
        param.add("mobileType", this.mMobileType);
        param.add("payId", this.mPayId);
        return param;
    }

    /**
     * All three fields must be assigned before the no-argument start(), because
     * onPrepareParameters reads them when the task builds its request. Calling start() directly
     * would send whatever values an earlier call left behind.
     */
    protected void start(String payId, long mibi, String mobileType) {
        this.mDenominationMibi = mibi;
        this.mPayId = payId;
        this.mMobileType = mobileType;
        start();
    }
}
