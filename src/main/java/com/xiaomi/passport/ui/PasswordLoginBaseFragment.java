/*
 * Shared login logic for password screens: a subclass inflates its layout and assigns the
 * protected view fields, and onClick then checks the input and calls loginByPassword through
 * blockingForCheckFindDevice. The login future's callback either adds the account through
 * addOrUpdateAccountManager and then calls onLoginSuccess, or turns the failure into a field
 * error, a captcha, the notification page or a message dialog. mLoginFuture is the one login in
 * flight and is cancelled in onDestroy. A captcha from showCaptcha feeds mIck into the next
 * attempt, and phone logins store the number and region in preferences.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.AppConfigure.ConfigureId;
import com.xiaomi.passport.task.DownloadCaptchaTask;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportUIController;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SharedPreferencesUtil;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

/**
 * Password login: the subclass lays out the fields and checks them; this class signs in through
 * MiPassportUIControllerService, asks for a captcha or the notification page when the server
 * wants one, shows what went wrong, and on success adds the account and reports the login.
 */
public abstract class PasswordLoginBaseFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "PasswordLoginBase";
    /**
     * Keys in the passport_last_login preferences, written after a phone login and read by the
     * getLastLogin methods.
     */
    private static final String KEY_LAST_LOGIN_PHONE = "last_login_phone";
    private static final String KEY_LAST_LOGIN_ISO = "last_login_country_iso";

    protected TextView mLoginPromptView;
    /**
     * Subclasses must assign the name, password and captcha views before a login is checked, since
     * checkLoginParamsAndStartLogin reads them without null checks.
     */
    protected PassportGroupEditText mAccountNameView;
    protected PassportGroupEditText mAccountPwdView;
    protected EditText mCaptchaCodeView;
    protected ImageView mCaptchaIckView;
    protected View mCaptchaLayoutView;
    protected ImageView mShowPwdImageView;
    protected boolean mShowPassword;
    protected Button mLoginButton;
    protected TextView mForgotPasswordView;
    protected View mPhoneAccountNameAreaView;
    /**
     * The user id is saved as the last login phone only when this phone field is shown on screen.
     */
    protected EditText mPhoneAccountNameView;
    protected TextView mRegionIsoView;
    /**
     * Ick of the captcha image that showCaptcha last downloaded; it is sent with the typed code.
     */
    protected String mIck;
    protected String mTicketToken;

    /**
     * Full URL of the current captcha, reused when the image is tapped for a new one.
     */
    private String mCaptchaUrl;
    /**
     * The login in flight, if any; loginByPassword ignores new requests while it is not done.
     */
    private MiPassportLoginFuture.PasswordLoginFuture mLoginFuture;
    private SimpleDialogFragment mProgressDialog;

    /**
     * Checks the typed account, password and (when shown) captcha, showing an error on the first
     * one missing, and signs in. Subclasses with other fields check their own.
     */
    protected void checkLoginParamsAndStartLogin() {
        final String userName = mAccountNameView.getText().toString();
        final String password = mAccountPwdView.getText().toString();
        String captchaCode = null;
        if (TextUtils.isEmpty(userName)) {
            mAccountNameView.setError(getString(R.string.passport_error_empty_username));
            return;
        }
        if (TextUtils.isEmpty(password)) {
            mAccountPwdView.setError(getString(R.string.passport_error_empty_pwd));
            return;
        }
        // The captcha code is read and required only while the captcha area is visible; otherwise
        // null is sent.
        if (mCaptchaLayoutView.getVisibility() == View.VISIBLE) {
            captchaCode = mCaptchaCodeView.getText().toString();
            if (TextUtils.isEmpty(captchaCode)) {
                mCaptchaCodeView.setError(getString(R.string.passport_error_empty_captcha_code));
                return;
            }
        }
        final String code = captchaCode;
        // mIck is read when the runnable runs, so it is the ick of the image at that moment.
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                loginByPassword(userName, password, code, mIck, mServiceId);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mTicketToken = getArguments().getString("extra_ticket_token");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateAppConfig();
        Bundle args = getArguments();
        // A registration that just set the password signs in with it at once.
        if (savedInstanceState == null && args != null && args.getBoolean("extra_auto_login") && mAccountNameView != null) {
            // Runs only when savedInstanceState is null, so a re-created view does not sign in
            // again; a layout without the account field skips this.
            mAccountNameView.setText(args.getString("extra_auto_login_name"));
            mAccountPwdView.setText(args.getString("extra_auto_login_pwd"));
            checkLoginParamsAndStartLogin();
        }
    }

    @Override
    public void onDestroy() {
        // Cancelling makes a late callback see isCancelled and return without touching the views.
        if (mLoginFuture != null) {
            mLoginFuture.cancel(true);
            mLoginFuture = null;
        }
        super.onDestroy();
    }

    /**
     * Subclasses may override this to set more views from the app configuration; it runs on every
     * onViewCreated.
     */
    protected void updateAppConfig() {
        setupTextViewByAppConfig(mLoginPromptView, ConfigureId.LOGIN_PROMPT, false);
    }

    @Override
    public void onClick(View view) {
        if (view == mLoginButton) {
            statClickLoginBtnCount();
            checkLoginParamsAndStartLogin();
        } else if (view == mShowPwdImageView) {
            updateShowPasswordState(!mShowPassword);
        } else if (view == mCaptchaIckView) {
            // Tapping the image fetches a new one from the same URL.
            showCaptcha(mCaptchaUrl);
        } else if (view == mForgotPasswordView) {
            statPasswordLoginCountEvent("click_forgot_password_btn");
            // Opens the reset page in the browser at once, not through GetBackPasswordExecutor.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(XMPassport.URLs.URL_ACCOUNT_BASE + "/auth/resetPassword")));
        }
    }

    protected void updateShowPasswordState(boolean showPassword) {
        mShowPassword = showPassword;
        SysHelper.updateShowPasswordState(mAccountPwdView, mShowPwdImageView, showPassword, getResources());
    }

    /**
     * Signs in; at most one login runs at a time.
     */
    protected void loginByPassword(String userId, String password, String captchaCode, String ick, String serviceId) {
        // A second tap while a login runs is dropped, and no new progress dialog is shown.
        if (mLoginFuture != null && !mLoginFuture.isDone()) {
            return;
        }
        // Fixed at this point, so a phone login is recognised from the screen as it was when the
        // login started; on other screens phone is null and nothing is stored.
        final String phone = mPhoneAccountNameView != null && mPhoneAccountNameView.isShown() ? userId : null;
        PasswordLoginParams params = new PasswordLoginParams.Builder().userId(userId).password(password)
                .captchaCode(captchaCode, ick).serviceId(serviceId).build();
        // Not cancelable, so the user waits for the callback, which dismisses it.
        mProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_PROGRESS)
                .setMessage(getString(R.string.passport_checking_account)).setCancelable(false).create();
        mProgressDialog.showAllowingStateLoss(getFragmentManager(), "LoginProgress");
        mLoginFuture = MiPassportUIController.get(getActivity()).loginByPassword(params,
                new MiPassportLoginFuture.PasswordLoginUICallback() {
                    @Override
                    protected void call(MiPassportLoginFuture.PasswordLoginFuture future) {
                        // Returns when the activity is gone or when onDestroy cancelled the login.
                        if (!checkAttachedActivityAlive() || future.isCancelled()) {
                            return;
                        }
                        dismissProgressDialog();
                        try {
                            onPasswordLoginSuccess(future.get(), phone);
                        } catch (InterruptedException e) {
                            AccountLog.e(TAG, "interrupted", e);
                        } catch (ExecutionException e) {
                            onPasswordLoginFailed(future, e);
                        }
                    }
                });
    }

    private void onPasswordLoginSuccess(final AccountInfo accountInfo, String phone) {
        statPasswordLoginSuccessCount();
        // A phone login stores the number together with mLocaleRegion; getLastLoginPhoneNum and
        // getLastLoginCountryISO read them back.
        if (phone != null) {
            SharedPreferencesUtil preferences = getLastLoginPreferences();
            preferences.saveString(KEY_LAST_LOGIN_PHONE, phone);
            preferences.saveString(KEY_LAST_LOGIN_ISO, mLocaleRegion);
        }
        // onLoginSuccess runs only after the account was added or updated; a failure there shows
        // an unknown-error dialog instead.
        MiPassportUIController.get(getActivity()).addOrUpdateAccountManager(accountInfo,
                new MiPassportLoginFuture.AddOrUpdateUICallback() {
                    @Override
                    protected void call(MiPassportLoginFuture.AddOrUpdateAccountFuture future) {
                        if (!checkAttachedActivityAlive()) {
                            return;
                        }
                        try {
                            future.get();
                            onLoginSuccess(accountInfo, true);
                        } catch (InterruptedException | ExecutionException e) {
                            AccountLog.e(TAG, "failed to add the account", e);
                            showDetailMsgDialog(R.string.passport_login_failed, R.string.passport_error_unknown);
                        }
                    }
                });
    }

    private void onPasswordLoginFailed(MiPassportLoginFuture.PasswordLoginFuture future, ExecutionException e) {
        int message;
        try {
            // Rethrows the cause as its typed exception; if it returns normally, nothing is shown.
            future.interpretExecutionException(e);
            return;
        } catch (InvalidCredentialException e2) {
            AccountLog.w(TAG, "wrong password");
            // The error goes on the password field: the bad-password message when the account has
            // a password, otherwise the no-password message. A captcha URL in the exception also
            // shows the captcha.
            mAccountPwdView.setError(getString(e2.getHasPwd() ? R.string.passport_bad_authentication
                    : R.string.passport_error_no_password_user));
            if (e2.getCaptchaUrl() != null) {
                showCaptcha(e2.getCaptchaUrl());
            }
            return;
        } catch (NeedCaptchaException e2) {
            showCaptcha(e2.getCaptchaUrl());
            return;
        } catch (NeedNotificationException e2) {
            startNotificationActivityForResult(e2.getNotificationUrl(), mServiceId, true);
            return;
        } catch (NeedVerificationException e2) {
            // These cases fall through to one failure dialog whose message depends on the type;
            // for example, an IOException gives the network error.
            message = R.string.passport_error_auth_fail;
        } catch (InvalidUserNameException e2) {
            message = R.string.passport_error_user_name;
        } catch (IOException e2) {
            message = R.string.passport_error_network;
        } catch (AccessDeniedException e2) {
            message = R.string.passport_access_denied;
        } catch (IllegalDeviceException e2) {
            message = R.string.passport_error_device_id;
        } catch (InvalidResponseException | RemoteException e2) {
            AccountLog.e(TAG, "login failed", e2);
            message = R.string.passport_error_server;
        }
        showDetailMsgDialog(R.string.passport_login_failed, message);
    }

    /**
     * Shows the captcha field with a new image from captchaUrl; the typed code goes with the ick.
     */
    private void showCaptcha(String captchaUrl) {
        // A null URL changes nothing, so the captcha area keeps its current visibility.
        if (captchaUrl == null) {
            return;
        }
        // A relative path is joined to the account domain, so /captcha gives ACCOUNT_DOMAIN +
        // /captcha, while http and https URLs are kept as they are.
        mCaptchaUrl = captchaUrl.startsWith("http") ? captchaUrl : XMPassport.URLs.ACCOUNT_DOMAIN + captchaUrl;
        mCaptchaLayoutView.setVisibility(View.VISIBLE);
        // The old code is cleared because it belonged to the previous image.
        mCaptchaCodeView.setText(null);
        new DownloadCaptchaTask.Builder().setCaptchaUrl(mCaptchaUrl)
                .setOnPostExecuteRunnable(new DownloadCaptchaTask.OnPostExecuteRunnable() {
                    @Override
                    public void run(Pair<Bitmap, String> captchaPair) {
                        // The result is dropped when the download gave nothing or the activity is
                        // gone.
                        if (captchaPair != null && checkAttachedActivityAlive()) {
                            mCaptchaIckView.setImageBitmap(captchaPair.first);
                            mIck = captchaPair.second;
                        }
                    }
                }).build().executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    private void dismissProgressDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }

    private SharedPreferencesUtil getLastLoginPreferences() {
        // Creates a new helper on the application context for each call, over the
        // passport_last_login preferences.
        return new SharedPreferencesUtil(XMPassportSettings.getApplicationContext(), "passport_last_login");
    }

    protected String getLastLoginCountryISO() {
        return getLastLoginPreferences().getString(KEY_LAST_LOGIN_ISO);
    }

    protected String getLastLoginPhoneNum() {
        return getLastLoginPreferences().getString(KEY_LAST_LOGIN_PHONE);
    }

    protected void statPasswordLoginCountEvent(String event) {
        // mOnSetupGuide and mCallerPackageName go with every event.
        PassportStatHelper.statPasswordLoginCountEvent(event, mOnSetupGuide, mCallerPackageName);
    }

    protected void statClickLoginBtnCount() {
        statPasswordLoginCountEvent("click_login_btn");
    }

    protected void statPasswordLoginSuccessCount() {
        statPasswordLoginCountEvent("login_success");
        // A successful password login counts in both the password-login and the add-account
        // statistics.
        statAddAccountCountEvent("login_success");
    }
}
