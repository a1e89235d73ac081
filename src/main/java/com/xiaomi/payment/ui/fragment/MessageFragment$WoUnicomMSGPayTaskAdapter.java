/*
 * For the Wo channel, the order request needs two device identifiers besides the shared
 * parameters. start is overridden to read the IMEI and the Wi-Fi MAC from Client just before
 * delegating, so both fields are filled when onPrepareParameters appends them. On success, the
 * whole result is passed as a Parcelable to WoUnicomMSGPayFragment, as the game channel does.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Client;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.MessagePayTask;
import com.xiaomi.payment.task.WoUnicomMSGPayTask;

class MessageFragment$WoUnicomMSGPayTaskAdapter extends MessageFragment$MessagePayTaskAdapter {
    /**
     * Filled again on every start call, so each order carries values read at that moment.
     */
    private String mIMEI;
    private String mMAC;
    final MessageFragment fragment;

    public MessageFragment$WoUnicomMSGPayTaskAdapter(MessageFragment fragment, Context context, Session session, TaskManager taskManager) {
        super(fragment, context, taskManager, new WoUnicomMSGPayTask(context, session));
        this.fragment = fragment;
    }

    @Override
    protected void handleSuccess(BasePaymentTask.Result result) {
        // Every result passed here must be a WoUnicomMSGPayTask.Result, or the cast throws.
        handleSuccess((WoUnicomMSGPayTask.Result) result);
    }

    @Override
    protected void handleSuccess(MessagePayTask.Result result) {
        handleSuccess((WoUnicomMSGPayTask.Result) result);
    }

    protected void handleSuccess(WoUnicomMSGPayTask.Result result) {
        super.handleSuccess(result);
        long mibi = this.mDenominationMibi;
        long money = this.fragment.mibiToMoney(mibi);
        Bundle bundle = new Bundle();
        bundle.putCharSequence("chargeOrderId", result.mChargeOrderId);
        bundle.putLong("payment_denomination_mibi", mibi);
        bundle.putLong("payment_denomination_money", money);
        bundle.putParcelable("payment_msg_pay_content", result);
        bundle.putSerializable("payment_class", WoUnicomMSGPayFragment.class);
        this.fragment.startRechargeFragment(bundle);
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        // The shared processId, chargeFee, mobileType and payId come first, and the two device
        // values are added to the same SortedParameter.
        SortedParameter parameter = super.onPrepareParameters();
        parameter.add("imei", this.mIMEI);
        parameter.add("mac", this.mMAC);
        return parameter;
    }

    @Override
    protected void start(String payId, long mibi, String mobileType) {
        this.mIMEI = Client.getTelephonyInfo().getImei();
        this.mMAC = Client.getWifiNetworkInfo().getWifiMac();
        // Must come after the two reads, because super.start runs the task, and the task calls
        // onPrepareParameters.
        super.start(payId, mibi, mobileType);
    }
}
