/*
 * Base for fragments that run one recharge method. It reads the method, channel and title from the
 * arguments, then once the activity exists picks plain recharge or recharge-and-pay setup through
 * subclass hooks. It passes those same three values on to each fragment it starts. The progress
 * helpers put the chosen denominations into session memory storage under mProcessId, then open a
 * progress fragment in a host activity chosen by device type.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonActivity;
import com.norlatix.common.ui.PadDialogActivity;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeMethod;
import com.xiaomi.payment.ui.fragment.pay.RechargeAndPayProgressFragment;

public abstract class BaseRechargeMethodFragment extends BaseRechargeFragment {

    private RechargeMethod mRechargeMethod;

    private String mRechargeChannel;

    private String mRechargeTitle;

    @Override
    public final void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        handleOnActivityCreated(savedInstanceState);

        // Recharge-and-pay setup runs only when the flag is set and the price is positive. A price
        // of 0 or below falls back to plain recharge even inside a recharge-and-pay flow.
        if (!isRechargeAndPay() || getPrice() <= 0) {
            handleRechargeMode();
        } else {
            handleRechargePayMode();
        }
        // The title comes from the "title" argument, or from the recharge method when that
        // argument is empty.
        setTitle(mRechargeTitle);
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) {
    }

    protected void handleRechargeMode() {
    }

    protected void handleRechargePayMode() {
    }

    protected String getRechargeChannel() {
        return mRechargeChannel;
    }

    protected void gotoQueryProgress(long denominationMibi, long denominationMoney) {
        gotoQueryProgress(denominationMibi, denominationMoney, false);
    }

    /**
     * The two denominations go into session memory storage keyed by mProcessId, not into the
     * bundle. Only the continue-recharge flag travels in the arguments.
     */
    protected void gotoQueryProgress(long denominationMibi, long denominationMoney,
            boolean showContinueRecharge) {
        MemoryStorage ms = getSession().getMemoryStorage();
        ms.put(mProcessId, "payment_denomination_mibi", Long.valueOf(denominationMibi));
        ms.put(mProcessId, "payment_denomination_money", Long.valueOf(denominationMoney));
        Bundle args = new Bundle();
        args.putBoolean("payment_show_continue_recharge", showContinueRecharge);
        args.putSerializable("payment_class", ProgressFragment.class);
        startRechargeFragment(args);
    }

    protected void gotoQueryRechargeAndPayProgress(long denominationMibi, long denominationMoney) {
        MemoryStorage ms = getSession().getMemoryStorage();
        ms.put(mProcessId, "payment_denomination_mibi", Long.valueOf(denominationMibi));
        ms.put(mProcessId, "payment_denomination_money", Long.valueOf(denominationMoney));
        Bundle args = new Bundle();
        args.putSerializable("payment_class", RechargeAndPayProgressFragment.class);
        // Recharge-and-pay progress always opens in TranslucentActivity, whatever the device type.
        startRechargeFragment(args, TranslucentActivity.class);
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mRechargeMethod = (RechargeMethod) arguments
                .getSerializable("payment_recharge_method");
        mRechargeChannel = arguments.getString("channel");
        mRechargeTitle = arguments.getString("title");
        // A missing or empty channel or title falls back to the RechargeMethod's own field. The
        // "payment_recharge_method" argument must be present whenever either of them is absent.
        if (TextUtils.isEmpty(mRechargeChannel)) {
            mRechargeChannel = mRechargeMethod.mChannel;
        }
        if (TextUtils.isEmpty(mRechargeTitle)) {
            mRechargeTitle = mRechargeMethod.mTitle;
        }
    }

    protected void showError(int resId, int errorCode) {
        showError(getString(resId), errorCode);
    }

    /**
     * Toasts the message, sets result code 1005 with the error code and text, and cancels the
     * notification keyed by the session uuid.
     */
    protected void showError(String err, int errorCode) {
        Toast.makeText(getActivity(), err, Toast.LENGTH_SHORT).show();

        Bundle result = new Bundle();
        result.putInt("payment_error", errorCode);
        result.putString("payment_error_des", err);
        setResult(1005, result);

        Utils.cancelNotification(getActivity(), mSession.getUuid());
    }

    protected void showRechargeNotification(long money) {
        String moneyString = Utils.getSimplePrice(money);
        showNotification(getString(R.string.mibi_recharge_notification, moneyString));
    }

    protected void showPayNotification(long money) {
        String moneyString = Utils.getSimplePrice(money);
        showNotification(getString(R.string.mibi_pay_notification, moneyString));
    }

    private void showNotification(String description) {
        Utils.showNotification(getActivity(), getString(R.string.mibi_mili_center), description,
                null, null);
    }

    /**
     * Identity mapping, so 500 mibi gives 500; subclasses may override it.
     */
    protected long mibiToMoney(long mibi) {
        return mibi;
    }

    public void startRechargeFragment(Bundle args) {
        @SuppressWarnings("rawtypes")
        Class targetClass = Utils.isPad() ? PadDialogActivity.class : CommonActivity.class;
        startRechargeFragment(args, targetClass);
    }
    
    public void startRechargeFragment(Bundle args, @SuppressWarnings("rawtypes") Class targetClass) {
        // Method, channel and title are copied into every outgoing bundle so the next fragment's
        // handleArguments finds them. The super call is given null for its second argument.
        args.putSerializable("payment_recharge_method", mRechargeMethod);
        args.putString("channel", mRechargeChannel);
        args.putString("title", mRechargeTitle);
        super.startRechargeFragment(args, null, targetClass);
    }
}
