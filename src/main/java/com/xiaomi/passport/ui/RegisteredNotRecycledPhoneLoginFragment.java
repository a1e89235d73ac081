/*
 * Shown when a phone number being registered already belongs to an account. It displays that
 * account's id, name and avatar, asks for its password and signs in by user id through the
 * inherited loginByPassword. newInstance packs the account data into the arguments, and onCreate
 * reads them back into fields. The forgot-password path sets account cookies from the user id and
 * ticket token, then opens a notification page at request 256. A successful result from that page
 * that carries all four auth values starts the in-app registration action, using extras built by
 * InputRegisterPasswordFragment.getResetPasswordExtras.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.SysHelper;

public class RegisteredNotRecycledPhoneLoginFragment extends PasswordLoginBaseFragment {
    private String mUserId;
    private String mUserName;
    private String mPhoneNum;
    private boolean mShowPassword = false;
    private boolean mIsUpLinkReg;

    /**
     * Gives null if either part is null. Otherwise it gives "name=value" followed by fixed domain
     * and "path=/" attributes, so ("userId", "42") starts "userId=42; ".
     */
    private String getCookie(String name, String value) {
        if (name != null && value != null) {
            return name + "=" + value + "; domain = account.xiaomi.com; path=/";
        } else {
            return null;
        }
    }

    /**
     * The extras are copied first, so the five keys written after them replace any same-named keys
     * in extras. registerInfo must not be null, since its fields are read directly. The listener
     * is set on the instance, not stored in the arguments.
     */
    public static RegisteredNotRecycledPhoneLoginFragment newInstance(String phoneNum,
            RegisterUserInfo registerInfo, boolean isUpLinkReg, Bundle extras, BaseFragment.OnLoginInterface listener) {
        Bundle args = new Bundle();
        if (extras != null) {
            args.putAll(extras);
        }
        args.putString("extra_user_id", registerInfo.userId);
        args.putString("extra_username", registerInfo.userName);
        args.putString("extra_ticket_token", (registerInfo.ticketToken));
        args.putString("extra_phone", phoneNum);
        args.putBoolean("extra_is_uplink_reg", isUpLinkReg);

        RegisteredNotRecycledPhoneLoginFragment fragment = new RegisteredNotRecycledPhoneLoginFragment();
        fragment.setArguments(args);
        fragment.setOnLoginInterface(listener);
        return fragment;
    }

    private void onForgotPassword() {
        // CookieSyncManager.getInstance below requires createInstance to have been called first.
        CookieSyncManager.createInstance(getActivity());
        CookieManager cookieManager = CookieManager.getInstance();
        // All cookies are cleared before the two account cookies are set, so no earlier session's
        // cookies remain beside them.
        cookieManager.removeAllCookie();
        cookieManager.setCookie(XMPassport.URLs.URL_ACCOUNT_BASE,
                getCookie("userId", mUserId));
        cookieManager.setCookie(XMPassport.URLs.URL_ACCOUNT_BASE,
                getCookie("ticketToken", mTicketToken));
        CookieSyncManager.getInstance().sync();

        // The phone number is appended to the query as it is, without encoding.
        String notificationUrl = XMPassport.URLs.URL_ACCOUNT_BASE + "/auth/resetPassword?user=" + mPhoneNum;

        // Request code 256 is the one onActivityResult waits for to continue the reset.
        startActivityForResult(
                AuthenticatorUtil.getNotificationIntent(getActivity(), notificationUrl, mServiceId, false, null,
                        mOnSetupGuide), 256);
    }

    @Override
    protected void checkLoginParamsAndStartLogin() {
        // The captcha is read only when its field is visible; otherwise null is passed to the
        // login.
        String accountPwd = mAccountPwdView.getText().toString();
        String captchaCode = null;
        if (mCaptchaCodeView.getVisibility() == View.VISIBLE) {
            captchaCode = mCaptchaCodeView.getText().toString();
        }
        // Only one error is shown at a time, with the password checked first. The captcha check
        // tests the area's visibility, while the read above tests the field's.
        if (TextUtils.isEmpty(accountPwd)) {
            mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
        } else if (mCaptchaLayoutView.getVisibility() == View.VISIBLE && TextUtils.isEmpty(captchaCode)) {
            mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
        } else {
            // The login uses the user id instead of the typed phone number, so it targets exactly
            // the account shown.
            loginByPassword(mUserId, accountPwd, captchaCode, mIck, mServiceId);

        }
    }

    @Override
    protected String getPageName() {
        return RegisteredNotRecycledPhoneLoginFragment.class.getSimpleName();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the forgot-password page is handled here; every other
        // result goes only to super.
        if (requestCode == 256
                && resultCode == Activity.RESULT_OK) {
            NotificationAuthResult authResult = data.getParcelableExtra("notification_auth_end");
            if (authResult != null) {
                String userId = authResult.userId;
                String authenticatedServiceToken = authResult.serviceToken;
                String ph = authResult.pSecurity_ph;
                String slh = authResult.pSecurity_slh;
                // All four values must be non-empty; if any is missing, the result is dropped and
                // nothing starts.
                if (!TextUtils.isEmpty(userId) && !TextUtils.isEmpty(authenticatedServiceToken)
                        && !TextUtils.isEmpty(ph) && !TextUtils.isEmpty(slh)) {
                    Bundle info = InputRegisterPasswordFragment.getResetPasswordExtras(userId, mTicketToken,
                            authenticatedServiceToken, ph, slh, getArguments());

                    Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG");
                    intent.putExtras(info);
                    // Setting the package limits resolution of the action to this app's own
                    // components.
                    intent.setPackage(getActivity().getPackageName());
                    startActivityForResult(intent, 0x10);

                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == mForgotPasswordView) {
            // The event records whether the registration was uplink.
            statPhoneRegisterCountEvent("click_forgot_password_btn", mIsUpLinkReg);
            onForgotPassword();
        } else {
            super.onClick(view);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, every field stays null or false, and the view below then formats null
        // values.
        if (bundle != null) {
            mUserId = bundle.getString("extra_user_id");
            mUserName = bundle.getString("extra_username");
            mPhoneNum = bundle.getString("extra_phone");
            mIsUpLinkReg = bundle.getBoolean("extra_is_uplink_reg");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The setup-guide layout is used during device provisioning; otherwise the standard one is
        // used.
        int layout = mOnSetupGuide ? R.layout.passport_miui_provision_registered_not_recycle_phone_login :
                R.layout.passport_registered_not_recycle_phone_login;
        View rootView = inflater.inflate(layout, container, false);

        mLoginButton = (Button) rootView.findViewById(R.id.btn_login);
        mLoginButton.setOnClickListener(this);
        mForgotPasswordView = (TextView) rootView.findViewById(R.id.forgot_pwd);
        mForgotPasswordView.setOnClickListener(this);
        mAccountPwdView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_password);
        if (!mOnSetupGuide) {
            // The single-item style applies only outside the setup guide.
            mAccountPwdView.setStyle(PassportGroupEditText.Style.SingleItem);
        }
        mShowPwdImageView = (ImageView) rootView.findViewById(R.id.show_password_img);
        mShowPwdImageView.setOnClickListener(this);
        // mShowPassword starts false and this class never changes it, so the field opens in the
        // not-shown state.
        updateShowPasswordState(mShowPassword);

        mCaptchaCodeView = (EditText) rootView.findViewById(R.id.et_captcha_code);
        mCaptchaIckView = (ImageView) rootView.findViewById(R.id.et_captcha_image);
        mCaptchaIckView.setOnClickListener(this);
        mCaptchaLayoutView = rootView.findViewById(R.id.et_captcha_area);
        TextView phoneSummary = (TextView) rootView.findViewById(R.id.phone_summary);
        phoneSummary.setText(getString(R.string.passport_registered_phone_user_ID, mUserId));
        TextView tvPhoneTitle = (TextView) rootView.findViewById(R.id.phone_title);
        tvPhoneTitle.setText(getString(R.string.passport_registered_phone_user_name, mUserName));
        ImageView avatarView = (ImageView) rootView.findViewById(R.id.phone_icon);
        // The avatar is looked up by the same user id that the summary line shows.
        avatarView.setImageBitmap(SysHelper.getAvatarBitmap(getActivity(), mUserId));
        return rootView;

    }

    @Override
    protected void statClickLoginBtnCount() {
        super.statClickLoginBtnCount();
        // The same key is counted under both the password-login and add-account events.
        statPasswordLoginCountEvent("login_by_registered_not_recycled_phone");
        statAddAccountCountEvent("login_by_registered_not_recycled_phone");
    }

    @Override
    protected void statPasswordLoginSuccessCount() {
        super.statPasswordLoginSuccessCount();
        // The base count is kept, and this page adds its own success event.
        statPasswordLoginCountEvent("login_success_by_registered_not_recycled_phone");
    }
}
