/*
 * Shows the SMS-code dialog for the SMS-pay flow. handleArguments reads the pay id, amount and
 * phone number, and the inflated view shows the phone number in its prompt. Once the activity
 * exists, a code request goes out immediately. Both task adapters are created lazily and cached,
 * so the fragment keeps one of each, and the reget adapter is refreshed with the stored values on
 * every fetch.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.payment.platform.R;

public class TyUnicomSMSCodeFragment extends SMSCodeFragment {

    private String mPayId;
    private long mDenominationMoney;
    protected String mPhoneNum;

    private TyUnicomSMSCodeFragment$TyCheckSMSCodeTaskAdapter mTyCheckSMSCodeTaskAdapter;
    private TyUnicomSMSCodeFragment$TyRegetSmsCodeTaskAdapter mTyRegetSmsCodeTaskAdapter;

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.doInflateView(inflater, container, savedInstanceState);
        // Uses mPhoneNum, so handleArguments must have run before inflation; a missing number is
        // formatted as the text null.
        mSmsCodeSummaryText.setText(getString(R.string.mibi_get_phone_sms_prompt, mPhoneNum));
        return view;
    }

    @Override
    protected TyUnicomSMSCodeFragment$TyCheckSMSCodeTaskAdapter getCheckSMSCodeTaskAdapter() {
        if (mTyCheckSMSCodeTaskAdapter == null) {
            // Built with getActivity(), so the first call has to happen while the fragment is
            // attached.
            mTyCheckSMSCodeTaskAdapter = new TyUnicomSMSCodeFragment$TyCheckSMSCodeTaskAdapter(this, getActivity(),
                    mSession, mTaskManager);
        }
        return mTyCheckSMSCodeTaskAdapter;
    }

    @Override
    protected RegetSmsCodeTaskAdapter getRegetSmsCodeTaskAdapter() {
        if (mTyRegetSmsCodeTaskAdapter == null) {
            mTyRegetSmsCodeTaskAdapter = new TyUnicomSMSCodeFragment$TyRegetSmsCodeTaskAdapter(this, getActivity(),
                    mSession, mTaskManager);
        }
        // init runs on every call, so the next start sends the stored arguments.
        mTyRegetSmsCodeTaskAdapter.init(mPayId, mDenominationMoney, mPhoneNum);
        return mTyRegetSmsCodeTaskAdapter;
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // The order is made, and its first code sent, as the screen opens.
        getRegetSmsCodeTaskAdapter().start();
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        mPayId = bundle.getString("payId");
        // Read as a long that defaults to 0 when the key is absent.
        mDenominationMoney = bundle.getLong("payment_denomination_money");
        mPhoneNum = bundle.getString("payment_phone_num");
    }
}
