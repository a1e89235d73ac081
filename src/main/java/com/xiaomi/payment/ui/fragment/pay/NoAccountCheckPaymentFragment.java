/*
 * Runs the account-free checkout as a chain of three background tasks, then hands off to the
 * pay-type grid. A fresh start runs the domain update; its success starts the process task, and
 * that task's success stores mProcessId and starts the order task, which needs that id. The order
 * task's success sets mOrderPrice and opens the grid. Every exit path (cancel, back press, task
 * error, grid result, destroy) goes through the returnError/returnSuccess family. mAlreadyReturn
 * makes sure only the first of these reaches the session.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.norlatix.common.base.BaseFragment;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Utils;
import com.norlatix.common.decorator.AutoSave;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.StartNoAccountPaymentTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

import braneto.app.ProgressDialog;

/**
 * The three adapters read and write this fragment's package-private fields and call its final
 * methods, so renaming or hiding them breaks the task chain.
 */
public class NoAccountCheckPaymentFragment extends BaseFragment implements AutoSave {

    private StartProcessTaskAdapter mStartProcessTaskAdapter;
    private UpdateDomainTaskAdapter mUpdateDomainTaskAdapter;
    /**
     * Only one of mOrder and mQrUrl is filled by handleArguments; the other stays null, and
     * UpdateDomainTaskAdapter sends both.
     */
    String mOrder;
    String mQrUrl;
    /**
     * Set by StartProcessTaskAdapter before startCheckOrder runs, and used as the memory-storage
     * key and as the "processId" request parameter.
     */
    protected String mProcessId;
    /**
     * Filled from the order task's mOrderFee, then shown on the success screen and in the success
     * toast.
     */
    long mOrderPrice;
    private ProgressDialog mProgressDialog;
    private StartNoAccountPaymentTaskAdapter mCreatePaymentTaskAdapter;
    /**
     * Latches on the first reported result, so later calls such as the one in doDestroy do
     * nothing.
     */
    private boolean mAlreadyReturn = false;
    private boolean mIsQr;

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);
        // Only a fresh creation starts the task chain, but the dialog is shown on restore as well.
        if (savedInstanceState == null) {
            startConnect();
        }
        showProgressDialog();
    }

    private void showProgressDialog() {
        if (isAdded()) {
            // dismissProgressDialog nulls this field, so a later show builds a new dialog instead
            // of reusing a dismissed one.
            if (mProgressDialog == null) {
                mProgressDialog = new ProgressDialog(getActivity());
                mProgressDialog.setMessage(getString(R.string.mibi_progress_creating));
                mProgressDialog.setCanceledOnTouchOutside(false);
                // Back dismisses the dialog and triggers onCancel, which reports code 4 and closes
                // the fragment; touching outside does not.
                mProgressDialog.setCancelable(true);
                mProgressDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        returnError(4, "cancelled by user");
                        finish();
                    }
                });
            }

            mProgressDialog.show();
        }
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // If the "payment_is_qr" flag is missing, it defaults to false, so the plain order string
        // is read.
        mIsQr = arguments.getBoolean("payment_is_qr", false);
        if (mIsQr) { //二维码支付
            mQrUrl = arguments.getString("url");
        } else {
            mOrder = arguments.getString("payment_pay_order");
        }
    }

    protected void startConnect() {
        updateDomainTask();
    }

    private void updateDomainTask() {
        if (mUpdateDomainTaskAdapter == null) {
            mUpdateDomainTaskAdapter = new UpdateDomainTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mUpdateDomainTaskAdapter.start();
    }

    protected void startProcess() {
        if (mStartProcessTaskAdapter == null) {
            mStartProcessTaskAdapter = new StartProcessTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mStartProcessTaskAdapter.start();
    }

    /**
     * Call this only after mProcessId is set, because the adapter reads it when it builds its
     * parameters.
     */
    final void startCheckOrder() {
        if (mCreatePaymentTaskAdapter == null) {
            mCreatePaymentTaskAdapter = new StartNoAccountPaymentTaskAdapter(this, getActivity(), mSession, getTaskManager());
        }
        mCreatePaymentTaskAdapter.start(mOrder);
    }

    final void gotoChoooseAndPay(StartNoAccountPaymentTask.Result result) {
        // Writes the three memory-storage entries under mProcessId before the grid opens, so the
        // grid screen can read them for this process.
        saveInMemoryStorage(result.mOrderFee);

        Bundle bundle = new Bundle();

        bundle.putSerializable("pay_type_result", result);

        bundle.putString("processId", mProcessId);

        bundle.putSerializable("payment_check_order_result", null);

        // Request code 1 is the one doFragmentResult matches on.
        startFragmentForResult(PayTypeGridFragment.class,
                bundle,
                1, null, PaymentCommonActivity.class);
    }

    private void saveInMemoryStorage(long price) {
        MemoryStorage memoryStorage = getSession().getMemoryStorage();
        memoryStorage.put(mProcessId, "payment_recharge_and_pay", true);
        memoryStorage.put(mProcessId, "show_pattern_verify", false);
        memoryStorage.put(mProcessId, "price", price);
    }

    @Override
    public void doJumpBackResult(int requestCode, Bundle activityResult) {
        super.doJumpBackResult(requestCode, activityResult);

        // Only request 10000 reports a cancel here; every jump-back closes the fragment either
        // way.
        if (requestCode == 10000) {
            returnError(4, "cancelled by user", null);
        }

        finish();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        Log.v("NoAccountCheckPaymentFragment", this + ".doFragmentResult, requestCode = " + requestCode + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            // Maps the grid's result. A cancel reports code 4, and codes 1000–1003 and 1005 show a
            // toast and forward the error bundle. 1004 opens the success screen and reports
            // success. Any other code is ignored.
            if (resultCode == Activity.RESULT_CANCELED) {
                returnError(4, "cancelled by user", null);
                finish();
            } else if (resultCode == 1005
                    || resultCode == 1001
                    || resultCode == 1000
                    || resultCode == 1002
                    || resultCode == 1003) {

                // For resultCode 1003 the toast reads the error-title string followed by ":1003".
                String msg = getString(R.string.mibi_progress_error_pay_title) + ":" + resultCode;
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                returnError(data);
                finish();
            } else if (resultCode == 1004) {
                Bundle bundle = new Bundle();
                bundle.putLong("price", mOrderPrice);
                startFragment(PaymentSuccessFragment.class, bundle, null, PaymentCommonActivity.class);
                returnSuccess(data);
                finish();
            }
        }
    }

    final void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
            mProgressDialog = null;
        }
    }

    @Override
    public void doBackPressed() {
        returnError(4, "cancelled by user", null);
        finish();
    }

    @Override
    public void doDestroy() {
        // This only reaches the session if nothing was reported before; after a normal finish, the
        // latch makes it a no-op.
        returnError(1, "payment exits unexpectedly");

        dismissProgressDialog();
        super.doDestroy();
    }

    /**
     * Builds the error from the returned bundle. The code comes from "payment_error" and falls
     * back to 4, and "result" is copied as "payment_payment_result". With a null bundle, code 4 is
     * sent with an empty description and an empty result bundle.
     */
    private void returnError(Bundle data) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;

            // If the session cannot respond, the user only sees a toast, and the latch is already
            // set.
            if (mSession.canResponse()) {
                Bundle result = new Bundle();
                int errorCode = 4;
                String errorDes = "";
                if (data != null) {
                    errorCode = data.getInt("payment_error",
                            errorCode);
                    errorDes = data.getString("payment_error_des");

                    result.putString("payment_payment_result",
                            data.getString("result"));
                }

                mSession.returnError(errorCode, errorDes, result);
            } else {
                handleNoResponseResult(false);
            }
        }
    }

    private void returnSuccess(Bundle data) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;

            if (mSession.canResponse()) {
                Bundle result = new Bundle();
                if (data != null) {
                    result.putString("payment_payment_result",
                            data.getString("result"));
                }
                mSession.returnResult(result);
            } else {
                handleNoResponseResult(true);
            }
        }
    }

    /**
     * The success toast formats mOrderPrice with Utils.getSimplePrice; the failure toast shows
     * just the error title.
     */
    private void handleNoResponseResult(boolean isSuccess) {
        if (isSuccess) {
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.mibi_progress_success_pay_title, Utils.getSimplePrice(mOrderPrice)),
                    Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(),
                    getResources().getString(R.string.mibi_progress_error_pay_title), Toast.LENGTH_SHORT).show();
        }
    }

    protected void returnError(int errorCode, String errorDes) {
        returnError(errorCode, errorDes, null);
    }

    protected void returnError(int errorCode, String errorDes, Bundle result) {
        if (!mAlreadyReturn) {
            mAlreadyReturn = true;

            if (mSession.canResponse()) {
                mSession.returnError(errorCode, errorDes, result);
            } else {
                handleNoResponseResult(false);
            }
        }
    }
}
