/*
 * onCreateView inflates the code-entry layout and fills the notice with the phone argument. It
 * wires the resend notice and the verify button to onClick, which routes each to one of the two
 * abstract methods. Subclasses decide what happens with a code and how a new one is sent.
 */
package com.xiaomi.passport.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.xiaomi.passport.R;

/**
 * A screen where the user types the SMS code sent to the number in the argument "phone": verify
 * hands the code on, and the notice asks for another code.
 */
public abstract class AbstractVerifyCodeFragment extends BaseFragment implements View.OnClickListener {
    protected EditText mVerifyCodeView;
    protected CheckBox mTrustDeviceCheckBox;

    /**
     * The typed code, for the account ud (the number it went to); trust is whether the user trusts
     * this device.
     */
    public abstract void doAfterGetVerifyCode(String ud, String code, boolean trust);

    /**
     * Asks for another code; code is what the user has typed so far.
     */
    public abstract void sendVerifyCode(String code);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // getArguments must not be null and should hold phone, or the notice text fails here.
        View view = inflater.inflate(R.layout.passport_input_phone_vcode, container, false);
        ((TextView) view.findViewById(R.id.sms_send_notice)).setText(
                getString(R.string.passport_vcode_sms_send_prompt, getArguments().getString("phone")));
        mVerifyCodeView = (EditText) view.findViewById(R.id.ev_verify_code);
        mTrustDeviceCheckBox = (CheckBox) view.findViewById(R.id.trust_device);
        view.findViewById(R.id.get_vcode_notice).setOnClickListener(this);
        view.findViewById(R.id.btn_verify).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View view) {
        // The text is read for both buttons, so a resend also receives whatever has been typed.
        String code = mVerifyCodeView.getText().toString();
        if (view.getId() == R.id.get_vcode_notice) {
            sendVerifyCode(code);
        } else if (TextUtils.isEmpty(code)) {
            mVerifyCodeView.setError(getString(R.string.passport_error_empty_vcode));
        } else {
            // The phone argument is read again here, not cached, so it must still be in the
            // arguments.
            doAfterGetVerifyCode(getArguments().getString("phone"), code, mTrustDeviceCheckBox.isChecked());
        }
    }
}
