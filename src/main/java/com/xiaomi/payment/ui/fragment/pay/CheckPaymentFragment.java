/*
 * Runs the chain of server steps before a payment page is shown: update domain, then start a
 * process to obtain a process id, then check the order, and finally open either an account-balance
 * order page or a recharge page. Each step is a task adapter holding a back reference to this
 * fragment. Success of one step starts the next, while an error shows a toast, reports an error
 * and finishes. Only the first result is reported through the Session, guarded by mAlreadyReturn.
 * When the session cannot respond, a toast is shown instead, plus a notification on success. Child
 * pages report back through doFragmentResult under request code 1.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BaseErrorHandleTaskAdapter;
import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.decorator.AutoSave;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.RechargeManager;
import com.xiaomi.payment.task.CheckPaymentTask;
import com.xiaomi.payment.task.RechargeTypeTask;
import com.xiaomi.payment.task.StartProcessTask;
import com.xiaomi.payment.task.UpdateDomainTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

import braneto.app.ProgressDialog;

public class CheckPaymentFragment extends BaseFragment implements AutoSave {
    /**
     * These three adapters are created lazily and then reused, so a repeated start, such as result
     * 1002 re-running the order check, goes through the same adapter.
     */
    private UpdateDomainTaskAdapter mUpdateDomainTaskAdapter;
    private StartProcessTaskAdapter mStartProcessTaskAdapter;
    private CheckPaymentTaskAdapter mCheckPaymentTaskAdapter;
    /**
     * Stored by CheckPaymentTaskAdapter.handleSuccess before payForOrder runs.
     */
    CheckPaymentTask.Result mCheckPaymentResult;

    /**
     * Set in handleArguments from getBoolean, so it is non-null from then on and unboxes safely
     * where it is tested.
     */
    Boolean mIsQr;
    /**
     * Only one of mOrder and mQrUrl is filled, depending on mIsQr. The other stays null, yet both
     * are sent as request parameters.
     */
    String mOrder;
    String mQrUrl;

    /**
     * Null until StartProcessTaskAdapter succeeds. The order check, the pay-type request and the
     * child pages all read it afterwards.
     */
    protected String mProcessId;

    /**
     * Latch shared by every returnError and returnSuccess variant, so only the first outcome is
     * delivered. The unconditional error in doDestroy therefore does nothing once a result has
     * been returned.
     */
    private boolean mAlreadyReturn = false;

    private ProgressDialog mProgressDialog;

    /**
     * Recorded in payForOrder and shown in the success toast and notification text. It stays 0 if
     * no order reached payForOrder.
     */
    private long mOrderPrice;

    /**
     * Used only when the session cannot respond. Success posts a notification that opens the bill
     * record view inside this app's own package and shows a toast. Failure shows a toast only.
     */
    private void handleNoResponseResult(boolean success) {
        if (success) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setPackage(getActivity().getPackageName());
            intent.setData(Uri.parse("https://app.payment.example?mibi.billRecord"));
            // FLAG_UPDATE_CURRENT makes a matching existing pending intent take this intent's
            // extras rather than creating a new one.
            PendingIntent pendingIntent = PendingIntent.getActivity(getActivity(),
                    Utils.getPendingIntentIndex(), intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
            Utils.showNotification(getActivity(),
                    getResources().getString(R.string.mibi_mili_center),
                    getResources().getString(R.string.mibi_progress_success_pay_title, Utils.getSimplePrice(mOrderPrice)), pendingIntent, null);
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.mibi_progress_success_pay_title, Utils.getSimplePrice(mOrderPrice)), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.mibi_progress_error_pay_title), Toast.LENGTH_SHORT).show();
        }
    }

    final void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            // Clearing the field makes the next showProgressDialog build a fresh dialog.
            mProgressDialog = null;
        }
    }

    private void showProgressDialog() {
        // getActivity() is null while the fragment is detached, so the dialog is skipped in that
        // state.
        if (!isAdded()) {
            return;
        }
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(getActivity());
            mProgressDialog.setMessage(getString(R.string.mibi_progress_creating));
            mProgressDialog.setCanceledOnTouchOutside(false);
            // Cancelling with the back key triggers onCancel, which reports error code 4 and
            // finishes. Touches outside the dialog are ignored.
            mProgressDialog.setCancelable(true);
            mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    returnError(4,
                            "cancelled by user");
                    finish();
                }
            });
        }
        mProgressDialog.show();
    }

    /**
     * Adds the gift card value if it is used, the partner gift card value if it is used, and the
     * balance. A zero sum means nothing can be paid from the account, so recharge and pay types
     * are fetched for the full order price. Otherwise MibiPaymentOrderFragment opens directly.
     */
    final void payForOrder(CheckPaymentTask.Result orderResult) {
        mOrderPrice = orderResult.mOrderPrice;
        long giftCard = 0;
        long platformGiftCard = 0;
        if (orderResult.mUseGiftcard) {
            giftCard = orderResult.mGiftcardValue;
        }
        if (orderResult.mUsePartnerGiftcard) {
            platformGiftCard = orderResult.mPartnerGiftcardValue;
        }

        Bundle args = new Bundle();
        args.putSerializable("payment_check_order_result", orderResult);
        args.putString("processId", mProcessId);

        // For example, balance 0, a gift card of 500 with mUseGiftcard false, and a partner card
        // of 0 give a sum of 0 and take the recharge path. On that path the dialog stays up until
        // the pay-type adapter succeeds.
        if (((giftCard + orderResult.mBalance + platformGiftCard) == 0)) {
            long price = orderResult.mOrderPrice;
            GetRechargeAndPayTypeTaskAdapter payTypeTaskAdapter = new GetRechargeAndPayTypeTaskAdapter(
                    this, getActivity(), mSession, getTaskManager());
            payTypeTaskAdapter.start(price, args);
        } else {
            // Request code 1 matches the case handled in doFragmentResult.
            startFragmentForResult(MibiPaymentOrderFragment.class, args,
                   1, mProcessId,
                    PaymentCommonActivity.class);
            dismissProgressDialog();
        }
    }

    /**
     * Reads the error code (default 4), the description and the result string from a child page's
     * bundle. A null bundle reports code 4 with an empty description and an empty result bundle.
     */
    private void returnError(Bundle configResult) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                int errorCode = 4;
                String errorDescription = "";

                Bundle result = new Bundle();
                if (configResult != null) {
                    errorCode = configResult.getInt("payment_error",
                            errorCode);
                    errorDescription = configResult
                            .getString("payment_error_des");
                    result.putString("payment_payment_result",
                            configResult.getString("result"));
                }

                mSession.returnError(errorCode, errorDescription, result);
            } else {
                handleNoResponseResult(false);
            }
        }
    }

    /**
     * A null bundle still reports success, with an empty data bundle.
     */
    private void returnSuccess(Bundle configResult) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                Bundle data = new Bundle();
                if (configResult != null) {
                    data.putString("payment_payment_result",
                            configResult.getString("result"));
                }
                mSession.returnResult(data);
            } else {
                handleNoResponseResult(true);
            }
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // The chain starts only on a fresh creation. After a restore, only the dialog is shown
        // again.
        if (savedInstanceState == null) {
            startConnect();
        }
        showProgressDialog();
    }

    @Override
    public void doBackPressed() {
        returnError(4,
                "cancelled by user", null);
        finish();
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    public void doDestroy() {
        // Reports code 1 only when nothing has been returned yet, because the latch makes it a
        // no-op otherwise.
        returnError(1,
                "payment exits unexpectedly");
        dismissProgressDialog();
        super.doDestroy();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle result) {
        super.doFragmentResult(requestCode, resultCode, result);
        Log.v("CheckPaymentFragment", this + ".doFragmentResult, requestCode = "
                + requestCode + ",resultCode = " + resultCode);
        // Request code 1 is the only one this fragment starts. RESULT_CANCELED reports error 4.
        // Codes 1001 and 1006 forward the child's error bundle, and 1000 and 1005 forward its
        // success bundle. Code 1002 re-runs the order check without finishing. Any other result
        // code leaves the fragment open.
        switch (requestCode) {
            case 1: {
                switch (resultCode) {
                    case Activity.RESULT_CANCELED: {
                        returnError(4,
                                "cancelled by user", null);
                        finish();
                        break;
                    }
                    case 1001: {
                        returnError(result);
                        finish();
                        break;
                    }
                    case 1000: {
                        returnSuccess(result);
                        finish();
                        break;
                    }
                    case 1002: {
                        // Re-checks the order under the existing process id, reusing the same
                        // adapter.
                        startCheckOrder();
                        break;
                    }
                    case 1005: {
                        returnSuccess(result);
                        finish();
                        break;
                    }
                    case 1006: {
                        returnError(result);
                        finish();
                        break;
                    }
                }
                break;
            }
            default: {
                break;
            }
        }
    }

    @Override
    public void doJumpBackResult(int requestCode, Bundle data) {
        super.doJumpBackResult(requestCode, data);
        // Request code 10000 additionally reports a cancellation with code 4. Every request code
        // finishes the fragment.
        if (requestCode == 10000) {
            returnError(4, "cancelled by user", null);
        }
        this.finish();
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        // Defaults to false when the key is absent.
        mIsQr = arguments.getBoolean("payment_is_qr", false);
        if (mIsQr) {
            mQrUrl = arguments.getString("url");
        } else {
            mOrder = arguments.getString("payment_pay_order");
        }
    }

    protected void returnError(int errorCode,
                               String errorDescription) {
        returnError(errorCode, errorDescription, null);
    }

    /**
     * The result bundle is passed to the session as given and may be null.
     */
    protected void returnError(int errorCode,
                               String errorDescription, Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;
            if (mSession.canResponse()) {
                mSession.returnError(errorCode, errorDescription, result);
            } else {
                handleNoResponseResult(false);
            }
        }
    }

    /**
     * First link of the chain: domain update, then start process, then check order.
     */
    protected void startConnect() {
        updateDomainTask();
    }

    protected void startProcess() {
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new StartProcessTaskAdapter(this, getActivity(),
                    mSession, getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }

    final void startCheckOrder() {
        if (mCheckPaymentTaskAdapter == null) {
            mCheckPaymentTaskAdapter = new CheckPaymentTaskAdapter(this,
                    getActivity(), mSession, getTaskManager());
        }
        mCheckPaymentTaskAdapter.start();
    }

    private void updateDomainTask() {
        if (mUpdateDomainTaskAdapter == null) {
            mUpdateDomainTaskAdapter = new UpdateDomainTaskAdapter(this,
                    getActivity(), mSession, getTaskManager());
        }
        mUpdateDomainTaskAdapter.start();
    }

    /**
     * Sends the process id, the QR flag, the order and the URL. On success it stores the result
     * and continues only under the pay-mode check below. Errors forward any raw server result
     * string, then finish.
     */
    public static class CheckPaymentTaskAdapter extends BasePaymentTaskAdapter {
        final CheckPaymentFragment fragment;

        public CheckPaymentTaskAdapter(CheckPaymentFragment fragment, Context context,
                                       Session session, TaskManager taskManager) {
            super(context, taskManager,
                    new CheckPaymentTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected void handleError(String title, int errorCode, BaseErrorHandleTask.Result result)
        {
            // The base class hands back results of the CheckPaymentTask built in the constructor,
            // so the cast narrows to that type.
            handleError(title, errorCode, (CheckPaymentTask.Result) result);
        }

        protected void handleError(String title, int errorCode,
                                   CheckPaymentTask.Result taskResult) {
            Toast.makeText(mContext, title + ":" + errorCode,
                    Toast.LENGTH_SHORT).show();
            Bundle result = null;
            // The raw result string is forwarded only when the server supplied one. Otherwise the
            // error carries a null bundle.
            if (taskResult.mResult != null) {
                result = new Bundle();
                result.putString("payment_payment_result", taskResult.mResult);
            }
            fragment.returnError(errorCode, title, result);
            fragment.finish();
        }

        @Override
        protected boolean handleServerErrorCode(String title, int errorCode, BasePaymentTask.Result result)
        {
            return handleServerErrorCode(title, errorCode, (CheckPaymentTask.Result) result);
        }

        protected boolean handleServerErrorCode(String title, int code,
                                                CheckPaymentTask.Result result) {
            boolean intercept;
            // Server code 1986 is reported as error 7 and 1991 as error 13, both through
            // handleError, which finishes the fragment. Returning false for other codes leaves
            // their handling to the base class.
            if (code == 1986) {
                intercept = true;
                handleError(title, 7, result);
            } else if (code == 1991) {
                intercept = true;
                handleError(title, 13, result);
            } else {
                intercept = false;
            }
            return intercept;
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result)
        {
            handleSuccess((CheckPaymentTask.Result) result);

        }

        protected void handleSuccess(CheckPaymentTask.Result taskResult) {

            fragment.mCheckPaymentResult = taskResult;

            // only pay mode 0 goes on to the payment order
            if (taskResult.mPayMode == 0) {
                fragment.payForOrder(taskResult);
            }

        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("processId", fragment.mProcessId);
            params.add("payment_is_qr", fragment.mIsQr);
            params.add("order", fragment.mOrder);
            params.add("url",fragment.mQrUrl);

            return params;
        }

    }

    /**
     * Get recharge and pay type for specific price
     */
    static class GetRechargeAndPayTypeTaskAdapter extends BasePaymentTaskAdapter {

        /**
         * mPrice, mPaymentOrderInfoBundle and mChannels are set by start(long, Bundle) before the
         * task runs, because onPrepareParameters and handleSuccess read them.
         */
        private long mPrice;

        private Bundle mPaymentOrderInfoBundle;

        private String mChannels;

        final  CheckPaymentFragment fragment;

        public GetRechargeAndPayTypeTaskAdapter(CheckPaymentFragment fragment, Context context,
                                                Session session, TaskManager taskManager) {
            super(context, taskManager, new RechargeTypeTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            parameters.add("processId", fragment.mProcessId);
            parameters.add("chargeFee", mPrice);
            parameters.add("channels", mChannels);
            // Always sent as true.
            parameters.add("isShrinked", true);
            return parameters;
        }

        public void start(long price, Bundle paymentOrderInfoBundle) {
            // The channel list is read from RechargeManager at each start, so it reflects the
            // current state of the activity.
            mChannels = RechargeManager.getChannels(fragment.getActivity());
            mPrice = price;
            mPaymentOrderInfoBundle = paymentOrderInfoBundle;
            start();
        }

        @Override
        protected void handleError(String title, int errorCode, BaseErrorHandleTask.Result result)
        {
            handleError(title, errorCode, (RechargeTypeTask.Result) result);
        }

        protected void handleError(String title, int errorCode,
                                   RechargeTypeTask.Result taskResult) {
            Toast.makeText(mContext, title + ":" + errorCode,
                    Toast.LENGTH_SHORT).show();
            // No server result bundle is forwarded here, only the code and title.
            fragment.returnError(errorCode, title);
            fragment.finish();
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result)
        {
            handleSuccess((RechargeTypeTask.Result) result);

        }

        protected void handleSuccess(RechargeTypeTask.Result taskResult) {

            // The pay-type result goes into the same bundle that already holds the order result
            // and the process id, so the recharge page receives all three.
            mPaymentOrderInfoBundle.putSerializable("pay_type_result",
                    taskResult);

            fragment.startFragmentForResult(OtherPaymentOrderFragment.class,
                    mPaymentOrderInfoBundle, 1, fragment.mProcessId,
                    PaymentCommonActivity.class);
            fragment.dismissProgressDialog();
        }

    }

    /**
     * Stores the process id returned by the server and then starts the order check. Errors show a
     * toast, report the error and finish.
     */
    static class StartProcessTaskAdapter extends BasePaymentTaskAdapter {
        final  CheckPaymentFragment fragment;


        public StartProcessTaskAdapter(CheckPaymentFragment fragment, Context context, Session session,
                                       TaskManager taskManager) {
            super(context, taskManager,
                    new StartProcessTask(context, session));
            this.fragment = fragment;

        }

        @Override
        protected void handleError(String title, int errorCode, BaseErrorHandleTask.Result result)
        {
            handleError(title, errorCode, (StartProcessTask.Result) result);
        }

        protected void handleError(String title, int errorCode,
                                   StartProcessTask.Result taskResult) {
            Toast.makeText(fragment.getActivity(), title, Toast.LENGTH_SHORT).show();
            fragment.returnError(errorCode, title);
            fragment.finish();
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result)
        {
            handleSuccess((StartProcessTask.Result) result);
        }

        protected void handleSuccess(StartProcessTask.Result taskResult) {
            // This must be set before startCheckOrder, because the check reads mProcessId when
            // preparing its parameters.
            fragment.mProcessId= taskResult.mProcessId;
            fragment.startCheckOrder();
        }
    }

    /**
     * Runs the first step of the chain, sending the order and the QR URL. Success starts the
     * process step regardless of the result's content.
     */
    static class UpdateDomainTaskAdapter extends BaseErrorHandleTaskAdapter {

        final  CheckPaymentFragment fragment;

        public UpdateDomainTaskAdapter(CheckPaymentFragment fragment, Context context, Session session,
                                       TaskManager taskManager) {
            super(context, taskManager,
                    new UpdateDomainTask(context, session));
            this.fragment = fragment;
        }

        @Override
        protected void handleError(String title, int errorCode, BaseErrorHandleTask.Result taskResult) {
            Toast.makeText(mContext, title, Toast.LENGTH_SHORT).show();
            fragment.returnError(errorCode, title);
            fragment.finish();
        }

        @Override
        protected void handleTaskSuccess(BaseErrorHandleTask.Result result) {
                fragment.startProcess();
        }


        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            params.add("payment_pay_order", fragment.mOrder);
            params.add("payment_pay_order_qr_url", fragment.mQrUrl);
            return params;
        }
    }

}
