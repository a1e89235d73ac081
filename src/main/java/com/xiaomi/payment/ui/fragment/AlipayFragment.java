/*
 * Runs an Alipay recharge or pay flow inside a recharge fragment. Once the required permissions
 * are granted, AlipayTaskAdapter runs AlipayTask to get order info, and pay hands that info to the
 * Alipay SDK on a background thread. The SDK's result string comes back through the AlipayCallback
 * handler, which maps it to a PayState and calls handlePayResult. That method records the state
 * and both amounts in the session's MemoryStorage under mProcessId before acting, so a result that
 * arrives while the fragment is not resumed is replayed by doResume. Once handled, the stored
 * state becomes PAY_FINISHED so it is not handled twice.
 */
package com.xiaomi.payment.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.alipay.sdk.app.PayTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.alipay.ResultChecker;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.AlipayTask;

public class AlipayFragment extends BaseRechargeMethodFragment {

    private static final String TAG = "AlipayFragment";

    /**
     * True when the fragment was recreated from saved state; such an instance never sends a new
     * request, so doResume closes it when no result is pending.
     */
    private boolean mIsFromRestore = false;

    /**
     * Mibi amount to charge, read from the arguments and always positive once handleArguments
     * returns; the money value is derived from it through mibiToMoney.
     */
    long mDenominationMibi;

    /**
     * Message code sent by the pay thread; handleMessage ignores any other what value.
     */
    private static final int SDK_PAY_FLAG = 1;

    @Override
    public void doResume() {
        super.doResume();
        Session session = getSession();
        MemoryStorage storage = session.getMemoryStorage();
        // Reads the state recorded by handlePayResult, defaulting to PAY_NOT_START when nothing
        // was stored for this process.
        PayState state = PayState.valueOf(storage.getInt(mProcessId,
                "payment_alipay_status", PayState.PAY_NOT_START.ordinal()));
        // Example: a restored instance in state PAY_NOT_START has no request running, so it
        // finishes; a fresh instance in the same state just returns, because its own request may
        // still be pending.
        if (mIsFromRestore) {
            if (state == PayState.PAY_NOT_START
                    || state == PayState.PAY_FINISHED) {
                finish();
                return;
            }
        } else {
            if (state == PayState.PAY_NOT_START
                    || state == PayState.PAY_FINISHED) {
                return;
            }
        }
        // Other states reach here, such as a result that was stored while the fragment was not
        // resumed.
        long denominationMibi = storage.getLong(mProcessId,
                "payment_denomination_mibi");
        long denominationMoney = storage.getLong(mProcessId,
                "payment_denomination_money");
        handlePayResult(state, denominationMibi, denominationMoney);
    }

    // The result is stored first so it can be handled again on resume
    final void handlePayResult(PayState state, long denominationMibi,
            long denominationMoney) {
        getSession().getMemoryStorage().put(mProcessId,
                "payment_alipay_status", state.ordinal());
        getSession().getMemoryStorage().put(mProcessId,
                "payment_denomination_mibi", denominationMibi);
        getSession().getMemoryStorage().put(mProcessId,
                "payment_denomination_money", denominationMoney);
        // When not resumed, the stored state is left for doResume, which calls back here. For
        // example, PAY_SUCCESS stored while paused is acted on at the next resume and then
        // replaced by PAY_FINISHED.
        if (!isResumed()) {
            return;
        }
        if (state == PayState.PAY_SUCCESS) {
            if (isRechargeAndPay()) {
                gotoQueryRechargeAndPayProgress(denominationMibi,
                        denominationMoney);
            } else {
                gotoQueryProgress(denominationMibi, denominationMoney);
            }
        } else if (state == PayState.PAY_CANCEL) {
            finish();
        } else {
            // Any state other than success or cancel, including PAY_FAIL, shows the error, and the
            // showError override below also finishes the fragment.
            showError(
                    getString(
                            R.string.mibi_paytool_error_msp,
                            getString(R.string.mibi_paytool_alipay)
                            ), 11);
        }
        // Marked finished after acting so a later doResume returns early instead of repeating the
        // navigation or error.
        getSession()
                .getMemoryStorage()
                .put(mProcessId, "payment_alipay_status",
                        PayState.PAY_FINISHED.ordinal());
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Bundle.getLong returns 0 for a missing key, so an absent amount also fails the check
        // below.
        mDenominationMibi = arguments
                .getLong("payment_denomination_mibi");
        if (mDenominationMibi <= 0) {
            throw new IllegalArgumentException(
                    "mDenominationMibi should > 0");
        }
    }

