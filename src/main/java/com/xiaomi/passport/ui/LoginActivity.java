/*
 * Lets a user sign in by hosting one login fragment, chosen from intent extras and the default
 * locale, and returns the user id and pass token as an OK result. onCreate runs a parcel check and
 * an existing-account check, then starts an app-config download through the device-id wrapper and
 * adds the fragment with this activity as its OnLoginInterface. Device-id requests from the
 * fragment go through the same wrapper, which is kept in a field so permission results can be
 * forwarded to it. After a successful login, a flag stops onResume from repeating the
 * existing-account check.
 */
package com.xiaomi.passport.ui;

import android.app.ActionBar;
import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import com.xiaomi.accountsdk.utils.ParcelableAttackGuardian;
import com.xiaomi.passport.Build;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.SetupData;
import com.xiaomi.passport.task.DownLoadAppConfigRunnable;
import com.xiaomi.passport.utils.DeviceIdRunnableWrapper;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.ui.GetActivatorPhoneFragment;
import com.xiaomi.passport.v2.ui.PasswordLoginFragment;

import java.util.Locale;

/**
 * Used as entry when user need to login an account.
 */
public class LoginActivity extends BaseActivity implements BaseFragment.OnLoginInterface {
    /**
     * Request code given to every wrapper built here; permission results are forwarded to the
     * wrapper rather than matched in this class.
     */
    private final int REQUEST_CODE_DEVICE_ID_PERMISSION = 1;
    /**
     * Set only by onLoginSuccess and read only in onResume.
     */
    private boolean mLoginSuccess;
    /**
     * Holds the most recent wrapper, since each new request replaces it; only that wrapper
     * receives permission results, and onDestroy clears it.
     */
    private DeviceIdRunnableWrapper loginRunnableWrapper;

    private void addAccountLoginFragment() {
        // Starts before the fragment is chosen; the download goes through onRequestDeviceId, so it
        // passes the device-id wrapper before being queued on the shared executor.
        downLoadAppConfig();
        BaseFragment fragment = getLoginFragment();
        Bundle parameter = getIntent().getExtras();
        // An intent without extras gets an empty bundle so the region value can still be passed.
        if (parameter == null) {
            parameter = new Bundle();
        }
        // Country code of the default locale, for example "CN" for zh_CN or "US" for en_US.
        parameter.putString("extra_build_region_info", Locale.getDefault().getCountry());
        fragment.setArguments(parameter);
        // The fragment returned by this call gets this activity as its OnLoginInterface.
        FriendlyFragmentUtils.<BaseFragment>addFragmentIfNonExist(getFragmentManager(), android.R.id
                .content, fragment)
                .setOnLoginInterface(this);
    }

    private void downLoadAppConfig() {
        onRequestDeviceId(new Runnable() {
            @Override
            public void run() {
                XiaomiPassportExecutor.getSingleton().execute(new DownLoadAppConfigRunnable(getApplication()));
            }
        });
    }

    private BaseFragment getLoginFragment() {
        BaseFragment fragment;
        // Checks run in order and the first match wins, so the registered-phone extra is read and
        // consumed only when auto-login is false. Example: with no extras and an en_US locale the
        // country is "US", which differs from "CN", so PhonePasswordLoginFragment is used.
        if (isAutoLoginByRegSuccess()) {
            fragment = new PasswordLoginFragment();
        } else if (isRegisteredButNotRecycledPhoneLogin()) {
            fragment = new RegisteredNotRecycledPhoneLoginFragment();
        } else if (!TextUtils.equals(Locale.getDefault().getCountry(), Locale.CHINA.getCountry())) {
            fragment = new PhonePasswordLoginFragment();
        } else {
            fragment = new GetActivatorPhoneFragment();
        }
        return fragment;
    }

    private boolean isAutoLoginByRegSuccess() {
        return getIntent().getBooleanExtra("extra_auto_login", false);
    }

    /**
     * 检查extra中的 registered_but_not_recycled_phone 字段来判断手机号是否已经被注册且没有被回收
     */
    private boolean isRegisteredButNotRecycledPhoneLogin() {
        boolean isRegisteredButNotRecycledPhoneLogin = getIntent().getBooleanExtra("registered_but_not_recycled_phone", false);
        // 将设置的标记位取出,避免重复执行这里的逻辑
        getIntent().removeExtra("registered_but_not_recycled_phone");
        return isRegisteredButNotRecycledPhoneLogin;
    }

    /** Create a DeviceIdRunnableWrapper for a running in ui thread, using this activity as the callback activity. */
    private DeviceIdRunnableWrapper newLoginRunnableWrapper(Runnable runnable) {
        // Throws when called off the main thread, including when a fragment calls
        // onRequestDeviceId from a worker thread.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException("newLoginRunnableWrapper should only be called from main thread.");
        }
        if (loginRunnableWrapper != null) {
            loginRunnableWrapper = null;
        }
        loginRunnableWrapper = new DeviceIdRunnableWrapper.Builder()
                .requestCode(REQUEST_CODE_DEVICE_ID_PERMISSION)
                .runnable(runnable)
                .activity(this)
                .build();
        return loginRunnableWrapper;
    }

    private void processLoginResult(String userId, String passToken) {
        finishOnResult(Activity.RESULT_OK, userId, passToken);
    }

    // 用户名/密码登录，无需查询是否打开FindDeviceSwitch
    @Override
    public void blockingForCheckFindDevice(Runnable onContinueLogin) {
        // Runs the continuation at once on the calling thread; a null continuation is skipped.
        if (onContinueLogin != null) {
            onContinueLogin.run();
        }
    }

    // 用户名/密码登录，每次登录前，无需查询用户是否申请激活手机
    @Override
    public void onCheckPhoneIsActivated(BaseFragment.PhoneActivatedResultRunnable r) {
        // The runnable is never run, so no activation result is delivered from here.
        return;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A failed parcel check finishes before any account or fragment work happens.
        if (!new ParcelableAttackGuardian().safeCheck(this)) {
            finish();
            return;
        }
        // When the base-class check returns true, no fragment is added and the registration
        // account is left as it is.
        if (finishIfAccountExist()) {
            return;
        }
        ActionBar actionBar = getActionBar();
        if (actionBar != null) {
            actionBar.setTitle(R.string.passport_login_title);
        }
        addAccountLoginFragment();
        SetupData.setRegAccount(null);
    }

    @Override
    protected void onDestroy() {
        // With the field cleared, permission results that arrive after destruction are dropped by
        // the null check in onRequestPermissionsResult.
        loginRunnableWrapper = null;
        super.onDestroy();
    }

    @Override
    public void onLoginSuccess(String account, String passToken, boolean isFindDeviceSwitchOpen) {
        // Set before finishing, so a resume during finishing skips the existing-account check.
        mLoginSuccess = true;
        processLoginResult(account, passToken);
    }

    @Override
    public void onRequestDeviceId(Runnable runnable) {
        newLoginRunnableWrapper(runnable).run();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Every request code is forwarded unchanged; with no pending wrapper the result is
        // ignored.
        if (loginRunnableWrapper != null) {
            loginRunnableWrapper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mLoginSuccess && finishIfAccountExist()) {
            return;
        }
        // Tablets keep their current orientation.
        if (!Build.IS_TABLET) {
            // Only allow portrait for phone
            SysHelper.setOrientationPortrait(this);
        }
    }

}
