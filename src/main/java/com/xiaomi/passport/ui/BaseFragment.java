/*
 * Base class for the passport sign-in and registration fragments. onCreate reads the caller's
 * arguments and fills in defaults. onViewCreated adjusts the status-bar inset, the setup back
 * buttons and the action bar title. Login results leave through the OnLoginInterface given to
 * setOnLoginInterface, either directly from onLoginSuccess or from the notification activity
 * started with request code 1, and a field carries the password-login flag from that launch to its
 * result. onResume and onPause register and unregister this fragment as the activity's back
 * listener and open and close page statistics, while finishOnResult reports to the launching
 * AccountAuthenticatorResponse before finishing.
 */
package com.xiaomi.passport.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.ActionBar;
import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.stat.AccountStatInterface;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.AppConfigure;
import com.xiaomi.passport.data.AppConfigure.ConfigureId;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SystemBarTintManager;
import com.xiaomi.passport.utils.SystemBarTintManager.SystemBarConfig;

import java.util.Locale;

/**
 * Subclasses must supply getPageName for page statistics and may override getActionBarTitle.
 */
public abstract class BaseFragment extends Fragment implements OnBackListener {

    /**
     * Host callbacks for login outcomes and device checks; where the field is null, the code
     * either skips the callback or runs the work locally.
     */
    public interface OnLoginInterface {

        void onCheckPhoneIsActivated(PhoneActivatedResultRunnable runnable);

        void blockingForCheckFindDevice(Runnable runnable);

        void onLoginSuccess(String userId, String passToken, boolean passwordLogin);
    }

    public interface PhoneActivatedResultRunnable {
        void run(int slot1State, int slot2State);
    }

    /**
     * Set from extra_show_skip_login; it enables the setup back buttons and is passed to every
     * statistics event.
     */
    protected boolean mOnSetupGuide;
    public OnLoginInterface mOnLoginInterface;
    protected String mCallerPackageName;
    protected String mServiceId;
    /**
     * Falls back to the China country code only when arguments exist; with no arguments it stays
     * null.
     */
    public String mLocaleRegion;
    /**
     * Kept from startNotificationActivityForResult until onActivityResult, because the result
     * intent does not carry it.
     */
    private boolean mPasswordLoginNotification;

