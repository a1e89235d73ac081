/*
 * Handles success for the telecom SMS channel. It has the same shape as the API telecom adapter,
 * but copies the SMS text and the destination number under "sms_message" and "sms_number". It tags
 * TELCOMMSGPAY as the channel, so TelecomMSGPayFragment can tell the two flows apart.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.TelecomMSGPayTask;
import com.xiaomi.payment.task.TelecomMSGPayTask.Result;

class MessageFragment$TelecomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    final MessageFragment fragment;

    public MessageFragment$TelecomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new TelecomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        // Every result passed here must be a TelecomMSGPayTask.Result, or the cast throws.
        handleSuccess((TelecomMSGPayTask.Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result result) {
        // A result that is not the telecom type throws here, so this adapter must only ever be
        // given a TelecomMSGPayTask.
        handleSuccess((TelecomMSGPayTask.Result) result);
    }

    protected void handleSuccess(TelecomMSGPayTask.Result result) {
        super.handleSuccess(result);
        long mibi = this.mDenominationMibi;
        // The mibi amount is that of the latest start call. It is converted through the fragment,
        // so it matches the chargeFee the server was sent.
        long money = this.fragment.mibiToMoney(mibi);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putCharSequence("sms_message", result.mSMSMessage);
        bundle.putCharSequence("sms_number", result.mSMSNumber);
        bundle.putLong("payment_denomination_mibi", mibi);
        bundle.putLong("payment_denomination_money", money);
        // A different channel tag from the API telecom adapter's is what separates the two flows
        // that share TelecomMSGPayFragment.
        bundle.putString("payment_msgpay_channel", RechargeManager.CHANNELS.TELCOMMSGPAY.getChannel());
        bundle.putSerializable("payment_class", TelecomMSGPayFragment.class);
        this.fragment.startRechargeFragment(bundle);
    }
}
