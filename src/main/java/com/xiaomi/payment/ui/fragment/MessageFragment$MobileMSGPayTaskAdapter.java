/*
 * For the mobile channel, success opens no further fragment. Instead, the server's order fields
 * are handed to an external payment SDK, which runs against the hosting activity and reports back
 * through a listener. handleSuccess copies eight result fields into a map under fixed keys and
 * passes the map with setRequest. It then shows a pay or recharge notification for the chosen
 * amount.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.dallanex.huafubao.Huafubao;
import com.dallanex.huafubao.HuafubaoListener;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.MobileMSGPayTask;
import com.xiaomi.payment.task.MobileMSGPayTask$Result;

import java.util.HashMap;
import java.util.Map;

class MessageFragment$MobileMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    /**
     * Created once for each adapter, and reused by every SDK object that this adapter creates.
     */
    private HuafubaoListener mHuafubaoListener = new MessageFragment$MobileMSGPayTaskAdapter$PayResultListener(this);
    final MessageFragment fragment;

    public MessageFragment$MobileMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new MobileMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        handleSuccess((MobileMSGPayTask$Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result result) {
        handleSuccess((MobileMSGPayTask$Result) result);
    }

    protected void handleSuccess(MobileMSGPayTask$Result result) {
        super.handleSuccess(result);
        // The listener field is created when the adapter is built. Its callback reaches the
        // fragment through adapter.fragment.
        Huafubao mobisInstance = new Huafubao(this.fragment.getActivity(), this.mHuafubaoListener);
        Map request = new HashMap();
        request.put("merId", result.mMerchantId);
        request.put("goodsId", result.mGoodsId);
        request.put("orderId", result.mOrderId);
        request.put("merDate", result.mMerDate);
        request.put("amount", result.mAmount);
        request.put("merPriv", result.mMerPriv);
        request.put("expand", result.mExpand);
        request.put("goodsInf", result.mGoodsInfo);
        mobisInstance.setRequest(request, true);
        long mibi = this.mDenominationMibi;
        // A zero amount shows no notification. Otherwise isRechargeAndPay decides whether the pay
        // or the recharge notification is shown.
        if (mibi != 0) {
            if (this.fragment.isRechargeAndPay()) {
                this.fragment.showPayNotification(mibi);
            } else {
                this.fragment.showRechargeNotification(mibi);
            }
        }
    }
}
