/*
 * Turns a successful order response on the API telecom SMS channel into the arguments for a
 * follow-up payment screen. The constructor gives the base adapter a freshly built task. When that
 * task succeeds, both inherited handleSuccess overloads cast the result and forward it to the
 * typed overload. That overload copies the order ID, message text and sender number, adds the
 * chosen amount in mibi and in money, tags the channel and names TelecomMSGPayFragment as the
 * screen for the fragment to open.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.task.APITelecomMSGPayTask;
import com.xiaomi.payment.task.APITelecomMSGPayTask$Result;
import com.xiaomi.payment.task.MessagePayTask;

class MessageFragment$APITelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    final MessageFragment fragment;

    public MessageFragment$APITelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new APITelecomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        // A result of any other runtime type makes this cast throw ClassCastException before any
        // screen is opened.
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result result) {
        handleSuccess((APITelecomMSGPayTask$Result) result);
    }

    protected void handleSuccess(APITelecomMSGPayTask$Result result) {
        super.handleSuccess(result);
        // start() stored this value before the task ran, so it is the amount the user picked.
        // Money is derived from it with the fragment's integer rate.
        long mibi = this.mDenominationMibi;
        long money = this.fragment.mibiToMoney(mibi);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putCharSequence("message_content", result.mMessageContent);
        bundle.putCharSequence("sender_number", result.mSenderNumber);
        bundle.putLong("payment_denomination_mibi", mibi);
        bundle.putLong("payment_denomination_money", money);
        // This tag is what separates this flow from the plain telecom adapter, which opens the
        // same fragment class.
        bundle.putString("payment_msgpay_channel", RechargeManager.CHANNELS.APITELCOMMSGPAY.getChannel());
        bundle.putSerializable("payment_class", TelecomMSGPayFragment.class);
        this.fragment.startRechargeFragment(bundle);
    }
}
