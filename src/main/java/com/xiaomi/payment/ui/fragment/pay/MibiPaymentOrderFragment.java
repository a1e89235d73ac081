/*
 * Pays an order from a Mibi balance plus up to two optional giftcards, recharging the shortfall
 * first when the funds are not enough. handleArguments copies the balance, giftcard amounts and
 * permission flags from the order info. doInflateView binds the views and listeners, and
 * doActivityCreated fills them through updateBalance and updatePayStatus. The giftcard checkboxes
 * drive mChooseMibiGiftcard and mChoosePartnerGiftcard, which, together with the order-level mUse
 * flags, decide what getAvailable counts. After a successful risk check, either
 * DoPaymentTaskAdapter pays directly, or startRechargeAndPay puts the shortfall in session memory
 * under mProcessId and opens a recharge fragment whose result returns through doFragmentResult.
 */
package com.xiaomi.payment.ui.fragment.pay;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.ui.PadDialogActivity;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.task.BaseCheckRiskAndPayTask;
import com.xiaomi.payment.task.DoPaymentTask;
import com.xiaomi.payment.ui.PaymentCommonActivity;
import com.xiaomi.payment.ui.RechargeDialogActivity;
import com.xiaomi.payment.ui.fragment.RechargeGridFragment;

public class MibiPaymentOrderFragment extends PaymentOrderInfoFragment {
    /**
     * Runs a DoPaymentTask for the current process and maps each outcome onto this fragment's
     * views. The giftcard flags it sends are the ones given to start(boolean, boolean).
     */
    class DoPaymentTaskAdapter extends BasePaymentTaskAdapter<DoPaymentTask.Result> {
        protected boolean mUseGiftcard;

        protected boolean mUsePartnerGiftcard;

        public DoPaymentTaskAdapter(Context context, Session session,
                TaskManager taskManager) {
            super(context, taskManager, new DoPaymentTask(context, session));
        }

        @Override
        protected void handleAccountFrozenErrorCode(String errorInfo,
                DoPaymentTask.Result result) {
            super.handleAccountFrozenErrorCode(errorInfo, result);

            // After the base handling for a frozen account, the call button takes the place of the
            // pay button.
            mCallButton.setVisibility(View.VISIBLE);
            mPayButton.setVisibility(View.GONE);
        }

        @Override
        protected void handleError(String errorInfo, int dialogCode,
                DoPaymentTask.Result result) {
            // Shows the server message inline, then passes the dialog code and the raw result
            // string to markError.
            mErrorInfoText.setVisibility(View.VISIBLE);
            mErrorInfoText.setText(errorInfo);
            markError(dialogCode, errorInfo, result.mResult);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String errorInfo,
                DoPaymentTask.Result result) {
            showProcessErrorDialog();
        }

        @Override
        protected boolean handleServerErrorCode(String errorInfo, int errcode,
                DoPaymentTask.Result result) {
            // Any code not listed below returns false, so it is not treated as handled here.
            boolean handled = true;
            switch (errcode) {
                // Code 2001 replaces the balance and giftcard amounts with those in the reply,
                // then redraws the rows and the pay label. updateBalance re-checks any giftcard
                // that is allowed and has a positive amount. A fixed summary string is shown in
                // place of the server text.
                case 2001:
                    mBalance = result.mBalance;
                    mGiftcardValue = result.mGiftcardValue;
                    mPartnerGiftcardValue = result.mPartnerGiftcardValue;
                    updateBalance();
                    updatePayStatus();
                    mErrorInfoText.setVisibility(View.VISIBLE);
                    mErrorInfoText.setText(getString(R.string.mibi_error_mili_summary));
                    break;

                // Codes 1986, 1990 and 1991 go to handleError with dialog codes 7, 8 and 13
                // respectively.
                case 1986:
                    handleError(errorInfo, 7, result);
                    break;

                case 1990:
                    handleError(errorInfo, 8, result);
                    break;

                case 1991:
                    handleError(errorInfo, 13, result);
                    break;

                default:
                    handled = false;
            }

            return handled;
        }

