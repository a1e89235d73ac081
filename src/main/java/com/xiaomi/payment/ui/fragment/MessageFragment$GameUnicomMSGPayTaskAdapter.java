/*
 * Handles success for the game channel by opening GameUnicomMSGPayFragment. Unlike the telecom
 * adapters, it does not copy text fields out of the result. It stores the whole result object
 * under "payment_msg_pay_content", so putParcelable requires the result type to be Parcelable.
 * Both inherited overloads cast their argument and forward to the typed overload.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.xiaomi.payment.task.GameUnicomMSGPayTask;
import com.xiaomi.payment.task.MessagePayTask;

class MessageFragment$GameUnicomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    final MessageFragment fragment;

    public MessageFragment$GameUnicomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new GameUnicomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        // Every result passed here must be a GameUnicomMSGPayTask.Result, or the cast throws.
        handleSuccess((GameUnicomMSGPayTask.Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result result) {
        // The base class's own dispatcher forwards here with a MessagePayTask.Result, and this
        // cast narrows it once more to the game result type.
        handleSuccess((GameUnicomMSGPayTask.Result) result);
    }

    protected void handleSuccess(GameUnicomMSGPayTask.Result result) {
        super.handleSuccess(result);
        // The amount is the one stored by the latest start call. The chargeOrderId copy duplicates
        // data that is also inside the parcelled result.
        long mibi = this.mDenominationMibi;
        long money = this.fragment.mibiToMoney(mibi);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putLong("payment_denomination_mibi", mibi);
        bundle.putLong("payment_denomination_money", money);
        bundle.putParcelable("payment_msg_pay_content", result);
        bundle.putSerializable("payment_class", GameUnicomMSGPayFragment.class);
        this.fragment.startRechargeFragment(bundle);
    }
}
