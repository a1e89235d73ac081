/*
 * Collects a prepaid card number and password for one carrier and denomination, checks their
 * lengths against the carrier's allowed pairs, and submits a recharge through a nested task
 * adapter. handleArguments builds the carrier lookup and reads the carrier and amounts, and
 * handleOnActivityCreated then uses them to fill the order text, wire the buttons, and create the
 * adapter, so it must run second. The recharge button disables itself and starts the adapter;
 * success moves to the progress screen, and each error path re-enables the button. The camera
 * buttons store a request bundle and ask for camera permission; onPermissionGranted opens the
 * scanner with that bundle, and doActivityResult copies the scanned text back into the fields.
 */
package com.xiaomi.payment.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.norlatix.common.base.BaseErrorHandleTask;
import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.base.BasePaymentTaskAdapter;
import com.norlatix.common.base.TaskManager;
import com.norlatix.common.component.FormattableEditText;
import com.norlatix.common.data.FormatterUtils;
import com.norlatix.common.data.MemoryStorage;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.entry.EntryManager;
import com.xiaomi.payment.entryData.CameraIntentData;
import com.xiaomi.payment.platform.R;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CardPwdLen;
import com.xiaomi.payment.recharge.PrepaidCardRechargeMethod.CarrierInfo;
import com.xiaomi.payment.task.PrepaidTask;

import java.util.ArrayList;
import java.util.HashMap;

public class PrepaidCardNumberFragment extends BaseRechargeMethodFragment {
    /**
     * Created at the end of handleOnActivityCreated and reused for every submission from this
     * screen.
     */
    PrepaidTaskAdapter mAdapter;

    /**
     * Boxed values read from the arguments with a default of 0; a money value of 0 or less blocks
     * submission in the recharge listener.
     */
    Long mDenominationMoney;
    Long mDenominationMibi;

    private ArrayList mCarriersList;
    /**
     * Maps carrier name to its CarrierInfo; if two carriers share a name, the later list entry
     * wins.
     */
    HashMap mCarriersMap;

    String mCarrierName;
    String mCarrierTitle;

    FormattableEditText mCardNumEdit;
    FormattableEditText mPasswordEdit;

    Button mRechargeButton;
    private TextView mPrepaidCardOrderInfoText;

    private ImageView mNumberCameraButton;
    private ImageView mPasswordCameraButton;

    /**
     * Distinct lengths passed to the scanner as bounds; filled only when the scan entry is
     * available.
     */
    ArrayList mCardLenRange;
    ArrayList mPwdLenRange;

    /**
     * Written by the camera click listeners and read later by onPermissionGranted, so it always
     * holds the last button's request.
     */
    Bundle mRequestBundle;
    /**
     * Tags the scanner launch so doActivityResult can recognise its result.
     */
    private static int REQUEST_CODE_PREPAID = 11;

    /**
     * Collects the distinct card lengths and the distinct password lengths from the carrier's
     * allowed pairs, in first-seen order. Pairs (17,18), (17,21), (15,19) give [17, 15] and [18,
     * 21, 19]. The two lists are independent, so the pairing is lost here. Requires mCarriersMap
     * to hold mCarrierName; otherwise both lists are left empty.
     */
    private void prepareCameraDataLengthBound() {
        mCardLenRange = new ArrayList<Integer>();
        mPwdLenRange = new ArrayList<Integer>();

        PrepaidCardRechargeMethod.CarrierInfo carrierInfo =
                mCarriersMap == null ? null : (CarrierInfo) mCarriersMap.get(mCarrierName);
        if (carrierInfo == null) {
            return;
        }
        ArrayList<CardPwdLen> cardPwdLens = carrierInfo.mCardPwdLens;

        for (CardPwdLen cardPwdLen : cardPwdLens) {
            int cardLen = cardPwdLen.mCardLen;

            if (!mCardLenRange.contains(cardLen)) {
                mCardLenRange.add(cardLen);
            }

            int pwdLen = cardPwdLen.mPwdLen;

            if (!mPwdLenRange.contains(pwdLen)) {
                mPwdLenRange.add(pwdLen);
            }
        }
    }

    /**
     * Holds the inputs of one submission and maps the base class's generic hooks onto this
     * screen's dialogs, navigation and button state.
     */
    class PrepaidTaskAdapter extends BasePaymentTaskAdapter {
        private String mCarrier;
        private long mDenominationMibi;
        private long mDenominationMoney;
        private String mChannel;

        private String mCardNumber;
        private String mPassword;

        public PrepaidTaskAdapter(Context context, Session session, TaskManager manager) {
            super(context, manager, new PrepaidTask(context, session));
        }

