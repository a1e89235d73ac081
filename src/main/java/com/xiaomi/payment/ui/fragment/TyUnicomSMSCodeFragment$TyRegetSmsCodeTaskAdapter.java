/*
 * Requests a new SMS code through its own reget task. It adds the pay id, charge amount and phone
 * number to the parent adapter's request parameters. The fragment supplies these values through
 * init each time it fetches this adapter.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;

import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.task.TyUnicomRegetSmsCodeTask;

public class TyUnicomSMSCodeFragment$TyRegetSmsCodeTaskAdapter extends SMSCodeFragment.RegetSmsCodeTaskAdapter {

    final TyUnicomSMSCodeFragment fragment;

    private String mDenominationPayId;
    private String mPhoneNum;
    private long mDenominationMoney;

    public TyUnicomSMSCodeFragment$TyRegetSmsCodeTaskAdapter(TyUnicomSMSCodeFragment fragment, Context context,
                                                             Session session, TaskManager manager) {
        // The qualified super call gives the parent inner-class adapter its enclosing SMS-code
        // fragment.
        fragment.super(context, manager, new TyUnicomRegetSmsCodeTask(context, session));
        this.fragment = fragment;
    }

    /**
     * Stores the values. onPrepareParameters reads these fields, so they must be set before
     * start().
     */
    public void init(String denominationPayId, long denominationMoney, String phoneNum) {
        this.mDenominationPayId = denominationPayId;
        this.mDenominationMoney = denominationMoney;
        this.mPhoneNum = phoneNum;
    }

    @Override
    protected SortedParameter onPrepareParameters() {
        SortedParameter parameter = super.onPrepareParameters();
        // Parameters are added on top of those the parent prepares, so the parent's entries are
        // sent as well.
        parameter.add("payId", this.mDenominationPayId);
        // Sent as chargeFee unchanged, as the long read from the payment_denomination_money
        // argument.
        parameter.add("chargeFee", this.mDenominationMoney);
        parameter.add("mobileNo", this.mPhoneNum);
        return parameter;
    }
}
