/*
 * Hosts a web view that loads a notification page described by the launching intent and turns the
 * page's end signals into account results. onCreate screens the intent and then builds a
 * NotificationWebView whose listener sends login end, auth end and re-login back into this
 * activity. A login end sends the user id and pass token through the UI controller, and the
 * AccountInfo it yields is added or updated before the token is returned both to the authenticator
 * response and through setResult. An auth end returns a NotificationAuthResult instead. The
 * pending futures live in fields so a repeated signal is ignored while one runs, and all three are
 * cancelled in onDestroy.
 */
package com.xiaomi.passport.ui;

import android.accounts.AccountAuthenticatorResponse;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.RemoteException;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.accountsdk.utils.ActivityExportSafetyGuardian;
import com.xiaomi.accountsdk.utils.ParcelableAttackGuardian;
import com.xiaomi.passport.R;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportUIController;
import com.xiaomi.passport.uicontroller.NotificationWebView;
import com.xiaomi.passport.uicontroller.NotificationWebViewClient;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.AccountSmsVerifyCodeReceiver;
import com.xiaomi.passport.utils.AuthenticatorUtil;
import com.xiaomi.passport.widget.AlertDialog;
import com.xiaomi.passport.widget.PassportSmsVerifyCodeMessageListener;

import java.io.IOException;
import java.util.concurrent.ExecutionException;

public class NotificationActivity extends BaseActivity {
    private static final String TAG = "NotificationActivity";

    /**
     * Assigned only after loadNotificationUrl succeeds; when it fails the activity finishes
     * without content.
     */
    private WebView mWebView;

    /**
     * Each future field is null when no request of that kind is pending; the login and auth
     * callbacks reset theirs in a finally block.
     */
    private MiPassportLoginFuture.AddOrUpdateAccountFuture mAddOrUpdateAccountFuture;
    MiPassportLoginFuture.NotificationAuthFuture mNotificationAuthFuture;
    MiPassportLoginFuture.NotificationLoginFuture mNotificationLoginEndFuture;


    /**
     * Non-null only between registration in onResume and unregistration in onPause.
     */
    private AccountSmsVerifyCodeReceiver mSmsReceiver;


