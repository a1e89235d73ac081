/*
 * Runs a message-based payment through the PayAPI SDK. The order content arrives as a parcelable
 * argument, and the SDK is initialised once the activity is created. A confirm tap starts the SDK
 * pay call, but only when a charge order id is set. The SDK callback re-enables the button and
 * hides the progress dialog, then either moves on to querying the result or shows an error.
 */
package com.xiaomi.payment.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.unicom.channel.PayAPI;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.WoUnicomMSGPayTask;

public class WoUnicomMSGPayFragment extends MessageOrderPayFragment {
    /**
     * Filled in handleArguments. openSDK reads every pay field from it, so the arguments must
     * carry it before confirm is tapped.
     */
    private WoUnicomMSGPayTask.Result mMSGContent;

    private View.OnClickListener mConfirmClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if(!TextUtils.isEmpty(mChargeOrderId)){
                openSDK();
            }
        }
    };

    /**
     * Result code 1 moves to result querying, and codes 2 and 3 show an error and log the message.
     * Any other code only restores the button and dialog.
     */
    private PayAPI.UnipayPayResultListener mCallBack = new PayAPI.UnipayPayResultListener() {
        @Override
        public void PayResult(String payCode, int resultCode, String message) {
            mButtonConfirm.setEnabled(true);
            dismissProgressDialog();
            switch (resultCode){
                case 1:
                    gotoQueryProgress();
                    break;
                case 2:
                case 3:
                    // failed
                    showError(R.string.mibi_msg_error, 11);
                    Log.d("WoUnicomMSGPayFragment","Unipay PayResult args1, arg2:"+
                            resultCode +";" +message + ";");
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * The confirm button is disabled before the SDK call, so a second pay cannot start until the
     * callback re-enables it.
     */
    final void openSDK(){
        if(isRechargeAndPay()){
            showPayNotification(mGoodsPriceInMibi);
        }
        else{
            showRechargeNotification(mGoodsPriceInMibi);
        }
        showProgressDialog(getString(R.string.mibi_progress_msg_creating), false);
        mButtonConfirm.setEnabled(false);
        PayAPI.getInstances().pay(mActivity, mMSGContent.mAppId, mMSGContent.mCPId,
                mMSGContent.mChannelId, mMSGContent.mGameName,
                mMSGContent.mCompany, mMSGContent.mSoftCode, mMSGContent.mProps,
                fenToYuan(mMSGContent.mMoney), mMSGContent.mOrderId, mCallBack
        );
    }
    /**
     * Divides the digit string by 100 as a double, so "1250" gives 1250 / 100 = 12.5 and returns
     * "12.5". Input with any non-digit, such as "12.5" or "-3", returns an empty string.
     */
    private final String fenToYuan(String fen){
        String yuan = "";
        if (TextUtils.isDigitsOnly(fen)) {
            yuan = String.valueOf(Double.parseDouble(fen) / 100);
        }
        return yuan;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mMSGContent = arguments.getParcelable("payment_msg_pay_content");
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        mButtonConfirm.setOnClickListener(mConfirmClickListener);
        // The SDK is initialised here, after the activity exists, so it is ready before any
        // confirm tap can reach openSDK.
        PayAPI.getInstances().initSDK(mActivity);
    }
}