    /**
     * Adds the top system-bar inset to the existing top padding, so a view with 16px top padding
     * and a 72px inset ends at 88px; below KitKat nothing changes, and a second call would add the
     * inset again.
     */
    public static void setInsets(Activity activity, View view) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            SystemBarTintManager tintManager = new SystemBarTintManager(activity);
            SystemBarConfig config = tintManager.getConfig();
            view.setPadding(view.getPaddingLeft(),
                    view.getPaddingTop() + config.getPixelInsetTop(true),
                    view.getPaddingRight(),
                    view.getPaddingBottom());

        }
    }

    /**
     * Null or empty text leaves the view's current text in place, but visibility is applied either
     * way.
     */
    static void setupTextView(TextView textView, String text, boolean display) {
        if (!TextUtils.isEmpty(text)) {
            textView.setText(text);
        }
        textView.setVisibility(display ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            mOnSetupGuide = args.getBoolean("extra_show_skip_login", false);
            mCallerPackageName = args.getString("androidPackageName");
            mServiceId = args.getString("service_id");
            mLocaleRegion = args.getString("extra_build_region_info", Locale.CHINA.getCountry());
        }
        // Applied after the arguments block so the default also covers fragments created without
        // arguments.
        mServiceId = TextUtils.isEmpty(mServiceId) ? "passportapi" : mServiceId;
        mCallerPackageName = !TextUtils.isEmpty(mCallerPackageName) ? mCallerPackageName :
                getActivity().getPackageName();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() instanceof BaseActivity) {
            BaseActivity base = (BaseActivity) getActivity();
            if (base.isTranslucentStatusBar()) {
                setInsets(base, view);
            }
        }
        if (mOnSetupGuide) {
            // A Chinese UI language shows the text back button and any other language shows the
            // image button; either view may be absent from the layout.
            boolean chinaLang = TextUtils.equals(Locale.getDefault().getLanguage(), Locale.CHINA.getLanguage());
            updateMiuiProvisionBackViews(view.findViewById(R.id.btn_miui_provision_back), chinaLang);
            updateMiuiProvisionBackViews(view.findViewById(R.id.image_btn_miui_provision_back), !chinaLang);
        }
        ActionBar actionBar = getActivity().getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(getActionBarTitle());
        }
    }

    private void updateMiuiProvisionBackViews(View backView, boolean visible) {
        if (backView != null) {
            backView.setVisibility(visible ? View.VISIBLE : View.GONE);
            backView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the click through the activity's own back handling rather than
                    // finishing directly.
                    getActivity().onBackPressed();
                }
            });
        }
    }

    protected int getActionBarTitle() {
        // Default title
        return R.string.passport_title_reg;
    }

    protected boolean getConfigureDisplay(final ConfigureId id, final boolean defaultValue) {
        AppConfigure configure = AppConfigure.getInstance();
        return configure.getDisplay(id, defaultValue);
    }

    protected void setupTextViewByAppConfig(TextView textView, ConfigureId id, boolean defaultValue) {
        // A missing view or id leaves the view untouched.
        if (textView == null || id == null) {
            return;
        }

        final AppConfigure appConfigure = AppConfigure.getInstance();

        final String text = appConfigure.getText(id);
        final boolean display = appConfigure.getDisplay(id, defaultValue);

        setupTextView(textView, text, display);
    }

    @Override
    public void onPause() {
        if (getActivity() instanceof OnBackNotifier) {
            // Clears the listener only if it still points at this fragment, so a listener
            // registered by another fragment is kept.
            if (this.equals(((OnBackNotifier) getActivity()).getOnBackListener())) {
                ((OnBackNotifier) getActivity()).setOnBackListener(null);
            }
        }

        // Closes the statistics page opened by statPageStart in onResume.
        AccountStatInterface.getInstance().statPageEnd();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getActivity() instanceof OnBackNotifier) {
            ((OnBackNotifier) getActivity()).setOnBackListener(this);
        }
        AccountStatInterface.getInstance().statPageStart(getActivity(), getPageName());
    }

    protected abstract String getPageName();

    public void statAddAccountCountEvent(String tag) {
        PassportStatHelper.statAddAccountCountEvent(tag, mOnSetupGuide, mCallerPackageName);
    }

    public void statPhoneRegisterCountEvent(String tag, boolean existsRegisteredAccount) {
        PassportStatHelper.statPhoneRegisterCountEvent(tag, existsRegisteredAccount, mOnSetupGuide, mCallerPackageName);
    }

    protected void statProvisionClickConfirmSkipLoginBtn() {
        statAddAccountCountEvent("provision_click_confirm_skip_login_btn");
    }

    protected void statProvisionClickSkipLoginBtn() {
        statAddAccountCountEvent("provision_click_skip_login_btn");
    }

    protected void statEmailRegisterCountEvent(String tag) {
        PassportStatHelper.statEmailRegisterCountEvent(tag, mOnSetupGuide, mCallerPackageName);
    }

    protected void blockingSkipLoginDialogForFindDevice() {
        // The skip click is counted before the host check, so it is recorded even if the dialog is
        // delayed.
        statProvisionClickSkipLoginBtn();
        blockingForCheckFindDevice(new Runnable() {
            @Override
            public void run() {
                showMIUIProvisionSkipSignInDialog();
            }
        });
    }

    /**
     * Without a host interface the runnable runs at once on the calling thread; a null runnable is
     * ignored.
     */
    protected void blockingForCheckFindDevice(Runnable runnable) {
        if (runnable != null) {
            if (mOnLoginInterface != null) {
                mOnLoginInterface.blockingForCheckFindDevice(runnable);
            } else {
                runnable.run();
            }
        }
    }

    final void showMIUIProvisionSkipSignInDialog() {

        final SimpleDialogFragment f = new SimpleDialogFragment.AlertDialogFragmentBuilder(
                SimpleDialogFragment.TYPE_ALERT).setTitle(
                getString(R.string.passport_skip_setup_account_title)).setMessage(
                getString(R.string.passport_skip_setup_account_msg)).create();

        // A null listener lets Cancel only dismiss the dialog.
        f.setNegativeButton(android.R.string.cancel, null);
        f.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                statProvisionClickConfirmSkipLoginBtn();
                // Confirming the skip finishes with RESULT_OK directly, without the
                // authenticator-response reporting done in finishOnResult.
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        });
        // Allowing state loss lets the dialog appear from a delayed callback after the activity
        // has saved its state.
        f.showAllowingStateLoss(getFragmentManager(), "SkipAlert");
    }

    public boolean onBackPressed() {
        boolean processed = false;
        // The whole activity is cancelled only when no back-stack entries remain; otherwise false
        // is returned so the back press can pop the stack.
        if (getFragmentManager().getBackStackEntryCount() == 0) {
            finishOnResult(Activity.RESULT_CANCELED);
            processed = true;
        }
        return processed;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            // Code 1 matches the request started in startNotificationActivityForResult.
            case 1: {
                // Logged before the result code is checked, so it is also counted for cancelled or
                // failed results.
                statAddAccountCountEvent("do_identification_success");
                if (Activity.RESULT_OK == resultCode) {
                    if (mOnLoginInterface != null) {
                        // A null result intent passes null user id and token to the host.
                        mOnLoginInterface.onLoginSuccess(
                                data != null ? data.getStringExtra("extra_user_id") : null
                                , data != null ? data.getStringExtra("extra_authtoken") : null
                                , mPasswordLoginNotification);
                    }
                } else {
                    // Any non-OK result, including the user backing out, shows the relogin notice.
                    showDetailMsgDialog(R.string.passport_login_failed, R.string.passport_relogin_notice);
                }
                break;
            }
        }
    }

    public void onLoginSuccess(AccountInfo accountInfo, boolean isPasswordLogin) {
        if (mOnLoginInterface != null) {
            // The plain token combines the service token and security value; accountInfo is
            // dereferenced only when a host interface is set.
            ExtendedAuthToken authToken = ExtendedAuthToken.build(accountInfo.getServiceToken(), accountInfo.getSecurity());
            mOnLoginInterface.onLoginSuccess(accountInfo.getUserId(),
                    authToken.toPlain(),
                    isPasswordLogin
            );
        }
    }

    public void finishOnResult(int result) {
        Activity activity = getActivity();
        if (activity != null) {
            // The authenticator response is taken from the launching intent's extras and given a
            // result built from the code alone, with null for the other two arguments.
            AuthenticatorUtil.handleAccountAuthenticatorResponse(((AccountAuthenticatorResponse)activity.getIntent().
                    getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE)), AccountHelper.getAccountAuthenticatorResponseResult(result, null, null));
            activity.setResult(result);
            // Finishing after setResult makes sure the result code reaches the caller.
            activity.finish();
        }
    }

    /**
     * Whether a callback that arrives later may still act on this fragment's activity.
     */
    protected boolean checkAttachedActivityAlive() {
        Activity activity = getActivity();
        // isAdded is also checked because the activity can still be alive after this fragment has
        // been removed.
        return activity != null && !activity.isFinishing() && isAdded();
    }

    public void setOnLoginInterface(
            OnLoginInterface onLoginInterface) {
        mOnLoginInterface = onLoginInterface;
    }

    public void showDetailMsgDialog(int title, int msg) {
        final SimpleDialogFragment f = new SimpleDialogFragment.AlertDialogFragmentBuilder(
                SimpleDialogFragment.TYPE_ALERT).setTitle(
                getString(title)).setMessage(
                getString(msg)).create();

        f.setPositiveButton(android.R.string.ok, null);
        // Uses the activity's fragment manager, while the skip dialog uses this fragment's
        // getFragmentManager.
        f.showAllowingStateLoss(getActivity().getFragmentManager(), "detail message");
    }

    public void startNotificationActivityForResult(String notificationUrl, String serviceId, boolean isPasswordLogin) {
        statAddAccountCountEvent("need_notification");
        // Stored before launching so onActivityResult can forward the right flag.
        mPasswordLoginNotification = isPasswordLogin;
        Intent intent = AuthenticatorUtil.getNotificationIntent(getActivity()
                , notificationUrl
                , serviceId
                , true
                , null
                , mOnSetupGuide);
        // Request code 1 sends the outcome to the matching case in onActivityResult.
        startActivityForResult(intent, 1);
    }

}
