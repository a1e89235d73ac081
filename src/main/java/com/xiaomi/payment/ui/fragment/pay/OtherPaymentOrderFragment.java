/*
 * Order-confirmation screen for paying directly with a chosen recharge type. The caller must pass
 * a pay-type result, and the last used charge type from it is preselected. Picking a type opens
 * PayTypeGridFragment, and paying opens RechargeAndPayTransitFragment; both pass through the
 * inherited risk check and use request code 0. mGoPayTypeChoose records which of the two a
 * successful risk check should continue to. Both write the same three memory-storage entries under
 * mProcessId before leaving.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.decorator.AutoSave;
import com.norlatix.common.ui.TranslucentActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeType;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.RechargeTypeTask;

public class OtherPaymentOrderFragment extends PaymentOrderInfoFragment implements AutoSave {
    /**
     * Required argument; handleArguments throws when it is absent.
     */
    private RechargeTypeTask.Result mPayTypeGridInfo;

    private TextView mOrderNameText;
    private TextView mOrderPriceValueText;
    private RechargeType mTypeChosen;
    private View mOtherPayTypeView;
    private TextView mOtherPayTypeNameText;
    /**
     * Set by startPayTypeChoosed and cleared by doPayTypeChoose. When true, a successful risk
     * check opens the type grid instead of paying.
     */
    private boolean mGoPayTypeChoose;
    private TextView mDiscountText;
    private View mOtherPayView;

    private View.OnClickListener mPayTypeChangeListener = new PayTypeChangeListener(this);

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View res = super.doInflateView(inflater, container, savedInstanceState);
        // The inflated direct-pay view lives inside the stub, so its fields are looked up there,
        // not in the root view.
        View view = mOtherPayStub.inflate();
        mOtherPayView = view.findViewById(R.id.direct_pay);
        mOrderNameText = (TextView) res.findViewById(R.id.text_order_name);
        mOrderPriceValueText = (TextView) res.findViewById(R.id.text_order_price_value);

        mOtherPayTypeNameText = (TextView) mOtherPayView.findViewById(R.id.direct_pay_type_name);
        mDiscountText = (TextView) mOtherPayView.findViewById(R.id.discount);
        mOtherPayTypeView = mOtherPayView.findViewById(R.id.direct_pay_type);
        mOtherPayTypeView.setOnClickListener(mPayTypeChangeListener);

        return res;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        mTitleText.setText(R.string.mibi_direct_payment_title);

        mOrderNameText.setText(mOrderTitle);

        String orderPrice = Utils.getSimplePrice(mOrderPrice);
        mOrderPriceValueText.setText(orderPrice);

        if (mPayTypeGridInfo != null) {
            mDiscountText.setText(mPayTypeGridInfo.mDirectPayDiscount);
            // With no preselected type on a fresh start, the grid opens at once, after the risk
            // check.
            if (mTypeChosen == null && savedInstanceState == null) {
                startPayTypeChoosed();
            }
            updatePayStatus();
        }
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        mPayTypeGridInfo = (RechargeTypeTask.Result) arguments.getSerializable("pay_type_result");

        if (mPayTypeGridInfo == null) {
            throw new IllegalArgumentException("mPayTypeGridInfo should not be null here!");
        }

        // Can be null, in which case startPay shows the type grid instead of paying.
        mTypeChosen = mPayTypeGridInfo.mLastChargeType;
    }

    @Override
    protected void startPay() {
        if (mTypeChosen == null) {
            doPayTypeChoose();
        } else {
            mPayButton.startProgress();

            saveInMemoryStorage();

            // Writes into this fragment's own arguments bundle, so "processId" and
            // "pay_type_chosen" stay in it afterwards.
            Bundle bundle = getArguments();

            bundle.putString("processId", mProcessId);
            bundle.putSerializable("pay_type_chosen", mTypeChosen);

            // Shares request code 0 with the grid, so doFragmentResult handles both screens in one
            // branch.
            startFragmentForResult(RechargeAndPayTransitFragment.class, bundle, 0, null,
                    TranslucentActivity.class);
        }
    }

    private void doPayTypeChoose() {
        // Cleared so that a later risk-check success, for example from the pay button, goes on to
        // pay.
        mGoPayTypeChoose = false;

        saveInMemoryStorage();

        Bundle bundle = new Bundle();

        bundle.putSerializable("pay_type_result", mPayTypeGridInfo);

        bundle.putString("processId", mProcessId);

        bundle.putSerializable("payment_check_order_result", mOrderInfo);

        startFragmentForResult(PayTypeGridFragment.class, bundle, 0, null);
    }

    private void saveInMemoryStorage() {
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        memoryStorage.put(mProcessId, "payment_recharge_and_pay", true);
        memoryStorage.put(mProcessId, "show_pattern_verify", false);
        memoryStorage.put(mProcessId, "price", mOrderPrice);
    }

    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask.Result result) {
        // Continues whichever action started the risk check.
        if (mGoPayTypeChoose) {
            doPayTypeChoose();
        } else {
            startPay();
        }
    }

    final void startPayTypeChoosed() {
        mGoPayTypeChoose = true;
        startCheckRisk();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        Log.v("OtherPaymentOrderFragment", this + ".doFragmentResult, requestCode = " + requestCode + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, data);

        mPayButton.stopProgress();
        if (requestCode == 0) {
            // Code 1004 returns without touching the chosen type or closing the screen.
            if (resultCode == 1004) {
                return;
            }
            if (data != null) {
                RechargeType chargeTypeChoosed = (RechargeType) data.get("pay_type_chosen");
                if (chargeTypeChoosed != null) {
                    mTypeChosen = chargeTypeChoosed;
                    mOtherPayTypeNameText.setText(mTypeChosen.mTitle);
                }
            }

            // If no type was chosen, for example because the grid was left without a pick, the
            // screen cancels and closes.
            if (mTypeChosen == null) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    private void updatePayStatus() {
        if (mTypeChosen != null) {
            mOtherPayTypeNameText.setText(mTypeChosen.mTitle);
        } else {
            mOtherPayTypeNameText.setText(R.string.mibi_direct_pay_group_title);
        }
    }

}