        @Override
        protected void handleSuccess(DoPaymentTask.Result result) {
            // Opens the success fragment with the order price and banner data, then returns result
            // code 1000 with the server result string and closes this screen.
            Bundle fragmentArgs = new Bundle();
            fragmentArgs.putLong("price", mOrderPrice);
            fragmentArgs.putString("bannerPicUrl", result.mImageUrl);
            fragmentArgs.putSerializable("paySuccessBannerData", result.mEntryData);
            startFragment(PaymentSuccessFragment.class, fragmentArgs, null, PaymentCommonActivity.class);

            Bundle resultData = new Bundle();
            resultData.putString("result", result.mResult);
            setResult(1000, resultData);
            finish();
        }

        @Override
        protected boolean onPostConnection() {
            // Undoes onPreConnection: stops the pay button's progress and re-enables both giftcard
            // checkboxes.
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mPayButton.stopProgress();
            mMibiGiftcardCheckBox.setEnabled(true);
            mPartnerGiftcardCheckBox.setEnabled(true);

            return true;
        }

        @Override
        protected void onPreConnection() {
            mErrorInfoText.setVisibility(View.INVISIBLE);
            mPayButton.startProgress();
            // The checkboxes stay disabled while the request runs, so the giftcard choice cannot
            // change under an in-flight payment.
            mMibiGiftcardCheckBox.setEnabled(false);
            mPartnerGiftcardCheckBox.setEnabled(false);
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();
            // The request carries the process id and the two giftcard flags stored by start.
            parameters.add("processId", mProcessId);
            parameters.add("useGiftcard", mUseGiftcard);
            parameters.add("usePartnerGiftcard", mUsePartnerGiftcard);

            return parameters;
        }

        public void start(boolean useGiftcard, boolean usePartnerGiftcard) {
            // The flags are stored before super.start() so that they are in place when
            // onPrepareParameters builds the request.
            mUseGiftcard = useGiftcard;
            mUsePartnerGiftcard = usePartnerGiftcard;

            super.start();
        }
    }

    /**
     * Keeps the mChoose flags in step with the two checkboxes, then relabels both rows and
     * recomputes the pay button text.
     */
    private CompoundButton.OnCheckedChangeListener mCheckedChangeListener =
            new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (buttonView == mMibiGiftcardCheckBox) {
                        mChooseMibiGiftcard = isChecked;
                    } else if (buttonView == mPartnerGiftcardCheckBox) {
                        mChoosePartnerGiftcard = isChecked;
                    }

                    // The Mibi label uses the appended form only when the Mibi giftcard is chosen
                    // and the partner one is not. For example, with both checked the Mibi label is
                    // plain while the partner name gets the appended form.
                    mMibiGiftcardLabelText
                            .setText(getString(mChooseMibiGiftcard && !mChoosePartnerGiftcard
                                    ? R.string.mibi_giftcard_payment_with_append
                                            : R.string.mibi_giftcard_payment));

                    String partnerGiftcardName = mChoosePartnerGiftcard ? getString(
                            R.string.mibi_partner_giftcard_payment_with_append,
                            mPartnerGiftcardName) : mPartnerGiftcardName;
                    mPartnerGiftcardNameText.setText(partnerGiftcardName);