    @Override
    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Only a fresh creation starts the payment; a recreated fragment relies on the stored
        // state instead, as handled in doResume.
        if (savedInstanceState == null) {
            mIsFromRestore = false;
            requestAlipay();
        } else {
            mIsFromRestore = true;
        }
    }

    private void requestAlipay() {
        // The payment continues in onPermissionGranted, which starts the order task, while
        // onPermissionDenied closes the fragment.
        requestPermissions(new String[] {
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
        });
    }

    @Override
    protected void onPermissionDenied() {
        super.onPermissionDenied();
        finish();
    }

    @Override
    protected void onPermissionGranted() {
        super.onPermissionGranted();
        TaskManager taskManager = getTaskManager();
        // Starts the server task that creates the Alipay order; its outcome returns through the
        // adapter's handle methods.
        new AlipayTaskAdapter(this, getActivity(), getSession(), taskManager)
                .start();
    }

    @Override
    protected void showError(String message, int errCode) {
        super.showError(message, errCode);
        // Finishing after the base display means every error shown through this String overload
        // also closes the fragment.
        finish();
    }
    /**
     * Connects AlipayTask to the fragment: it shows a progress dialog around the request, sends
     * processId and chargeFee, and on success launches the SDK payment.
     */
    class AlipayTaskAdapter extends BasePaymentTaskAdapter<AlipayTask.Result> {

        private final AlipayFragment alipayFragment;

        public AlipayTaskAdapter(AlipayFragment alipayFragment, Context context,
                Session session, TaskManager taskManager) {
            super(context, taskManager, new AlipayTask(context, session));
            this.alipayFragment = alipayFragment;
        }

        @Override
        protected void handleError(String message, int errCode, AlipayTask.Result data) {
            alipayFragment.showError(message, errCode);
        }

        @Override
        protected void handleProcessExpiredErrorCode(
                String message, AlipayTask.Result data) {
            alipayFragment.showProcessErrorDialog();
        }

        @Override
        protected boolean onPostConnection() {
            alipayFragment.dismissProgressDialog();
            return true;
        }

        @Override
        protected void onPreConnection() {
            String message = alipayFragment.getString(
                    R.string.mibi_progress_paytool_creating,
                    alipayFragment.getString(R.string.mibi_paytool_alipay));
            alipayFragment.showProgressDialog(message, false);
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter sortedParameter = new SortedParameter();
            sortedParameter.add("processId", alipayFragment.mProcessId);
            // chargeFee is the money value of the same mibi amount that AlipayCallback later
            // stores with the result.
            sortedParameter.add("chargeFee", alipayFragment.mibiToMoney(alipayFragment.mDenominationMibi));
            sortedParameter.add("isApk", true);
            return sortedParameter;
        }

        @Override
        protected void handleSuccess(AlipayTask.Result data) {
            // The notification is shown whether or not the SDK was launched. startAlipay returns
            // false only for empty order info or an exception, because pay returns true once its
            // thread starts.
            boolean paid = startAlipay(data);
            if (alipayFragment.isRechargeAndPay()) {
                alipayFragment.showPayNotification(alipayFragment.mDenominationMibi);
            } else {
                alipayFragment.showRechargeNotification(alipayFragment.mDenominationMibi);
            }
            if (!paid) {
                // This is an int-resource overload of showError, not the String override above.
                alipayFragment.showError(R.string.mibi_error_server_summary, 6);
            }
        }

        private boolean startAlipay(AlipayTask.Result data) {
            boolean paid = false;
            if (!TextUtils.isEmpty(data.mOrderInfo)) {
                try {
                    // A Handler built without a Looper argument binds to the current thread's
                    // looper, so handleMessage runs there rather than on the pay thread.
                    Handler handler = new AlipayCallback(this,
                            alipayFragment.mDenominationMibi, alipayFragment.mibiToMoney(alipayFragment.mDenominationMibi));
                    paid = alipayFragment.pay(data.mOrderInfo,
                            alipayFragment.getActivity(), handler);
                } catch (Exception e) {
                    Log.e(TAG, "AlipayFragment startAlipay exception ",
                            e);
                    paid = false;
                }
            }
            return paid;
        }

        /**
         * Turns the SDK result string into a PayState; it carries both amounts so handlePayResult
         * can store them with the state.
         */
        class AlipayCallback extends Handler {

            private final AlipayTaskAdapter adapter;

            private long mDenominationMibi;

            private long mDenominationMoney;

            public AlipayCallback(AlipayTaskAdapter adapter,
                    long denominationMibi, long denominationMoney) {
                this.adapter = adapter;
                this.mDenominationMibi = denominationMibi;
                this.mDenominationMoney = denominationMoney;
            }

            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                case SDK_PAY_FLAG: {
                    String result = (String) msg.obj;
                    try {
                        // ResultChecker parses the raw SDK string; any exception while parsing or
                        // comparing is treated as PAY_FAIL.
                        ResultChecker checker = new ResultChecker(result);
                        String status = checker.getTradeStatus();
                        String success = checker.getSuccess();
                        // Success needs status "{9000}" together with success "true"; status
                        // "{6001}" alone counts as a cancel; anything else, including null fields,
                        // is a failure.
                        if (TextUtils.equals(status,
                                "{9000}")
                                && TextUtils.equals(success, "true")) {
                            adapter.alipayFragment.handlePayResult(
                                    PayState.PAY_SUCCESS, mDenominationMibi,
                                    mDenominationMoney);
                        } else if (TextUtils.equals(status,
                                "{6001}")) {
                            adapter.alipayFragment.handlePayResult(
                                    PayState.PAY_CANCEL, mDenominationMibi,
                                    mDenominationMoney);
                        } else {
                            adapter.alipayFragment.handlePayResult(
                                    PayState.PAY_FAIL, mDenominationMibi,
                                    mDenominationMoney);
                        }
                    } catch (Exception e) {
                        Log.e(TAG,
                                "AlipayFragment AlipayCallback exception ",
                                e);
                        adapter.alipayFragment.handlePayResult(PayState.PAY_FAIL,
                                mDenominationMibi, mDenominationMoney);
                    }
                }
                default:
                    break;
                }
            }

        }
    }
    /**
     * Starts the SDK call on a new thread because PayTask.pay blocks until the user finishes. It
     * always returns true, so failures surface only through the handler.
     */
    final boolean pay(final String orderInfo, final Activity activity,
            final Handler handler) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Posts the raw result string to the handler's thread, where
                // AlipayCallback.handleMessage reads it from msg.obj.
                handler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
        return true;
    }
}
