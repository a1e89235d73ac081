/*
 * The chosen recharge type arrives in the arguments. Only on a fresh start, startPay launches the
 * entry page of that type's first method and records an analytics event. The result code that
 * comes back is then filtered before this fragment finishes.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.os.Bundle;

import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.recharge.Recharge;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.UploadAnalyticsTask;
import com.xiaomi.payment.ui.RechargeMethodEntryActivity;
import com.xiaomi.payment.ui.fragment.BaseRechargeFragment;

/**
 * Goes directly to the entry fragment of the chosen recharge method and
 * passes its result back in {@link #doFragmentResult(int, int, Bundle)}
 * and {@link #doJumpBackResult(int, Bundle)}.
 */
public class RechargeAndPayTransitFragment extends BaseRechargeFragment {

    /**
     * Read from the "pay_type_chosen" argument, and must not be null when startPay runs.
     */
    private RechargeType mTypeChosen;

    private void startPay() {
        RechargeType type = mTypeChosen;
        // Only the first method is used; an empty method list throws IndexOutOfBoundsException.
        RechargeMethod method = type.mRechargeMethods.get(0);
        Recharge recharge = RechargeManager.get().getRecharge(method.mChannel);
        // getArguments returns this fragment's own bundle, so the keys below are added to it and
        // the whole bundle is passed to the next page.
        Bundle data = getArguments();
        data.putString("processId", mProcessId);
        data.putSerializable("payment_recharge_method", method);
        data.putSerializable("payment_class",
                recharge.getEntryFragment(true));
        // Recharges that can show pay progress get the price and a translucent host. The others
        // get the currency unit and the method entry activity.
        if (recharge.canShowRechargePayProgress()) {
            data.putLong("payment_denomination_mibi", mPrice);
            startRechargeFragment(data, null, TranslucentActivity.class);
        } else {
            data.putString("currencyUnit", type.mCurrencyUnit);
            startRechargeFragment(data, null, RechargeMethodEntryActivity.class);
        }

        // The event is sent after the launch, with no result listener, so its outcome does not
        // affect the payment.
        SortedParameter p = new SortedParameter();
        p.add("eventType", "chooseRechargeType");
        p.add("rechargeType", mTypeChosen.mType);
        UploadAnalyticsTask task = new UploadAnalyticsTask(getActivity(), mSession);
        task.setParams(p);
        getTaskManager().addAndStartTask(task, null);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setShowActionBar(false);
        addFlag("FLAG_RECHARGE");
        // avoid twice
        if (savedInstanceState == null) {
            startPay();
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Only a cancel and 1005 are forwarded. Any other code finishes without a result being set
        // here.
        if (resultCode == Activity.RESULT_CANCELED
                || resultCode == 1005) {
            setResult(resultCode, data);
        }
        finish();
    }

    @Override
    public void doJumpBackResult(int resultCode, Bundle data) {
        super.doJumpBackResult(resultCode, data);
        // Only these six codes are passed back. Any other code finishes without a result being set
        // here.
        if (resultCode == 1000
                || resultCode == 1001
                || resultCode == 1002
                || resultCode == 1004
                || resultCode == 1003
                || resultCode == 1005) {
            setResult(resultCode, data);
        }
        finish();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mTypeChosen = (RechargeType) arguments.getSerializable("pay_type_chosen");
    }
}
