/*
 * Logs in with an activator phone number and an SMS verification code the user types in.
 * newInstance stores the phone info in the arguments, onCreate reads it back, and onCreateView
 * shows the number and starts the resend countdown. Clicks either resend the code or log in with
 * the typed code. Login is only sent when the code field is not empty.
 */
package com.xiaomi.passport.v2.ui;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.BaseFragment;

public class InputActivatorPhoneVCodeFragment extends PhoneLoginBaseFragment implements View.OnClickListener {
    /**
     * Read from the arguments in onCreate. onCreateView reads its phone field directly, so
     * newInstance must have been given a non-null info.
     */
    private ActivatorPhoneInfo mActivatorPhoneInfo;

    private EditText mInputVCodeView;
    private TextView mSendVCodeNoticeView;

    /**
     * Extra parameters are copied first and the phone info is stored afterwards. An extra that
     * uses the same key is therefore overwritten.
     */
    public static InputActivatorPhoneVCodeFragment newInstance(
            ActivatorPhoneInfo activatorPhoneInfo,
            Bundle extraParams,
            BaseFragment.OnLoginInterface onLoginInterface
    ) {
        Bundle args = new Bundle();
        if (extraParams != null) {
            args.putAll(extraParams);
        }
        args.putParcelable("activator_phone_info", activatorPhoneInfo);

        InputActivatorPhoneVCodeFragment fragment = new InputActivatorPhoneVCodeFragment();
        fragment.setArguments(args);
        fragment.setOnLoginInterface(onLoginInterface);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        mActivatorPhoneInfo = (ActivatorPhoneInfo) args.getParcelable("activator_phone_info");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.passport_input_phone_vcode, container, false);
        TextView smsSendNoticeView = (TextView) rootView.findViewById(R.id.sms_send_notice);
        String noticeStr = String.format(
                getString(R.string.passport_vcode_sms_send_prompt),
                mActivatorPhoneInfo.phone
        );
        smsSendNoticeView.setText(noticeStr);

        mInputVCodeView = (EditText) rootView.findViewById(R.id.ev_verify_code);
        mSendVCodeNoticeView = (TextView) rootView.findViewById(R.id.get_vcode_notice);
        mSendVCodeNoticeView.setOnClickListener(this);

        Button verifyButton = (Button) rootView.findViewById(R.id.btn_verify);
        verifyButton.setText(R.string.passport_login);
        verifyButton.setOnClickListener(this);

        CheckBox trustDeviceView = (CheckBox) rootView.findViewById(R.id.trust_device);
        trustDeviceView.setVisibility(View.GONE);

        // The countdown runs on the resend notice from the moment the page appears.
        countDownGetVerifyCodeTime(mSendVCodeNoticeView);
        return rootView;
    }

    /**
     * The resend request carries the number's hash and activator token together with mServiceId.
     * The notice view is passed along so it can show the countdown.
     */
    private void sendVerifyCode() {
        SendPhoneTicketParams sendPhoneTicketParams =
                new SendPhoneTicketParams.Builder()
                        .phoneHashActivatorToken(mActivatorPhoneInfo)
                        .serviceId(mServiceId)
                        .build();
        sendPhoneVerifyCode(
                sendPhoneTicketParams,
                mSendVCodeNoticeView
        );
    }

    /**
     * getVerifyCode returns null for an empty field, after showing an error on it.
     * TextUtils.isEmpty treats null as empty, so no login request is sent.
     */
    private void startLogin() {
        String vCode = getVerifyCode();
        if (!TextUtils.isEmpty(vCode)) {
            PhoneTicketLoginParams loginParams =
                    new PhoneTicketLoginParams.Builder()
                            .activatorPhoneTicket(mActivatorPhoneInfo, vCode)
                            .build();
            loginByPhone(loginParams);
        }
    }

    @Override
    protected String getPageName() {
        return "InputActivatorPhoneVCode";
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id: the verify button logs in and the notice text resends the code.
        int id = v.getId();
        if (id == R.id.btn_verify) {
            startLogin();
        } else if (id == R.id.get_vcode_notice) {
            sendVerifyCode();
        }
    }

    /**
     * get verify code on the screen
     */
    private String getVerifyCode() {
        String vcode = mInputVCodeView.getText().toString();
        if (TextUtils.isEmpty(vcode)) {
            // use paddingRight to point verification code
            int paddingTop = mInputVCodeView.getPaddingTop();
            int paddingBottom = mInputVCodeView.getPaddingBottom();
            int pointPaddingRight = mSendVCodeNoticeView.getWidth();

            mInputVCodeView.requestFocus();
            // From API 17 on, setPaddingRelative applies the value to the end side, which stays
            // correct in right-to-left layouts. Older versions set the right padding directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                mInputVCodeView.setPaddingRelative(
                        mInputVCodeView.getPaddingStart(),
                        paddingTop,
                        pointPaddingRight,
                        paddingBottom
                );
            } else {
                mInputVCodeView.setPadding(
                        mInputVCodeView.getPaddingLeft(),
                        paddingTop,
                        pointPaddingRight,
                        paddingBottom
                );
            }
            // The empty-code message is shown on the focused field, and returning null makes
            // startLogin send nothing.
            mInputVCodeView.setError(getString(R.string.passport_error_empty_vcode));
            return null;
        }
        return vcode;
    }
}
