/*
 * Pays an order by sending an SMS. handleArguments unpacks the order's SMS details from the
 * fragment arguments. handleOnActivityCreated attaches the confirm listener, and a click starts a
 * GameUnicomSendSMSTask through an adapter. While the send runs, the adapter shows a pay or
 * recharge notification, spins the confirm button and blocks back navigation. It then maps each
 * failure to an error message and sends success on to gotoQueryProgress.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.GameUnicomMSGPayTask;
import com.xiaomi.payment.task.GameUnicomSendSMSTask;
import com.xiaomi.payment.ui.SendSMSTaskAdapter;

public class GameUnicomMSGPayFragment extends MessageOrderPayFragment {

    private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            // Without a charge order id, the click does nothing and no SMS is sent.
            if (!TextUtils.isEmpty(mChargeOrderId)) {
                GameUnicomSendSMSTaskAdapter taskAdapter = new GameUnicomSendSMSTaskAdapter(
                        getTaskManager(), new GameUnicomSendSMSTask(
                                getActivity(), mMSGNumber, mMSGContent, mOrderStatusUrl,
                                GameUnicomSendSMSTask.Result.class));
                taskAdapter.start();
            }
        }
    };

    String mMSGNumber;
    String mMSGContent;
    String mOrderStatusUrl;

    /**
     * Typed subclass of SendSMSTaskAdapter. Its Object completion hook forwards to a typed
     * overload.
     */
    class GameUnicomSendSMSTaskAdapter extends SendSMSTaskAdapter {

        public GameUnicomSendSMSTaskAdapter(TaskManager taskManager, GameUnicomSendSMSTask task) {
            super(taskManager, task);
        }

        /**
         * Back navigation and the button are released before the base handling. This applies to
         * every outcome. A result code of 206 also shows the no-network message on top of whatever
         * the base adapter did.
         */
        public void onTaskComplete(GameUnicomSendSMSTask.Result result) {
            mButtonConfirm.stopProgress();
            setCanBack(true);
            // The cast pins the call to the base adapter's Object-parameter handler.
            super.onTaskComplete((Object) result);

            if (result.mResultCode == 206) {
                showError(R.string.mibi_msg_send_no_net_error, 11);
            }
        }

        @Override
        public void onTaskComplete(Object result) {
            // Any result that is not a GameUnicomSendSMSTask.Result fails here with a
            // ClassCastException.
            onTaskComplete((GameUnicomSendSMSTask.Result) result);
        }

        @Override
        public void onTaskStart() {
            // Both branches show mGoodsPriceInMibi. Only the wording differs, chosen by whether
            // the order is recharge-and-pay.
            if (isRechargeAndPay()) {
                showPayNotification(mGoodsPriceInMibi);
            } else {
                showRechargeNotification(mGoodsPriceInMibi);
            }
            mButtonConfirm.startProgress();
            setCanBack(false);
        }

        @Override
        public void messageParameterError() {
            // Parameter errors pass code 2. The other send failures pass 11.
            showError(R.string.mibi_msg_send_parameter_error, 2);
        }

        @Override
        public void noNetError() {
            showError(R.string.mibi_msg_send_no_net_error, 11);
        }

        @Override
        public void noSimError() {
            showError(R.string.mibi_msg_send_no_sim_error, 11);
        }

        @Override
        public void sendFailError() {
            showError(R.string.mibi_msg_send_send_fail_error, 11);
        }

        @Override
        public void sendSuccess() {
            gotoQueryProgress();
        }
    }

    @Override
    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        // Precondition: the arguments must hold a GameUnicomMSGPayTask.Result under this key. Any
        // other Parcelable fails the cast, and a missing one fails on the next read.
        Parcelable content = args
                .getParcelable("payment_msg_pay_content");
        GameUnicomMSGPayTask.Result result = (GameUnicomMSGPayTask.Result) content;
        mMSGNumber = result.mDCNumber;
        // The SMS body is the amount string with the cp parameter appended, with no separator. For
        // example, "10" and "X7" give "10X7".
        mMSGContent = result.mPayamount + result.mCpparam;
        mOrderStatusUrl = result.mOrderConfirmUrl;
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        mButtonConfirm.setOnClickListener(mConfirmClickListener);
    }
}
