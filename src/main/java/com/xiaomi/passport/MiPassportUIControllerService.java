/*
 * Runs a bound service that carries out account login steps for callers over Binder and reports
 * each outcome as a numeric result code rather than an exception. Calls reach the stub returned by
 * onBind. Each login method delegates to AccountHelper, maps the exceptions it expects to codes
 * 1–13 on a MiLoginResult (0 means success), and sends other checked exceptions through
 * convertExceptionToErrorCode. Unchecked exceptions are reported to the caller as INTERNAL_ERROR
 * and also rethrown on a new thread by letCrashAsync. onCreate registers the application context
 * with XMPassportSettings before any client can bind.
 */
package com.xiaomi.passport;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.Step2LoginParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.request.SimpleRequestForAccount;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.uicontroller.IMiPassportUIControllerService;
import com.xiaomi.passport.utils.AccountHelper;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

import javax.net.ssl.SSLException;

public class MiPassportUIControllerService extends Service {
    private static final String TAG = "MiPassportUIControllerS";
    /**
     * Result codes carried in MiLoginResult. Success is written inline as 0, so these start at 1.
     * Clients see only these numbers, so renumbering one changes what every caller receives.
     */
    private static final int NEED_CAPTCHA = 1;
    private static final int NEED_STEP2 = 2;
    private static final int NEED_NOTIFICATION = 3;
    private static final int INVALID_TOKEN = 4;
    private static final int NETWORK_ERROR = 5;
    private static final int BAD_AUTHENTICATION = 6;
    private static final int ACCESS_DENIED = 7;
    private static final int INVALID_USERNAME = 8;
    private static final int ILLEGAL_DEVICE = 9;
    private static final int SYSTEM_ERROR = 10;
    private static final int STEP2_AUTH_INVALID_CODE = 11;
    private static final int API_ERROR = 12;
    private static final int INTERNAL_ERROR = 13;
    /**
     * Binder interface handed to every client. Each method builds its own local builder and result
     * and writes no shared mutable field.
     */
    private IMiPassportUIControllerService.Stub mStub = new IMiPassportUIControllerService.Stub() {
        // Grants access when the caller runs under this app's own uid, or when the package named
        // in the literal below belongs to the calling uid. Every other uid is refused.
        private boolean checkAddOrUpdateAccountManagerPermission() {
            boolean isAllowed = false;
            int callingUid = Binder.getCallingUid();
            // Binder.getCallingUid returns this process's own uid for in-process calls, so local
            // callers pass this first test.
            if (callingUid == getApplicationInfo().uid) {
                isAllowed = true;
            } else {
                String callingPackage = getPackageManager().getNameForUid(callingUid);
                if (TextUtils.equals(callingPackage, "com.xiaomi.finddevice")) {
                    isAllowed = true;
                } else {
                    // getNameForUid may not return that package name when several packages share
                    // one uid, so the full list for the uid is also searched. A null list counts
                    // as not allowed.
                    String[] packages = getPackageManager().getPackagesForUid(callingUid);
                    if (packages != null  && Arrays.asList(packages).contains("com.xiaomi.finddevice")) {
                        isAllowed = true;
                    }
                }
            }
            return isAllowed;
        }

        @Override
        public void addOrUpdateAccountManager(AccountInfo accountInfo) {
            // Checked before anything is written. The SecurityException goes back to the remote
            // caller instead of a result.
            if (!checkAddOrUpdateAccountManagerPermission()) {
                throw new SecurityException("no permission");
            }

            AccountHelper.addOrUpdateAccountManager(MiPassportUIControllerService.this, accountInfo);
        }

        @Override
        public MiLoginResult loginByPassword(PasswordLoginParams params) {
            // The builder is seeded with userId and serviceId so every outcome, success or
            // failure, carries both. This line runs before the try, so a null params is never
            // turned into a result code.
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(params.userId, params.serviceId);

            MiLoginResult result = null;
            try {
                AccountInfo accountInfo = AccountHelper.loginByPassword(params);
                if (accountInfo != null) {
                    result = resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    // A null AccountInfo without an exception is reported as API_ERROR (12), not
                    // as success.
                    result = resultBuilder.setResultCode(API_ERROR).build();
                }
            } catch (NeedCaptchaException e) {
                // Captcha case: the result carries code 1 plus the captcha URL, so the caller can
                // show it and call again.
                AccountLog.e(TAG, "need Captcha", e);
                result = resultBuilder.setCaptchaUrl(e.getCaptchaUrl()).setResultCode(NEED_CAPTCHA).build();
            } catch (NeedVerificationException e) {
                AccountLog.e(TAG, "need steps2 login", e);
                // The metaLoginData and step1Token returned here are what the caller later passes
                // back in Step2LoginParams to loginByStep2.
                result = resultBuilder.setMetaLoginData(e.getMetaLoginData())
                        .setStep1Token(e.getStep1Token())
                        .setResultCode(NEED_STEP2).build();
            } catch (NeedNotificationException e) {
                AccountLog.e(TAG, "need notification", e);
                result = resultBuilder.setNotificationUrl(e.getNotificationUrl()).setResultCode(NEED_NOTIFICATION).build();
            } catch (InvalidCredentialException e) {
                AccountLog.e(TAG, "wrong password", e);
                // A wrong password returns INVALID_TOKEN (4). It also carries the captcha URL,
                // meta data and the hasPwd flag for the next attempt.
                result = resultBuilder.setMetaLoginData(e.getMetaLoginData())
                        .setCaptchaUrl(e.getCaptchaUrl())
                        .setHasPwd(e.getHasPwd()).setResultCode(INVALID_TOKEN).build();
            } catch (RuntimeException e) {
                // rethrow on another thread so the process crashes
                letCrashAsync(e);
                // After the async rethrow has been scheduled, this thread still builds a reply, so
                // the Binder caller gets INTERNAL_ERROR (13) instead of a dead call.
                AccountLog.e(TAG, "runtime exception", e);
                result = resultBuilder.setResultCode(INTERNAL_ERROR).build();
            } catch (Exception e) {
                // All other checked exceptions are mapped here. The mapper runs inside the catch
                // block, so an IllegalStateException it throws escapes this method to the caller.
                result = resultBuilder.setResultCode(convertExceptionToErrorCode(e)).build();
            }
            return result;
        }

        @Override
        public MiLoginResult loginByStep2(Step2LoginParams params) {
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(params.userId, params.serviceId);
            MiLoginResult result = null;
            try {
                // Sends the user's step-2 code together with the step-1 token and meta data
                // returned by an earlier loginByPassword.
                AccountInfo accountInfo = AccountHelper.getServiceTokenByStep2(params.userId,
                        params.step2code, params.metaLoginData, params.trust, params.step1Token, params.serviceId);
                if (accountInfo != null) {
                    result = resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    result = resultBuilder.setResultCode(API_ERROR).build();
                }
            } catch (NeedVerificationException e) {
                // Here NeedVerificationException means the submitted code was rejected, so it maps
                // to 11. In loginByPassword the same exception means step 2 is required (2).
                AccountLog.e(TAG, "wrong step2 code", e);
                result = resultBuilder.setResultCode(STEP2_AUTH_INVALID_CODE).build();
            } catch (RuntimeException e) {
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
                result = resultBuilder.setResultCode(INTERNAL_ERROR).build();
            } catch (Exception e) {
                result = resultBuilder.setResultCode(convertExceptionToErrorCode(e)).build();
            }
            return result;
        }

        @Override
        public NotificationAuthResult onNotificationAuthEnd(String url) {
            try {
                // The outcome is read from the response headers, not from the body.
                SimpleRequest.StringContent content = SimpleRequestForAccount.getAsString(url, null, null, false);
                if (content != null) {
                    Map<String, String> headers = content.getHeaders();
                    if (headers != null) {
                        // A header that is absent yields a null field. The result is still built.
                        return new NotificationAuthResult.Builder()
                                .setUserId(headers.get("userId"))
                                .setServiceToken(headers.get("serviceToken"))
                                .setPSecurity_ph(headers.get("passportsecurity_ph"))
                                .setPSecurity_slh(headers.get("passportsecurity_slh"))
                                .build();
                    }
                }

            } catch (RuntimeException e) {
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
            } catch (IOException e) {
                AccountLog.e(TAG, "network error", e);
            } catch (AccessDeniedException e) {
                AccountLog.e(TAG, "access denied", e);
            } catch (AuthenticationFailureException e) {
                AccountLog.e(TAG, "auth error", e);
            }
            // Reached on any caught exception and when the content or its headers are null. The
            // caller gets null and no code telling these cases apart.
            return null;
        }

        @Override
        public MiLoginResult onNotificationLoginEnd(NotificationLoginEndParams params) {
            MiLoginResult.Builder resultBuilder = new MiLoginResult.Builder(params.userId, params.serviceId);
            MiLoginResult result = null;
            try {
                // Trades the passToken for a service token for params.serviceId.
                AccountInfo accountInfo = AccountHelper.getServiceTokenByPassToken(params.userId,
                        params.passToken, params.serviceId);
                if (accountInfo != null) {
                    result = resultBuilder.setAccountInfo(accountInfo).setResultCode(0).build();
                } else {
                    result = resultBuilder.setResultCode(API_ERROR).build();
                }
            } catch (NeedNotificationException e) {
                AccountLog.e(TAG, "need notification", e);
                result = resultBuilder.setNotificationUrl(e.getNotificationUrl()).setResultCode(NEED_NOTIFICATION).build();
            } catch (InvalidCredentialException e) {
                // Unlike the password path, this result does not set hasPwd.
                result = resultBuilder.setMetaLoginData(e.getMetaLoginData()).setCaptchaUrl(e.getCaptchaUrl()).setResultCode(INVALID_TOKEN).build();
            } catch (RuntimeException e) {
                letCrashAsync(e);
                AccountLog.e(TAG, "runtime exception", e);
                result = resultBuilder.setResultCode(INTERNAL_ERROR).build();
            } catch (Exception e) {
                result = resultBuilder.setResultCode(convertExceptionToErrorCode(e)).build();
            }
            return result;
        }
    };