                    updatePayStatus();
                }
    };

    /**
     * Tapping a giftcard row flips its checkbox, which in turn fires mCheckedChangeListener.
     */
    private View.OnClickListener mClickedListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (mMibiGiftcard == v) {
                mMibiGiftcardCheckBox.setChecked(!mMibiGiftcardCheckBox.isChecked());
            } else if (mPartnerGiftcard == v) {
                mPartnerGiftcardCheckBox.setChecked(!mPartnerGiftcardCheckBox.isChecked());
            }
        }
    };

    private static final String TAG = "MibiPaymentOrderFragment";

    /**
     * Amounts are longs in the same unit as mOrderPrice and are formatted with
     * Utils.getSimplePrice. They come from the order info and are refreshed by a 2001 reply.
     */
    long mBalance;

    private CheckBox mBalanceCheckBox;

    private TextView mBalanceValueText;

    boolean mChooseMibiGiftcard;

    boolean mChoosePartnerGiftcard;

    long mGiftcardValue;

    /**
     * Chooses request code 3 or 0 for the recharge fragment; doFragmentResult acts only on code 3.
     */
    private boolean mIsContinueReturn;

    View mMibiGiftcard;

    CheckBox mMibiGiftcardCheckBox;

    TextView mMibiGiftcardLabelText;

    private TextView mMibiGiftcardValueText;

    private View mMibiBalancePayView;

    private TextView mOrderNameText;

    private TextView mOrderPriceValueText;

    View mPartnerGiftcard;

    CheckBox mPartnerGiftcardCheckBox;

    String mPartnerGiftcardName;

    TextView mPartnerGiftcardNameText;

    private TextView mPartnerGiftcardValueText;

    long mPartnerGiftcardValue;

    /**
     * Order-level permission for the Mibi giftcard. A giftcard counts toward payment only when
     * both its mUse flag and its mChoose flag are true.
     */
    private boolean mUseMibiGiftcard;

    private boolean mUsePartnerGiftcard;

    /**
     * Example: a balance of 500, an allowed and chosen giftcard of 300, and an unchosen partner
     * card of 200 give 800.
     */
    private long getAvailable() {
        long available = mBalance;
        if (mUseMibiGiftcard && mChooseMibiGiftcard)
            available += mGiftcardValue;
        if (mUsePartnerGiftcard && mChoosePartnerGiftcard)
            available += mPartnerGiftcardValue;
        return available;
    }

    /**
     * The shortfall. With a price of 1000 and 800 available it is 200; it is zero or negative when
     * the funds cover the order.
     */
    private long getRechargePrice() {
        long available = getAvailable();
        return mOrderPrice - available;
    }

    private boolean isBalanceEnough() {
        long available = getAvailable();
        // An exact match counts as enough, so no recharge is started.
        return available >= mOrderPrice;
    }

    /**
     * Stores the recharge-and-pay marker, the shortfall, the effective giftcard choices and
     * show_pattern_verify=false in session memory under mProcessId. It then opens
     * RechargeGridFragment with only the process id as an argument, in PadDialogActivity on a pad
     * and RechargeDialogActivity otherwise.
     */
    private void startRechargeAndPay() {
        MemoryStorage storage = getSession().getMemoryStorage();

        storage.put(mProcessId, "payment_recharge_and_pay", Boolean.valueOf(true));
        storage.put(mProcessId, "price", Long.valueOf(getRechargePrice()));
        storage.put(
                mProcessId,
                "useGiftcard",
                Boolean.valueOf(mUseMibiGiftcard && mChooseMibiGiftcard));
        storage.put(mProcessId, "usePartnerGiftcard",
                Boolean.valueOf(mUsePartnerGiftcard && mChoosePartnerGiftcard));
        storage.put(mProcessId, "show_pattern_verify", Boolean.valueOf(false));

        Bundle arguments = new Bundle();
        arguments.putString("processId", mProcessId);
        Class<? extends Activity> activityClass =
                Utils.isPad() ? PadDialogActivity.class : RechargeDialogActivity.class;
        // Request code 3 is the one doFragmentResult handles here; code 0 is not examined in this
        // class.
        if (mIsContinueReturn) {
            startFragmentForResult(RechargeGridFragment.class, arguments,
                    3, null, activityClass);
        } else {
            startFragmentForResult(RechargeGridFragment.class, arguments,
                    0, null, activityClass);
        }
    }

    final void updateBalance() {
        String balance = Utils.getSimplePrice(mBalance);
        mBalanceValueText.setText(balance);

        // Every optional row is first hidden and unchecked, so only the giftcards that pass the
        // checks below reappear. Unchecking fires mCheckedChangeListener when the state changes,
        // which clears the matching mChoose flag.
        mBalanceCheckBox.setVisibility(View.GONE);
        mMibiGiftcard.setVisibility(View.GONE);
        mPartnerGiftcard.setVisibility(View.GONE);
        mMibiGiftcardCheckBox.setChecked(false);
        mPartnerGiftcardCheckBox.setChecked(false);

        // A giftcard row is shown and pre-selected only when the order allows it and its amount is
        // positive. The balance checkbox becomes visible only if at least one giftcard row is
        // shown.
        if (mUseMibiGiftcard && mGiftcardValue > 0) {
            mBalanceCheckBox.setVisibility(View.VISIBLE);
            mMibiGiftcard.setVisibility(View.VISIBLE);
            String value = Utils.getSimplePrice(mGiftcardValue);
            mMibiGiftcardValueText.setText(value);
            mMibiGiftcardCheckBox.setChecked(true);
            mChooseMibiGiftcard = true;
        }

        if (mUsePartnerGiftcard && mPartnerGiftcardValue > 0) {
            mBalanceCheckBox.setVisibility(View.VISIBLE);
            mPartnerGiftcard.setVisibility(View.VISIBLE);
            String value = Utils.getSimplePrice(mPartnerGiftcardValue);
            mPartnerGiftcardNameText.setText(mPartnerGiftcardName);
            mPartnerGiftcardValueText.setText(value);
            mPartnerGiftcardCheckBox.setChecked(true);
            mChoosePartnerGiftcard = true;
        }
    }

    final void updatePayStatus() {
        long rechargePrice = getRechargePrice();
        // A positive shortfall puts the remaining amount on the button; otherwise it shows the
        // plain pay label.
        if (rechargePrice > 0) {
            mPayButton.setText(getString(R.string.mibi_label_pay_remain,
                    Utils.getSimplePrice(rechargePrice)));
        } else {
            mPayButton.setText(getString(R.string.mibi_button_pay));
        }
    }

    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        super.doActivityCreated(savedInstanceState);

        mTitleText.setText(R.string.mibi_balance_payment_title);
        mOrderNameText.setText(mOrderTitle);
        mOrderPriceValueText.setText(Utils.getSimplePrice(mOrderPrice));
        // updateBalance must run before updatePayStatus, because the pay label depends on the
        // mChoose flags that updateBalance sets.
        updateBalance();
        updatePayStatus();
    }

    @Override
    public void doFragmentResult(int requestCode, int resultCode,
            Bundle result) {
        Log.v(TAG, this + ".doFragmentResult, requestCode = " + requestCode
                + ",resultCode = " + resultCode);
        super.doFragmentResult(requestCode, resultCode, result);

        // For request code 3, the result is always forwarded, even on cancel; a null result
        // becomes an empty Bundle first.
        if (requestCode == 3) {
            if (result == null) {
                result = new Bundle();
            }

            setResult(resultCode, result);

            if (resultCode != Activity.RESULT_CANCELED) {
                if (resultCode == 1001) {
                    Toast.makeText(getActivity(),
                            getString(R.string.mibi_error_recharge_result_fail),
                            Toast.LENGTH_SHORT).show();
                    // errorHasShown is added to the same Bundle instance that was passed to
                    // setResult.
                    result.putBoolean("errorHasShown", true);
                } else if (resultCode == 1005) {
                    Toast.makeText(getActivity(),
                            getString(R.string.mibi_error_recharge_process_fail),
                            Toast.LENGTH_SHORT).show();
                    result.putBoolean("errorHasShown", true);
                } else if (resultCode == 1000 || resultCode == 1002
                        || resultCode == 1003
                        || resultCode == 1004) {
                    // Result codes 1000, 1002, 1003 and 1004 close this screen; other non-cancel
                    // codes leave it open.
                    finish();
                    return;
                }
            }
        }
    }

    @Override
    public View doInflateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View contentView =
                super.doInflateView(inflater, container, savedInstanceState);

        // The balance-pay section comes from the inflated stub and holds most of the views; the
        // order name and price views come from the content view.
        mMibiBalancePayView = mBalancePayStub.inflate().findViewById(R.id.mibi_balance_pay);
        mOrderNameText = (TextView) contentView.findViewById(R.id.text_order_name);
        mOrderPriceValueText = (TextView) contentView.findViewById(R.id.text_order_price_value);
        mBalanceValueText = (TextView) mMibiBalancePayView.findViewById(R.id.text_mibi_balance_value);
        mBalanceCheckBox = (CheckBox) mMibiBalancePayView.findViewById(R.id.checkbox_mibi_balance);
        mMibiGiftcard = mMibiBalancePayView.findViewById(R.id.mibi_giftcard);
        mMibiGiftcardCheckBox = (CheckBox) mMibiBalancePayView.findViewById(R.id.checkbox_mibi_giftcard);
        mMibiGiftcardLabelText = (TextView) mMibiBalancePayView.findViewById(R.id.checkbox_mibi_giftcard_label);
        mMibiGiftcardValueText = (TextView) mMibiBalancePayView.findViewById(R.id.text_mibi_giftcard_value);
        mPartnerGiftcard = mMibiBalancePayView.findViewById(R.id.partner_giftcard);
        mPartnerGiftcardCheckBox = (CheckBox) mMibiBalancePayView.findViewById(R.id.checkbox_partner_giftcard);
        mPartnerGiftcardNameText = (TextView) mMibiBalancePayView.findViewById(R.id.text_partner_giftcard_name);
        mPartnerGiftcardValueText = (TextView) mMibiBalancePayView.findViewById(R.id.text_partner_giftcard_value);

        // Both checkboxes share one listener, which tells them apart by identity.
        mMibiGiftcardCheckBox
                .setOnCheckedChangeListener(mCheckedChangeListener);
        mPartnerGiftcardCheckBox
                .setOnCheckedChangeListener(mCheckedChangeListener);
        mMibiGiftcard.setOnClickListener(mClickedListener);
        mPartnerGiftcard.setOnClickListener(mClickedListener);

        return contentView;
    }

    @Override
    protected void handleArguments(Bundle arguments) {
        super.handleArguments(arguments);

        // The flag is false when the argument is absent.
        mIsContinueReturn = arguments.getBoolean("payResultContinueReturn", false);
        // If mOrderInfo is null, the amounts stay 0 and the mUse flags stay false. No giftcard
        // rows then show, and the whole order price becomes the shortfall.
        if (mOrderInfo != null) {
            mBalance = mOrderInfo.mBalance;
            mGiftcardValue = mOrderInfo.mGiftcardValue;
            mPartnerGiftcardValue = mOrderInfo.mPartnerGiftcardValue;
            mUseMibiGiftcard = mOrderInfo.mUseGiftcard;
            mUsePartnerGiftcard = mOrderInfo.mUsePartnerGiftcard;
            mPartnerGiftcardName = mOrderInfo.mPartnerGiftcardName;
        }
    }

    @Override
    protected void handleRiskCheckSuccess(BaseCheckRiskAndPayTask.Result result) {
        // A shortfall sends the user to recharge first; otherwise payment starts directly.
        if (!isBalanceEnough()) {
            startRechargeAndPay();
        } else {
            startPay();
        }
    }

    @Override
    protected void startPay() {
        // Each giftcard flag sent is true only when the order allows that giftcard and the user
        // has it checked.
        new DoPaymentTaskAdapter(getActivity(), mSession, mTaskManager).start(mUseMibiGiftcard
                && mChooseMibiGiftcard, mUsePartnerGiftcard && mChoosePartnerGiftcard);
    }
}