        public void start(String carrier, long denominationMibi, long denominationMoney,
                          String cardNumber, String password, String channel) {
            // Fields are copied before start() so onPrepareParameters sends this submission's
            // values, not a previous one's.
            mCarrier = carrier;
            mDenominationMibi = denominationMibi;
            mDenominationMoney = denominationMoney;
            mCardNumber = cardNumber;
            mPassword = password;
            mChannel = channel;
            start();
        }

        @Override
        protected SortedParameter onPrepareParameters() {
            SortedParameter parameters = new SortedParameter();

            parameters.add("channel", mChannel);
            parameters.add("carrier", mCarrier);
            // The password travels as cardnum2, and chargeFee is the money amount; the credit
            // amount is not sent and is used only locally for the progress screen and
            // notification.
            parameters.add("cardnum1", mCardNumber);
            parameters.add("cardnum2", mPassword);
            parameters.add("chargeFee", mDenominationMoney);
            parameters.add("processId", mProcessId);

            return parameters;
        }

        @Override
        protected void handleSuccess(BasePaymentTask.Result result) {
            // The cast holds because the constructor always hands the base class a PrepaidTask.
            handleSuccess((PrepaidTask.Result) result);
        }

        protected void handleSuccess(PrepaidTask.Result result) {
            String chargeOrderId = result.mChargeOrderId;

            // With an empty order id nothing happens: no navigation, no notification, and the
            // button stays unclickable until a resume.
            if (!TextUtils.isEmpty(chargeOrderId)) {
                // Passing true shows the continue-recharge option on the progress screen.
                gotoQueryProgress(mDenominationMibi, mDenominationMoney, true);

                if (isRechargeAndPay()) {
                    showPayNotification(mDenominationMibi);
                } else {
                    showRechargeNotification(mDenominationMibi);
                }
            }
        }

        @Override
        protected boolean onPostConnection() {
            // Closes the dialog opened in onPreConnection.
            dismissProgressDialog();
            return true;
        }

        @Override
        protected void onPreConnection() {
            showProgressDialog(getString(R.string.mibi_progress_prepaid_creating), false);
        }

        @Override
        protected boolean handleServerErrorCode(String info, int errorCode, BasePaymentTask.Result result) {
            return handleServerErrorCode(info, errorCode, (PrepaidTask.Result) result);
        }

        protected boolean handleServerErrorCode(String info, int errorCode, PrepaidTask.Result result) {
            boolean handled;

            // Runs for every server error code, including those returned as unhandled, so the user
            // can always retry.
            mRechargeButton.setClickable(true);

            switch (errorCode) {
                // Only code 1988 is handled here, shown through handleError with code 4; any other
                // code returns false to the base class.
                case 1988:
                    handleError(info, 4, result);
                    handled = true;
                    return handled;
            }

            handled = false;

            return handled;
        }

        @Override
        protected void handleError(String info, int code, BaseErrorHandleTask.Result result) {
            handleError(info, code, (PrepaidTask.Result) result);
        }

        protected void handleError(String info, int code, PrepaidTask.Result result) {
            // Re-enables the button disabled at submission so corrected input can be resent.
            mRechargeButton.setClickable(true);
            showError(info, code);
        }

        @Override
        protected void handleProcessExpiredErrorCode(String info, BasePaymentTask.Result result) {
            handleProcessExpiredErrorCode(info, (PrepaidTask.Result) result);
        }

        protected void handleProcessExpiredErrorCode(String info, PrepaidTask.Result result) {
            mRechargeButton.setClickable(true);
            showProcessErrorDialog();
        }
    }

    /**
     * Only asks for the permission; the scanner itself is opened in onPermissionGranted.
     */
    final void requestOpenOCR() {
        requestPermissions(new String[]{"android.permission.CAMERA"});
    }

    public void doActivityResult(int requestCode, int resultCode, Intent data) {
        super.doActivityResult(requestCode, resultCode, data);

        // Ignores other request codes, cancelled scans and empty intents.
        if (requestCode == REQUEST_CODE_PREPAID && Activity.RESULT_OK == resultCode && data != null) {
            Bundle resultBundle = data.getExtras();

            if (resultBundle != null) {
                // Results are keyed by the decimal string of each edit view's id, the same ids
                // sent in CameraIntentData.
                String scannedNumber = resultBundle.getString(Integer.toString(R.id.number_edit));
                String scannedPassword = resultBundle.getString(Integer.toString(R.id.password_edit));

                // Empty scan values leave existing text alone, so a password-only scan keeps the
                // typed card number.
                if (!TextUtils.isEmpty(scannedNumber)) {
                    mCardNumEdit.setText(scannedNumber);
                }

                if (!TextUtils.isEmpty(scannedPassword)) {
                    mPasswordEdit.setText(scannedPassword);
                }
            }
        }
    }

