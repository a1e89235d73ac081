/*
 * Drives the SMS-pay confirm flow. A confirm tap calls startRecharge, which reads the SIM phone
 * number and opens the SMS-code dialog; if no number is found, it opens a phone-number dialog
 * first. Both dialogs are opened for result, and doFragmentResult chains them: request 0 (phone
 * number) leads to the SMS-code dialog, and request 1 (SMS code) leads to the progress query. The
 * pay id that these steps send is read from the arguments in handleArguments.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View.OnClickListener;

import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.CommonDialogActivity;

public class TyUnicomMSGPayFragment extends MessageOrderPayFragment {

    private OnClickListener mConfirmClickListener = new ConfirmClickListener(this);

    private String mPayId;

    private void gotoCheckSMSCode(String payId, long denominationMoney, String phoneNum) {
        // An empty pay id, a zero amount or an empty phone number throws instead of opening the
        // dialog. This also applies when the phone-number dialog returns a result without a
        // number.
        if (TextUtils.isEmpty(payId) || denominationMoney == 0 || TextUtils.isEmpty(phoneNum)) {
            throw new IllegalArgumentException("phoneNum is empty or denominationMoney(payId) is not right");
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("processId", mProcessId);
            bundle.putString("payId", payId);
            bundle.putLong("payment_denomination_money", denominationMoney);
            bundle.putString("payment_phone_num", phoneNum);
            // Request code 1 is the one doFragmentResult matches to continue with the progress
            // query.
            startFragmentForResult(TyUnicomSMSCodeFragment.class, bundle,
                    1, null, CommonDialogActivity.class);
        }
    }

    private void gotoGetPhoneNum() {
        Bundle bundle = new Bundle();
        bundle.putString("processId", mProcessId);
        // Request code 0 is the one doFragmentResult matches to continue with the SMS-code dialog.
        startFragmentForResult(GetPhoneNumberFragment.class, bundle,
                0, null, CommonDialogActivity.class);
    }

    final void startRecharge() {
        String phoneNum = Utils.getSimPhoneNumber(getActivity());
        if (!TextUtils.isEmpty(phoneNum)) {
            gotoCheckSMSCode(mPayId, mGoodsPriceInMoney, phoneNum);
        } else {
            gotoGetPhoneNum();
        }
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);

        // Stopped for every result, whichever request returned and even when it was not RESULT_OK.
        mButtonConfirm.stopProgress();
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            String phoneNum = data.getString("payment_phone_num");
            gotoCheckSMSCode(mPayId, mGoodsPriceInMoney, phoneNum);
        } else if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            gotoQueryProgress();
        }
    }

    @Override
    protected void handleArguments(Bundle bundle) {
        super.handleArguments(bundle);
        // gotoCheckSMSCode throws if this value is empty, so it must be present in the arguments.
        mPayId = bundle.getString("payId");
    }

    @Override
    protected void handleOnActivityCreated(Bundle bundle) {
        super.handleOnActivityCreated(bundle);

        mButtonConfirm.setOnClickListener(mConfirmClickListener);
    }
}