    /**
     * Wraps the web view in a vertical LinearLayout, with both views filling the whole window.
     */
    private View createView(WebView webView) {
        LinearLayout layout = new LinearLayout(this);
        layout.setLayoutParams(new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * Hands the result bundle to AuthenticatorUtil along with whatever parcelable the intent holds
     * under KEY_ACCOUNT_AUTHENTICATOR_RESPONSE, which may be absent.
     */
    final void handleResponse(Bundle result) {
        Intent intent = getIntent();
        if (intent != null) {
            AuthenticatorUtil.handleAccountAuthenticatorResponse((AccountAuthenticatorResponse) intent.getParcelableExtra(AccountManager.KEY_ACCOUNT_AUTHENTICATOR_RESPONSE),
                    result);
        }
    }

    /**
     * A null AccountInfo does nothing, so the activity stays open on the web view. Otherwise the
     * account is written through the UI controller, and its callback reports the result and
     * finishes.
     */
    final void onLoginSuccess(final AccountInfo info) {
        if (info != null) {
            mAddOrUpdateAccountFuture =
                    MiPassportUIController.get(this).addOrUpdateAccountManager(info, new MiPassportLoginFuture.AddOrUpdateUICallback(){
                         @Override
                         protected void call(MiPassportLoginFuture.AddOrUpdateAccountFuture future){

                             // The plain token is built from the service token together with the
                             // security value, and the same string goes into both the
                             // authenticator bundle and the activity result.
                             String plainToken = ExtendedAuthToken.build(info.getServiceToken(), info.getSecurity()).toPlain();
                             Bundle extras = AccountHelper.getAccountAuthenticatorResponseResult(Activity.RESULT_OK, info.getUserId(), plainToken);
                             handleResponse(extras);
                             // The caller reads the user id and token from these two extras.
                             Intent res = new Intent();
                             res.putExtra("extra_user_id", info.getUserId());
                             res.putExtra("extra_authtoken", plainToken);
                             setResult(Activity.RESULT_OK, res);
                             finish();
                         }
                    });

        }
    }

    /**
     * Only shows a dialog: the OK button has no listener, so the activity stays open and the user
     * can keep using the web view.
     */
    final void showErrorMessage(int resId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.passport_login_failed);
        builder.setMessage(resId);
        builder.setNeutralButton(android.R.string.ok, null);
        builder.show();
    }

    /**
     * Reached through an instance method rather than a direct getInstance call, so a subclass in
     * the package can supply a different guardian.
     */
    ActivityExportSafetyGuardian getActivityExportSafetyGuardian() {
        return ActivityExportSafetyGuardian.getInstance();
    }

    /**
     * While an earlier auth future is still running, the new signal is only logged. On success the
     * activity finishes with RESULT_OK and the result under "notification_auth_end". On failure an
     * error dialog is shown and the activity stays open.
     */
    protected void onAuthEnd(String deviceUUID) {
        if (mNotificationAuthFuture != null && !mNotificationAuthFuture.isDone()) {
            AccountLog.d(TAG, "notification auth future has not finished");
        } else {
            mNotificationAuthFuture = MiPassportUIController.get(this).onNotificationAuthEnd(deviceUUID, new MiPassportLoginFuture.NotificationAuthUICallback() {
                @Override
                protected void call(MiPassportLoginFuture.NotificationAuthFuture future) {

                try {
                    NotificationAuthResult result = future.get();
                    Intent intent = new Intent();
                    intent.putExtra("notification_auth_end",
                            result);
                    setResult(RESULT_OK, intent);
                    finish();
                } catch (InterruptedException e) {
                    AccountLog.e(TAG, "interrupted", e);
                    showErrorMessage(R.string.passport_error_unknown);
                } catch (ExecutionException e) {
                    AccountLog.e(TAG, "notification auth failed", e);
                    showErrorMessage(R.string.passport_error_unknown);
                }finally {
                    // Clearing the field in finally lets a later auth end start a fresh request
                    // whether this one succeeded or failed.
                    mNotificationAuthFuture = null;
                }

                 }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Back first walks the web view's own history and leaves the activity only when no earlier
        // page remains.
        if (mWebView.canGoBack()) {
            mWebView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a failed check the intent is replaced with an empty one before finishing, so any
        // later getIntent call finds no extras, and onCreateImpl never runs.
        if (!new ParcelableAttackGuardian().safeCheck(this)) {
            setIntent(new Intent());
            finish();
            return;
        }

        onCreateImpl(savedInstanceState);
    }

    void onCreateImpl(Bundle savedInstanceState) {

        Intent intent = getIntent();

        if (intent == null) {
            finish();
            return;
        }

        // Quits when the guardian does not accept this intent; the log text refers to a uuid
        // record.
        if (!getActivityExportSafetyGuardian().checkSign(this, intent)) {
            AccountLog.w(TAG, "Notification Activity started but without uuid in record. Quit.");
            finish();
            return;
        }

        NotificationWebView.ExternalParams params = NotificationWebView.parseExtraFromIntent(intent);

        // Each callback forwards to the protected method of the same purpose on this activity, so
        // subclasses can override the handling.
        NotificationWebViewClient.NotificationEndListener listener = new NotificationWebViewClient.NotificationEndListener() {

            public void onLoginEnd(String userId, String passToken) {
                NotificationActivity.this.onLoginEnd(userId, passToken);
            }

            public void onAuthEnd(String deviceUUID) {
                NotificationActivity.this.onAuthEnd(deviceUUID);
            }

            public void onNeedReLogin() {
                NotificationActivity.this.onNeedRelogin();
            }
        };

        // The web view gets this activity as context, the parsed intent parameters and the
        // listener above.
        NotificationWebView webView = new NotificationWebView.Builder().setContext(this).setExternalParams(params).setNotificationEndListener(listener).build();

        // When the notification URL cannot be loaded, the activity closes without setting a
        // result.
        if (webView.loadNotificationUrl()) {
            mWebView = webView;
            setContentView(createView(mWebView));
        } else {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Each pending future is cancelled with interruption and cleared, so its UI callback has
        // no activity to act on once it is destroyed.
        if (mNotificationLoginEndFuture != null) {
            mNotificationLoginEndFuture.cancel(true);
            mNotificationLoginEndFuture = null;
        }
        if (mNotificationAuthFuture != null) {
            mNotificationAuthFuture.cancel(true);
            mNotificationAuthFuture = null;
        }
        if (mAddOrUpdateAccountFuture != null) {
            mAddOrUpdateAccountFuture.cancel(true);
            mAddOrUpdateAccountFuture = null;
        }
        super.onDestroy();
    }

    /**
     * While an earlier login future is still running, a repeated signal is only logged. Otherwise
     * the user id and pass token from the page are combined with "service_id" from the intent,
     * which may be missing.
     */
    protected void onLoginEnd(String userId, String passToken) {
        if (mNotificationLoginEndFuture != null && !mNotificationLoginEndFuture.isDone()) {
            AccountLog.d(TAG, "passToken login has not finished");
        } else {
            NotificationLoginEndParams endParams;
            endParams = new NotificationLoginEndParams.Builder()
                    .setUserId(userId)
                    .setServiceId(getIntent().getStringExtra("service_id"))
                    .setPassToken(passToken)
                    .build();

            mNotificationLoginEndFuture =
                    MiPassportUIController.get(this).onNotificationLoginEnd(endParams, new MiPassportLoginFuture.NotificationLoginUICallback() {
                        @Override
                        protected void call(MiPassportLoginFuture.NotificationLoginFuture future) {
                            // -1 means no error message to show
                            int errorMessage = -1;

                            try {
                                // A successful get passes the AccountInfo to onLoginSuccess, which
                                // starts the separate add-or-update future.
                                AccountInfo accountInfo = future.get();
                                onLoginSuccess(accountInfo);
                            } catch (InterruptedException e) {
                                AccountLog.e(TAG, "interrupted", e);
                                errorMessage = R.string.passport_error_unknown;
                            } catch (ExecutionException e) {
                                try {
                                    // The execution exception is rethrown as its typed cause, and
                                    // each catch maps it to a message. If this call returns
                                    // normally, errorMessage stays -1 and no dialog is shown.
                                    future.interpretExecutionException(e);
                                } catch (IOException e2) {
                                    AccountLog.e(TAG, "network error", e2);
                                    errorMessage = R.string.passport_error_network;
                                } catch (InvalidUserNameException e2) {
                                    AccountLog.e(TAG, "nonExist user name", e2);
                                    errorMessage = R.string.passport_error_user_name;
                                } catch (InvalidResponseException e2) {
                                    AccountLog.e(TAG, "invalid response", e2);
                                    errorMessage = R.string.passport_error_server;
                                } catch (AccessDeniedException e2) {
                                    AccountLog.e(TAG, "access denied", e2);
                                    errorMessage = R.string.passport_access_denied;
                                } catch (InvalidCredentialException e2) {
                                    AccountLog.e(TAG, "wrong password", e2);
                                    errorMessage = R.string.passport_bad_authentication;
                                } catch (NeedNotificationException e2) {
                                    AccountLog.e(TAG, "need notification", e2);
                                    // A further notification requirement returns without any
                                    // dialog. The finally block still runs, so the field is
                                    // cleared.
                                    return;
                                } catch (IllegalDeviceException e2) {
                                    AccountLog.e(TAG, "illegal device id ", e2);
                                    errorMessage = R.string.passport_error_device_id;
                                } catch (RemoteException e2) {
                                    AccountLog.e(TAG, "remote exception", e2);
                                    errorMessage = R.string.passport_error_unknown;
                                }
                            } finally {
                                // Runs on every path, including the early return above, so a later
                                // login end is never blocked by a finished future.
                                mNotificationLoginEndFuture = null;
                            }


                            // Example: an IOException sets passport_error_network, which is not
                            // -1, so the failure dialog shows the network message.
                            if (errorMessage != -1) {
                                showErrorMessage(errorMessage);
                            }

                        }

                    });
        }
    }

    /**
     * Reports RESULT_CANCELED so the caller can start a full login again.
     */
    protected void onNeedRelogin() {
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void onPause() {
        // was listening to SMS
        if (mSmsReceiver != null) {
            // Pairs with the registration in onResume; clearing the field keeps the receiver from
            // being unregistered twice.
            unregisterReceiver(mSmsReceiver);
            mSmsReceiver = null;
        }
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // listen to SMS now
        if (getIntent().getBooleanExtra("extra_show_skip_login", false)) {
            IntentFilter filter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            mSmsReceiver =
                    new AccountSmsVerifyCodeReceiver(new PassportSmsVerifyCodeMessageListener(this));
            registerReceiver(mSmsReceiver, filter);
        }
    }
}