    public View doInflateView(LayoutInflater inflater, ViewGroup container,
                              Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.mibi_prepaid_card_number, container, false);

        mPrepaidCardOrderInfoText = (TextView) contentView.findViewById(R.id.prepaid_card_order_info);
        mCardNumEdit = (FormattableEditText) contentView.findViewById(R.id.number_edit);
        // The recharge listener strips this formatting with the same type before checking lengths.
        mCardNumEdit.setFormatType(FormatterUtils.FormatterType.TYPE_NORMAL);

        mPasswordEdit = (FormattableEditText) contentView.findViewById(R.id.password_edit);
        mPasswordEdit.setFormatType(FormatterUtils.FormatterType.TYPE_NORMAL);

        mNumberCameraButton = (ImageView) contentView.findViewById(R.id.number_camera_btn);
        mPasswordCameraButton = (ImageView) contentView.findViewById(R.id.password_camera_btn);
        mRechargeButton = (Button) contentView.findViewById(R.id.button_recharge);

        return contentView;
    }

    public void doResume() {
        super.doResume();

        // Re-enables the button whenever the screen comes back, covering a submission whose
        // success left it disabled.
        this.mRechargeButton.setClickable(true);
    }

    protected void gotoQueryProgress(long mibi, long denomination, boolean retryable) {
        MemoryStorage storage = getSession().getMemoryStorage();
        // Both amounts are stored in session memory under the process id, where the progress
        // screen can read them.
        storage.put(this.mProcessId, "payment_denomination_mibi", mibi);
        storage.put(this.mProcessId, "payment_denomination_money", denomination);
        Bundle rechargeArguments = new Bundle();
        rechargeArguments.putBoolean("payment_show_continue_recharge", retryable);
        // The target screen is passed as a class in the arguments for startRechargeFragment.
        rechargeArguments.putSerializable("payment_class", ProgressFragment.class);

        startRechargeFragment(rechargeArguments);
    }

    protected void handleArguments(Bundle args) {
        super.handleArguments(args);
        Bundle arguments = getArguments();

        PrepaidCardRechargeMethod rechargeMethod =
                (PrepaidCardRechargeMethod) arguments.getSerializable("payment_recharge_method");

        mCarriersList = rechargeMethod.mCarrierInfos;

        // Carrier name, title and both amounts are read only inside this branch, so with no
        // carrier list they keep their initial values.
        if (this.mCarriersList != null) {
            mCarriersMap = new HashMap();
            PrepaidCardRechargeMethod.CarrierInfo carrierInfo;
            String name;

            for (int i = 0; i < this.mCarriersList.size(); i++) {
                carrierInfo = (PrepaidCardRechargeMethod.CarrierInfo) this.mCarriersList.get(i);
                name = carrierInfo.mName;
                this.mCarriersMap.put(name, carrierInfo);
            }

            this.mCarrierName = arguments.getString("carrier");
            this.mCarrierTitle = arguments.getString("payment_carrier_title");
            this.mDenominationMibi = arguments.getLong("payment_denomination_mibi", 0L);
            this.mDenominationMoney = arguments.getLong("payment_denomination_money", 0L);
        }
    }

    protected void handleOnActivityCreated(Bundle savedInstanceState) {
        super.handleOnActivityCreated(savedInstanceState);
        // Fills the order text from the carrier title and the formatted money amount read in
        // handleArguments.
        this.mPrepaidCardOrderInfoText.setText(getString(R.string.mibi_prepaid_card_order_info,
                new Object[]{this.mCarrierTitle, Utils.getSimplePrice(this.mDenominationMoney)}));

        mRechargeButton.setOnClickListener(this.mRechargeClickListener);

        // Scan buttons appear only if the scan entry is available; INVISIBLE keeps their layout
        // space when hidden.
        if (EntryManager.getInstance().isAvailable(getActivity(), "mibi.ocr")) {
            mNumberCameraButton.setVisibility(View.VISIBLE);
            mNumberCameraButton.setOnClickListener(this.mNumberCameraButtonClickListener);
            mPasswordCameraButton.setVisibility(View.VISIBLE);
            mPasswordCameraButton.setOnClickListener(this.mPasswordCameraButtonClickListener);

            // The length bounds are built only here, because only the scan buttons use them.
            prepareCameraDataLengthBound();
        } else {
            mNumberCameraButton.setVisibility(View.INVISIBLE);
            mPasswordCameraButton.setVisibility(View.INVISIBLE);
        }

        this.mAdapter = new PrepaidTaskAdapter(getActivity(), getSession(), getTaskManager());
    }

    private OnClickListener mRechargeClickListener = new OnClickListener() {
        public void onClick(View v) {
            String cardNumber;
            CharSequence text;

            // Checks run in order: carrier, amount, card number, password, then length pair; the
            // first failure shows a toast and stops.
            if (TextUtils.isEmpty(mCarrierName)) {
                Toast.makeText(getActivity(), R.string.mibi_prepaid_error_carrier, Toast.LENGTH_SHORT).show();
            } else {
                if (mDenominationMoney <= 0L) {
                    Toast.makeText(getActivity(), R.string.mibi_prepaid_error_denomination, Toast.LENGTH_SHORT).show();
                } else {
                    text = mCardNumEdit.getText();
                    // Trimming and removing the field formatting makes the later length check
                    // count only the entered characters.
                    cardNumber = FormatterUtils.clean(text.toString().trim(), FormatterUtils.FormatterType.TYPE_NORMAL);

                    text = mPasswordEdit.getText();
                    String password = FormatterUtils.clean(text.toString().trim(), FormatterUtils.FormatterType.TYPE_NORMAL);

                    if (TextUtils.isEmpty(cardNumber)) {
                        Toast.makeText(getActivity(), R.string.mibi_prepaid_error_card_number, Toast.LENGTH_SHORT).show();
                    } else {
                        if (!TextUtils.isEmpty(password)) {
                            // With pairs (17,18) and (15,19), a 17-character card with an
                            // 18-character password passes, but 17 with 19 fails even though each
                            // length appears in some pair.
                            CarrierInfo carrierInfo = (PrepaidCardRechargeMethod.CarrierInfo) mCarriersMap.get(mCarrierName);

                            ArrayList<CardPwdLen> cardPwdLens = carrierInfo.mCardPwdLens;
                            boolean checkError = true;

                            // The card number and password lengths must match one of the carrier's allowed pairs
                            for (CardPwdLen checkLen : cardPwdLens) {
                                if (cardNumber.length() == checkLen.mCardLen && password.length() == checkLen.mPwdLen) {
                                    checkError = false;

                                    break;
                                }
                            }

                            if (checkError) {
                                Toast.makeText(getActivity(), R.string.mibi_prepaid_error_card_length, Toast.LENGTH_SHORT).show();

                                return;
                            }

                            // Disabled before the request starts to block a double submission;
                            // error handlers and doResume re-enable it.
                            mRechargeButton.setClickable(false);
                            mAdapter.start(mCarrierName, mDenominationMibi, mDenominationMoney, cardNumber, password, getRechargeChannel());

                            return;
                        }

                        Toast.makeText(getActivity(), R.string.mibi_prepaid_error_password, Toast.LENGTH_SHORT).show();
                    }
                }
            }
        }
    };
    
    /**
     * Asks the scanner for both fields at once, each entry carrying its target view id, a prompt
     * with the carrier title, and its length bounds.
     */
    private OnClickListener mNumberCameraButtonClickListener = new OnClickListener() {
        public void onClick(View v) {
            String number_tip = getResources().getString(R.string.mibi_scan_prompt_number, new Object[]{mCarrierTitle});
            String passwd_tip = getResources().getString(R.string.mibi_scan_prompt_password, new Object[]{mCarrierTitle});

            mRequestBundle = new Bundle();

            ArrayList<CameraIntentData>  data = new ArrayList<CameraIntentData>();

            data.add(new CameraIntentData(R.id.number_edit, number_tip, mCardLenRange));
            data.add(new CameraIntentData(R.id.password_edit, passwd_tip, mPwdLenRange));

            mRequestBundle.putParcelableArrayList("arguments", data);

            requestOpenOCR();
        }
    };

    /**
     * Asks for the password field only, so a scan result leaves the card number untouched.
     */
    private OnClickListener mPasswordCameraButtonClickListener = new OnClickListener() {

        public void onClick(View view) {
            String passwd_tip = getResources().getString(R.string.mibi_scan_prompt_password, new Object[]{mCarrierTitle});
            mRequestBundle = new Bundle();

            ArrayList<CameraIntentData>  data = new ArrayList<CameraIntentData>();

            data.add(new CameraIntentData(R.id.password_edit, passwd_tip, mPwdLenRange));

            mRequestBundle.putParcelableArrayList("arguments", data);
            requestOpenOCR();
        }
    };

    protected void onPermissionGranted() {
        super.onPermissionGranted();

        // Opens the scanner with the bundle from the last camera click and the request code that
        // doActivityResult checks.
        EntryManager.getInstance().enterLocal("mibi.ocr", this, mRequestBundle, REQUEST_CODE_PREPAID);
    }
}
