/*
 * Recharges a fixed denomination through a web paytool. handleArguments reads and validates the
 * denomination, and on first creation the fragment starts a TenpayTask whose parameters carry the
 * process id, the money amount and an apk flag. On success, the returned URL and return path are
 * bundled and opened in PaytoolWebFragment through startRechargeFragment, and a pay or recharge
 * notification is shown. Errors shown through showError(String, int) finish the fragment, an
 * expired process shows a dialog instead, and any fragment result also finishes it.
 */
package com.xiaomi.payment.ui.fragment;

import android.content.Context;
import android.os.Bundle;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.TenpayTask;

/**
 * 财付通支付方式。
 */
public class TenpayFragment extends BaseRechargeMethodFragment {
    /**
     * Denomination in Mibi; positive once handleArguments returns, and converted with mibiToMoney
     * wherever a money amount is needed.
     */
    long mDenominationMibi;

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Any result delivered back to this fragment closes it after the superclass has handled
        // it.
        finish();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        mDenominationMibi = arguments.getLong("payment_denomination_mibi");
        // A missing key reads as 0 and is rejected here along with negatives: 0 or -5 throw, while
        // 10 passes.
        if (mDenominationMibi <= 0) {
            throw new IllegalArgumentException("mDenominationMibi should > 0");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Starts the request only on first creation; after a restore with saved state, no task is
        // started again.
        if (savedInstanceState == null) {
            TenpayTaskAdapter taskAdapter = new TenpayTaskAdapter(this, getActivity(),
                    getSession(), getTaskManager());
            taskAdapter.start();
        }
    }

    @Override
    protected void showError(String message, int errCode) {
        super.showError(message, errCode);
        // Every error shown through this String overload also closes the fragment.
        finish();
    }

    static class TenpayTaskAdapter extends BasePaymentTaskAdapter {

        private final TenpayFragment fragment;

        public TenpayTaskAdapter(TenpayFragment fragment, Context context, Session session,
                TaskManager taskManager) {
            super(context, taskManager, new TenpayTask(context, session));
            this.fragment = fragment;
        }

        /**
         * Packs the task's URL and return path, plus the denomination in both Mibi and money, into
         * the bundle passed to startRechargeFragment.
         */
        private boolean startPaytool(TenpayTask.Result result) {
            Bundle paytoolData = new Bundle();
            paytoolData.putString("url", result.mUrl);
            paytoolData.putString("returnUrlPath", result.mReturnUrlPath);
            paytoolData.putLong("payment_denomination_mibi",
                    fragment.mDenominationMibi);
            paytoolData.putLong("payment_denomination_money",
                    fragment.mibiToMoney(fragment.mDenominationMibi));
            paytoolData.putSerializable("payment_class",
                    PaytoolWebFragment.class);
            if (fragment.isRechargeAndPay()) {
                // Set only in recharge-and-pay mode; otherwise the key is absent from the bundle.
                paytoolData.putBoolean("payment_finish_return", true);
            }

            // 启动网页支付Fragment。
            fragment.startRechargeFragment(paytoolData);
            return true;

        }

        @Override
        protected void onPreConnection() {
            // Shows a progress dialog naming the paytool while the request runs; onPostConnection
            // dismisses it and returns true.
            fragment.showProgressDialog(fragment.getString(R.string.mibi_progress_paytool_creating,
                                            fragment.getString(R.string.mibi_paytool_tenpay)), false);
        }

        @Override
        protected boolean onPostConnection() {
            fragment.dismissProgressDialog();
            return true;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("processId", fragment.mProcessId);
            // chargeFee carries the money value of the denomination, not the Mibi count.
            parameters.add("chargeFee", fragment.mibiToMoney(fragment.mDenominationMibi));
            parameters.add("isApk", true);
            return parameters;
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result) {
            // The base callback receives a base result type, which is cast to TenpayTask.Result
            // and forwarded to the typed overload; a result of any other type makes the cast throw
            // ClassCastException.
            handleSuccess((TenpayTask.Result) result);
        }

        protected void handleSuccess(TenpayTask.Result result) {
            boolean retLaunch = startPaytool(result);

            // The notification is shown after the paytool fragment has been started.
            if (fragment.isRechargeAndPay()) {
                fragment.showPayNotification(fragment.mDenominationMibi);
            } else {
                fragment.showRechargeNotification(fragment.mDenominationMibi);
            }

            if (!retLaunch) {
                fragment.showError(R.string.mibi_error_server_summary, 6);
            }
        }

        @Override
        protected void handleError(String error, int errorCode, BaseErrorHandleTask.Result result) {
            handleError(error, errorCode, (TenpayTask.Result) result);
        }

        protected void handleError(String error, int errorCode, TenpayTask.Result result) {
            // Routes to this fragment's showError(String, int), which finishes the fragment after
            // showing the message.
            fragment.showError(error, errorCode);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String error, BasePaymentTask.Result result) {
            handleProcessExpiredErrorCode(error, (TenpayTask.Result) result);
        }

        protected void handleProcessExpiredErrorCode(String error, TenpayTask.Result result) {
            // An expired process shows a dialog instead of the error message, so this path does
            // not call finish.
            fragment.showProcessErrorDialog();
        }

    }
}