    /**
     * Order matters: SSLException extends IOException, so it must be tested first. For example, an
     * SSLException gives SYSTEM_ERROR (10), while a plain IOException gives NETWORK_ERROR (5).
     * Both AuthenticationFailureException and InvalidResponseException map to BAD_AUTHENTICATION
     * (6).
     */
    final int convertExceptionToErrorCode(Exception e) {
        int code;
        if (e instanceof SSLException) {
            code = SYSTEM_ERROR;
            AccountLog.e(TAG, "system time or network error", e);
        } else if (e instanceof IOException) {
            code = NETWORK_ERROR;
            AccountLog.e(TAG, "network error", e);
        } else if (e instanceof IllegalDeviceException) {
            code = ILLEGAL_DEVICE;
            AccountLog.e(TAG, "illegal deviceId", e);
        } else if (e instanceof InvalidUserNameException) {
            code = INVALID_USERNAME;
            AccountLog.e(TAG, "invalid user name", e);
        } else if (e instanceof AccessDeniedException) {
            code = ACCESS_DENIED;
            AccountLog.e(TAG, "access denied", e);
        } else if (e instanceof AuthenticationFailureException) {
            code = BAD_AUTHENTICATION;
            AccountLog.e(TAG, "auth error", e);
        } else if (e instanceof InvalidResponseException) {
            code = BAD_AUTHENTICATION;
            AccountLog.e(TAG, "invalid response", e);
        } else {
            // any other exception type is unexpected here
            AccountLog.e(TAG, "this exception should not happen", e);
            // Exception types not listed above are not mapped. The callers reach this method from
            // a catch block, so the IllegalStateException propagates out of the Binder method.
            throw new IllegalStateException(e.getCause());
        }
        return code;
    }

    /**
     * Starts a thread whose only action is to throw e. The exception is uncaught there and goes to
     * that thread's uncaught-exception handler. The calling thread returns at once and does not
     * wait for it.
     */
    final void letCrashAsync(final RuntimeException e) {
        final Thread crashThread = new Thread() {
            public void run() {
                throw e;
            }
        };
        crashThread.start();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Every bind gets the same stub instance.
        return mStub;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // onCreate runs before onBind, so the settings context is in place before any stub method
        // can execute.
        XMPassportSettings.ensureApplicationContext(getApplication());
    }
}
