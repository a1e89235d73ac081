/*
 * Base for recharge steps: reads the recharge-and-pay flag and price from process storage, opens
 * the next fragment named in a bundle, and passes that fragment's result back up as its own.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.platform.R;

public abstract class BaseRechargeFragment extends BaseProcessFragment {
    private boolean mIsRechargeAndPay;
    protected long mPrice;
    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        setBackButtonText(R.string.mibi_btn_prev);
    }

    protected void startRechargeFragment(Bundle arguments, String requestAction, Class caller) {
        Class clz = (Class) arguments.getSerializable("payment_class");
        // Without a payment_class entry nothing is started and no error is raised.
        if (clz != null) {
            startFragmentForResult(clz, arguments, 0, requestAction, caller);
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle args) {
        Log.v("BaseRechargeFragment", this + ".onFragmentResult, requestCode = " + requestCode + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, args);
        // Only results for request code 0, the code startRechargeFragment uses, are forwarded
        // through setResult.
        if (requestCode == 0) {
            setResult(resultCode, args);
        }
    }

    @Override
    protected void handleMemoryStorage(MemoryStorage ms) {
        super.handleMemoryStorage(ms);
        // With an empty process id nothing is read, so isRechargeAndPay stays false and the price
        // stays 0.
        if (!TextUtils.isEmpty(this.mProcessId)) {
            this.mIsRechargeAndPay = ms.getBoolean(this.mProcessId, "payment_recharge_and_pay");
            this.mPrice = ms.getLong(this.mProcessId, "price");
        }
    }

    public boolean isRechargeAndPay() {
        return this.mIsRechargeAndPay;
    }

    @Override
    public void doDestroy() {
        // Cancels the notification keyed by this session's uuid before the superclass teardown
        // runs.
        Utils.cancelNotification(getActivity(), this.mSession.getUuid());
        super.doDestroy();
    }

    public long getPrice() {
        return this.mPrice;
    }
}
