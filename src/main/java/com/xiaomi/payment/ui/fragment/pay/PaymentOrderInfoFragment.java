/*
 * Base for order payment screens: it shows an order, runs a risk check when the pay button is
 * tapped, and turns the check outcome and the payment's result codes into this fragment's own
 * result. Subclasses implement startPay and handleRiskCheckSuccess. A tap starts CheckRiskTask
 * through CheckRiskTaskAdapter, which toggles the button's progress and the error text and routes
 * server error codes to handleRiskCheckError. That method may open a password or SMS verification
 * fragment under request code 1, open the bind-phone page, or swap the pay button for a call
 * button. Request code 1 results feed back into the risk-check handlers, while request code 0
 * results from the payment are mapped to toasts, result codes and finish.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.ProgressButton;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.animation.IAnimatorFactory;
import com.norlatix.common.ui.animation.PopupAnimatorFactory;
import com.norlatix.common.ui.fragment.BaseProcessFragment;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.CheckPaymentTask;
import com.xiaomi.payment.task.CheckRiskTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;

public abstract class PaymentOrderInfoFragment extends BaseProcessFragment {
    /**
     * This stub and mOtherPayStub are looked up in doInflateView but never inflated in this class.
     */
    protected ViewStub mBalancePayStub;

    protected TextView mErrorInfoText;

    protected String mOrderTitle;
    /**
     * Copied from the order info in handleArguments and stays 0 without it; sent as "price" to the
     * success screen on result 1004.
     */
    protected long mOrderPrice;

    protected TextView mTitleText;
    protected ProgressButton mPayButton;
    protected ViewStub mOtherPayStub;
    protected Button mCallButton;
    protected CheckPaymentTask.Result mOrderInfo;

    /**
     * Cached in handleArguments; startCheckRisk passes it to the adapter, so handleArguments must
     * run before the first pay tap.
     */
    protected TaskManager mTaskManager;

    /**
     * Called with the task result when the check passes, or with null when a verification fragment
     * under request code 1 returns RESULT_OK, so implementations must accept null.
     */
    protected abstract void handleRiskCheckSuccess(BaseCheckRiskAndPayTask.Result result);

    protected abstract void startPay();

    private OnClickListener mPhoneCallClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            Utils.dialService(getActivity());
        }
    };

    private OnClickListener mPadCallClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            showCustomerServicePhoneDialog();
        }
    };

    /**
     * 显示联系客服的对话框
     */
    final void showCustomerServicePhoneDialog() {
        String summary = getString(R.string.mibi_summary_custom_service_phone);
        summary += "400-555-0100";
        showSimpleAlertDialog(getString(R.string.mibi_title_custom_service_phone),
                summary, getString(R.string.mibi_button_custom_service_phone),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
    }

    private void showNeedBindPhoneDialog(final String url) {
        showSimpleAlertDialog(getString(R.string.mibi_title_bind_phone),
                getString(R.string.mibi_summary_bind_phone),
                getString(R.string.mibi_button_bind_phone),
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Falls back to the account upgradeUser page unless the server supplied a
                        // non-empty bind URL.
                        String address = MibiConstants.getAccountBaseUrl("/upgradeUser");
                        if (!TextUtils.isEmpty(url)) {
                            address = url;
                        }
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(address));
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        startActivity(intent);
                    }
                });
    }

    @Override
    public void doCreate(Bundle savedInstanceState) {
        super.doCreate(savedInstanceState);
        setShowActionBar(false);
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.doFragmentResult(requestCode, resultCode, data);
        // Both verification fragments are started with request code 1. On 1003 the error code from
        // their bundle is run through handleRiskCheckError again, so one check can lead to
        // another. Any other result code is ignored.
        if(requestCode == 1) { // risk check verification
            if (resultCode == Activity.RESULT_OK) {
                handleRiskCheckSuccess(null);
            } else if (resultCode == 1003) {
                handleRiskCheckError(data.getInt("payment_error"),
                        (BaseCheckRiskAndPayTask.Result) data.getSerializable("payment_risk_result"));
            }
        } else if (requestCode == 0) { // payment
            // A child that already showed its own error sets "errorHasShown", so this fragment
            // skips its toast and avoids a second message.
            boolean hasErrorShown = false;
            if (data != null) {
                hasErrorShown = data.getBoolean("errorHasShown", false);
            }

            // Maps the payment result: cancel becomes RESULT_CANCELED and 1005 or 1001 become
            // 1001, all without finishing; 1000 passes through and finishes; 1002 and 1003 both
            // become 1002 and finish; 1004 opens the success screen and finishes with 1000.
            if (resultCode == Activity.RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED);
            } else if(resultCode == 1005) {
                String message = null;
                if(!hasErrorShown) {
                    message = getString(R.string.mibi_error_recharge_process_fail);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                // A process failure (1005) is reported to the caller as the same 1001 failure as a
                // result failure, keeping the child's data.
                setResult(1001, data);
            } else if(resultCode == 1001) {
                String message = null;
                if(!hasErrorShown) {
                    message = getString(R.string.mibi_error_recharge_result_fail);
                    Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                }
                setResult(1001, data);
            } else if(resultCode == 1000) {
                setResult(1000, data);
                finish();
            } else if(resultCode == 1002) {
                String message = getString(R.string.mibi_error_recharge_result_uncertain);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                setResult(1002);
                finish();
            } else if(resultCode == 1003) {
                String message = getString(R.string.mibi_error_recharge_success_pay_fail);
                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                // A recharge that succeeded with a failed payment is reported upward as 1002, the
                // same code as an uncertain result.
                setResult(1002);
                finish();
            } else if (resultCode == 1004) { // paid successfully, with banner
                // The success screen gets a new bundle holding the price and the banner data,
                // while the caller gets 1000 with the original bundle.
                Bundle bundle = new Bundle();
                bundle.putLong("price", mOrderPrice);
                bundle.putString("bannerPicUrl",
                        data.getString("bannerPicUrl"));
                bundle.putSerializable("paySuccessBannerData",
                        data.getSerializable("paySuccessBannerData"));
                startFragment(PaymentSuccessFragment.class, bundle, null, PaymentCommonActivity.class);
                setResult(1000, data);
                finish();
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the root's layout params are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.mibi_payment, null);
        mTitleText = (TextView) view.findViewById(R.id.title);
        mBalancePayStub = (ViewStub) view.findViewById(R.id.mibi_pay_stub);
        mOtherPayStub = (ViewStub) view.findViewById(R.id.other_pay_stub);
        mErrorInfoText = (TextView) view.findViewById(R.id.error_info);
        mCallButton = (Button) view.findViewById(R.id.button_call);
        // Phones dial the service line directly through Utils.dialService; pads show a dialog with
        // the number instead.
        if (!Utils.isPad()) {
            mCallButton.setOnClickListener(mPhoneCallClickListener);
        } else {
            mCallButton.setOnClickListener(mPadCallClickListener);
        }
        mPayButton = (ProgressButton) view.findViewById(R.id.button_pay);
        // The pay button never calls startPay directly; it always starts the risk check first.
        mPayButton.setOnClickListener(mPayClickListener);
        return view;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);
        mOrderInfo = (CheckPaymentTask.Result) arguments
                .getSerializable("payment_check_order_result");
        // Without order info the title stays null and the price stays 0.
        if (mOrderInfo != null) {
            mOrderTitle = mOrderInfo.mOrderTitle;
            mOrderPrice = mOrderInfo.mOrderPrice;
        }

        mTaskManager = getTaskManager();
    }

    /**
     * Returns true only for 1985, 7001 and 7002, which open a follow-up step. Code 9 changes the
     * UI yet returns false, like unknown codes. For example, 7001 opens
     * PaymentVerifySMSCodeFragment with the server's phone number, and its result comes back under
     * request code 1.
     */
    protected boolean handleRiskCheckError(int errorCode, BaseCheckRiskAndPayTask.Result result) {
        boolean handled = true;
        if (errorCode == 9) { // account frozen
            mCallButton.setVisibility(View.VISIBLE);
            mPayButton.setVisibility(View.GONE);
            handled = false;
        } else if (errorCode == 1985) { // 请求使用支付密码支付
            // The password check gets no arguments; its result returns under request code 1 like
            // the SMS check.
            startFragmentForResult(PaymentCheckPasswordFragment.class, null,
                    1, null);
        } else if (errorCode == 7001) { // 验证手机号
            Bundle bundle = new Bundle();
            bundle.putString("processId", mProcessId);
            // For 7001 and 7002, result must be non-null.
            bundle.putString("payment_phone_num", result.mPhoneNum);
            startFragmentForResult(PaymentVerifySMSCodeFragment.class, bundle,
                    1, null);
        } else if (errorCode == 7002) { // phone number must be bound
            showNeedBindPhoneDialog(result.mBindPhoneUrl);
        } else {
            handled = false;
        }
        return handled;

    }

    /**
     * Records a failure as result 1001 with the code, the message and, if not empty, the raw
     * result, but does not finish the fragment.
     */
    protected void markError(int code, String msg, String result) {
        Bundle results = new Bundle();
        results.putInt("payment_error", code);
        results.putString("payment_error_des", msg);
        if(!TextUtils.isEmpty(result)) {
            results.putString("result", result);
        }
        setResult(1001, results);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);

        // 平板保留标题
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE && !Utils.isPad()) {
            mTitleText.setVisibility(View.GONE);
        } else if (newConfig.orientation != Configuration.ORIENTATION_UNDEFINED) {
            mTitleText.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected IAnimatorFactory onCreateAnimatorFactory() {
        return new PopupAnimatorFactory();
    }

    private OnClickListener mPayClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            startCheckRisk();
        }
    };

    protected void startCheckRisk() {
        // A new adapter and CheckRiskTask are built on each tap, bound to the current session and
        // the cached task manager.
        CheckRiskTaskAdapter checkRiskTaskAdapter = new CheckRiskTaskAdapter(getActivity(),
                mSession, mTaskManager);
        checkRiskTaskAdapter.start();
    }

    /**
     * Connects the base task adapter's callbacks to this fragment. Each typed overload casts the
     * generic result to BaseCheckRiskAndPayTask.Result, so the task must produce that type or the
     * cast throws.
     */
    public class CheckRiskTaskAdapter extends BasePaymentTaskAdapter {
        public CheckRiskTaskAdapter(Context context, Session session, TaskManager taskManager) {
            super(context, taskManager, new CheckRiskTask(context, session));
        }
        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter params = new SortedParameter();
            // The risk check is keyed only by the process id.
            params.add("processId", mProcessId);
            return params;
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result) {
            handleSuccess((BaseCheckRiskAndPayTask.Result) result);
        }

        protected void handleSuccess(BaseCheckRiskAndPayTask.Result result) {
            handleRiskCheckSuccess(result);
        }

        @Override
        protected void onPreConnection() {
            // Hides any earlier error and shows progress on the pay button while the request runs;
            // onPostConnection stops the progress.
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mPayButton.startProgress();
        }

        @Override
        protected boolean onPostConnection() {
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mPayButton.stopProgress();
            return true;
        }

        @Override
        protected void handleError(String errMsg, int errCode, BaseErrorHandleTask.Result result) {
            handleError(errMsg, errCode, (BaseCheckRiskAndPayTask.Result) result);
        }

        protected void handleError(String errMsg, int errCode, BaseCheckRiskAndPayTask.Result result) {
            // Shows the message inline and records it as a 1001 result through markError.
            mErrorInfoText.setVisibility(View.VISIBLE);
            mErrorInfoText.setText(errMsg);
            markError(errCode, errMsg, null);
        }

        @Override
        protected boolean handleServerErrorCode(String errMsg, int errCode, BasePaymentTask.Result result) {
            return handleServerErrorCode(errMsg, errCode, (BaseCheckRiskAndPayTask.Result) result);
        }

        protected boolean handleServerErrorCode(String errMsg, int errCode, BaseCheckRiskAndPayTask.Result result) {
            return handleRiskCheckError(errCode, result);
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorDesc, BasePaymentTask.Result result) {
            handleAccountFrozenErrorCode(errorDesc, (BaseCheckRiskAndPayTask.Result) result);
        }

        protected void handleAccountFrozenErrorCode(String errorDesc, BaseCheckRiskAndPayTask.Result result) {
            // After the base handling, code 9 shows the call button and hides the pay button.
            super.handleAccountFrozenErrorCode(errorDesc, result);
            handleRiskCheckError(9, result);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorDesc, BasePaymentTask.Result result) {
            handleProcessExpiredErrorCode(errorDesc, (BaseCheckRiskAndPayTask.Result) result);
        }

        protected void handleProcessExpiredErrorCode(String errorDesc, BaseCheckRiskAndPayTask.Result result) {
            // An expired process only shows the process error dialog, with no result set here.
            showProcessErrorDialog();
        }
    }
}
