/*
 * Pays an order by SMS: handleArguments picks the message body and destination number from the
 * arguments according to the payment channel, and the confirm button then starts a SendSMSTask
 * through an adapter. The adapter turns each send outcome into an error display or, on success,
 * into the inherited progress query. While the task runs, the button shows progress and back
 * navigation is blocked; both are restored when it completes. Sending starts only once the
 * inherited charge order id is non-empty.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.norlatix.common.base.TaskManager;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeManager.CHANNELS;
import com.xiaomi.payment.task.SendSMSTask;
import com.xiaomi.payment.ui.SendSMSTaskAdapter;

/**
 * 电信短信支付方式。
 */
public class TelecomMSGPayFragment extends MessageOrderPayFragment {
    /**
     * Created with the fragment and attached to the confirm button in handleOnActivityCreated; it
     * keeps an explicit reference to this fragment.
     */
    private View.OnClickListener mConfirmClickListener = new ConfirmClickListener(this);

    /**
     * Both stay null when the channel argument matches neither SMS channel, and are passed to
     * SendSMSTask in that state.
     */
    String mMSGContent;
    String mMSGNumber;

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // Only two channel values are recognized; any other value, including a missing one, leaves
        // both fields unchanged.
        String paymentChannel = arguments.getString("payment_msgpay_channel");
        // 两种渠道的短信内容和号码使用不同的参数名
        if (TextUtils.equals(paymentChannel, CHANNELS.TELCOMMSGPAY.getChannel())) {
            mMSGContent = arguments.getString("sms_message");
            mMSGNumber = arguments.getString("sms_number");
        }
        else if (TextUtils.equals(paymentChannel, CHANNELS.APITELCOMMSGPAY.getChannel())) {
            mMSGContent = arguments.getString("message_content");
            mMSGNumber = arguments.getString("sender_number");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);

        // The button is read from the superclass field only after the superclass's own
        // activity-created handling has run.
        mButtonConfirm.setOnClickListener(mConfirmClickListener);
    }

    private static class ConfirmClickListener implements View.OnClickListener {

        private final TelecomMSGPayFragment fragment;

        ConfirmClickListener(TelecomMSGPayFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view) {
            // Without a charge order id the click is ignored: no task starts and the button shows
            // no progress.
            if (!TextUtils.isEmpty(fragment.mChargeOrderId)) {
                TelecomSendSMSTaskAdapter taskAdapter =
                        new TelecomSendSMSTaskAdapter(fragment, fragment.getTaskManager(),
                                new SendSMSTask(fragment.getActivity(), fragment.mMSGNumber,
                                        fragment.mMSGContent, "com.xiaomi.payment.telecom",
                                        SendSMSTask.Result.class));
                // Each accepted click builds and starts a new adapter around a new SendSMSTask.
                taskAdapter.start();
            }
        }
    }

    static class TelecomSendSMSTaskAdapter extends SendSMSTaskAdapter {

        private final TelecomMSGPayFragment fragment;

        public TelecomSendSMSTaskAdapter(TelecomMSGPayFragment fragment, TaskManager taskManager,
                SendSMSTask task) {
            super(taskManager, task);

            this.fragment = fragment;
        }

        @Override
        public void messageParameterError() {
            // Parameter errors report code 2, while the network, SIM and send failures below all
            // report code 11.
            fragment.showError(R.string.mibi_msg_send_parameter_error, 2);
        }

        @Override
        public void noNetError() {
            fragment.showError(R.string.mibi_msg_send_no_net_error, 11);
        }

        @Override
        public void noSimError() {
            fragment.showError(R.string.mibi_msg_send_no_sim_error, 11);
        }

        @Override
        public void sendFailError() {
            fragment.showError(R.string.mibi_msg_send_send_fail_error, 11);
        }

        @Override
        public void sendSuccess() {
            // A successful send moves on to the inherited progress query instead of showing an
            // error.
            fragment.gotoQueryProgress();
        }

        @Override
        public void onTaskComplete(SendSMSTask.Result result) {
            // Resets the button progress and back navigation first, then hands the result to the
            // superclass handler.
            fragment.mButtonConfirm.stopProgress();
            fragment.setCanBack(true);

            super.onTaskComplete(result);
        }

        @Override
        public void onTaskStart() {
            // Recharge-and-pay flows get the pay notification and plain recharges the recharge
            // notification, both for the goods price.
            if (fragment.isRechargeAndPay()) {
                fragment.showPayNotification(fragment.mGoodsPriceInMibi);
            } else {
                fragment.showRechargeNotification(fragment.mGoodsPriceInMibi);
            }

            fragment.mButtonConfirm.startProgress();
            // Back navigation stays blocked while the send is pending; onTaskComplete re-enables
            // it.
            fragment.setCanBack(false);
        }

    }
}
