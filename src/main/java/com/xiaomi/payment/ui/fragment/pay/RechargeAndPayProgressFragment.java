/*
 * Polls a recharge-and-pay status query through the base progress fragment, using a fixed table of
 * intervals. A blocking progress dialog is shown between the start and end of each query. The
 * final outcome is mapped to a result code and a bundle: failure, success or timeout. After each
 * outcome the pay notification for the session is cancelled and the flow is finished with the
 * recharge flag.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.os.Bundle;

import com.norlatix.common.data.Utils;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.QueryAndPayTask;
import com.xiaomi.payment.ui.fragment.BaseProgressFragment;

public class RechargeAndPayProgressFragment extends BaseProgressFragment {

    /**
     * mibi pay process status query interval. 0,1,1,2,3,5,7
     */
    private int[] QUERY_INTERVAL = new int[] { 0, 1, 1, 2, 3, 5, 7 };

    @Override
    protected int[] getQueryInterval() {
        return QUERY_INTERVAL;
    }

    @Override
    public void gotoFailStatus(int errCode, String message, QueryAndPayTask.Result res) {
        Bundle data = new Bundle();
        data.putInt("payment_error", errCode);
        data.putString("payment_error_des", message);
        // res is read only when isRechargeAndPay() is true. For example, a recharge fee of 100
        // gives 1003, while a fee of 0 or a plain pay gives 1001.
        if (isRechargeAndPay() && res.mRechargeFee > 0) {
            setResult(1003, data);
        } else {
            setResult(1001, data);
        }
        // clear the notification after pay or recharge
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected void gotoSuccessStatus(QueryAndPayTask.Result result) {
        Bundle data = new Bundle();
        // The keys "bannerPicUrl" and "paySuccessBannerData" match the ones PaymentSuccessFragment
        // reads.
        data.putString("result", result.mResult);
        data.putString("bannerPicUrl", result.mImageUrl);
        data.putSerializable("paySuccessBannerData", result.mEntryData);
        setResult(1004, data);
        // clear the notification after pay or recharge
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected void gotoTimeoutFailedStatus(long rechargeFee) {
        super.gotoTimeoutFailedStatus(rechargeFee);
        // A timeout returns only the result code, with no data bundle.
        setResult(1002);
        // clear the notification after pay or recharge
        Utils.cancelNotification(getActivity(), mSession.getUuid());
        finish("FLAG_RECHARGE", false);
    }

    @Override
    protected void onQueryBegin() {
        super.onQueryBegin();
        showProgressDialog(getString(R.string.mibi_progress_querying), false);
    }

    @Override
    protected void onQueryEnd() {
        super.onQueryEnd();
        dismissProgressDialog();
    }
}
