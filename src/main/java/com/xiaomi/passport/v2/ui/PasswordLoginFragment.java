/*
 * Builds the account-and-password login screen, while the login logic itself is inherited from
 * PasswordLoginBaseFragment. It picks one of two layouts depending on whether it runs inside the
 * setup guide, and stores the found views in inherited fields. It routes clicks on the captcha
 * image, show-password toggle, forgot-password link and login button to this fragment's inherited
 * onClick. The login button's enabled state then follows the user-license checkbox.
 */
package com.xiaomi.passport.v2.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.PassportGroupEditText;
import com.xiaomi.passport.ui.PassportGroupEditText.Style;
import com.xiaomi.passport.ui.PasswordLoginBaseFragment;
import com.xiaomi.passport.v2.utils.UserLicenseUtils;

public class PasswordLoginFragment extends PasswordLoginBaseFragment {

    @Override
    protected String getPageName() {
        return "PasswordLoginFragment";
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup-guide layout is used when mOnSetupGuide is set, otherwise the regular one.
        int layoutResourceId = mOnSetupGuide ? R.layout.passport_miui_provision_password_login_fragment
                : R.layout.passport_password_login;
        View rootView = inflater.inflate(layoutResourceId, container, false);
        mLoginPromptView = (TextView) rootView.findViewById(R.id.login_prompt);
        mAccountNameView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_name);
        mAccountPwdView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_password);
        mCaptchaCodeView = (EditText) rootView.findViewById(R.id.et_captcha_code);
        // The first/last item styles make the name and password fields look like one group, and
        // they are applied only in the regular layout.
        if (!mOnSetupGuide) {
            mAccountNameView.setStyle(Style.FirstItem);
            mAccountPwdView.setStyle(Style.LastItem);
        }
        mCaptchaIckView = (ImageView) rootView.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = rootView.findViewById(R.id.et_captcha_area);
        mShowPwdImageView = (ImageView) rootView.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // Applies the current mShowPassword value to the freshly inflated password views, so a
        // rebuilt view keeps the previous visibility choice.
        updateShowPasswordState(mShowPassword);
        mForgotPasswordView = (TextView) rootView.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);
        mLoginButton = (Button) rootView.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);

        CheckBox checkBox = (CheckBox) rootView.findViewById(R.id.license);
        // Each change of the license checkbox enables or disables the login button to match it.
        new UserLicenseUtils().initLicenseCheckBox(getActivity(), checkBox, new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                mLoginButton.setEnabled(isChecked);
            }
        });
        return rootView;
    }
}
