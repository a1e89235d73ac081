/*
 * Runs each phone sign-in step of XMPassport as a SimpleFutureTask on the passport executor:
 * sending a login code, looking up the phone's account, logging in, registering, setting a
 * password and sending the password code. Each method returns its task to the caller. When the
 * task finishes, its Answer reads the outcome and passes either the value to onSuccess or the
 * thrown cause to onError. Each onError sends the exceptions its step expects to dedicated
 * callback methods, and sends all others to the step's failure method with an ErrorCode from
 * errorCode and the exception's message, which may be null.
 */
package com.xiaomi.passport.uicontroller;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.QueryPhoneInfoParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.data.SetPasswordParams;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidParameterException;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.SendVerifyCodeExceedLimitException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

import java.io.IOException;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

/**
 * The phone sign-in calls of the sign-in service: each runs on the passport executor and answers
 * its callback on the main thread, turning the service's exceptions into the callback's cases.
 * A cancelled call answers nothing.
 */
public class PhoneLoginController {
    private static final String TAG = "PhoneLoginController";

    /**
     * The coarse failure kinds that errorCode assigns to exceptions a step does not handle by
     * name.
     */
    public enum ErrorCode {
        ERROR_UNKNOWN,
        ERROR_NETWORK,
        ERROR_SERVER,
        ERROR_ACCESS_DENIED,
        ERROR_AUTH_FAIL
    }

    public interface SendPhoneTicketCallback {
        void onSentSuccess();

        void onSMSReachLimit();

        void onNeedCaptchaCode(String captchaUrl);

        void onSentFailed(ErrorCode errorCode, String errorMessage);

        void onPhoneNumInvalid();
    }

    public interface PhoneUserInfoCallback {
        void onNotRecycledRegisteredPhone(RegisterUserInfo userInfo);

        void onRecycledOrNotRegisteredPhone(RegisterUserInfo userInfo);

        void onProbablyRecycleRegisteredPhone(RegisterUserInfo userInfo);

        void onTicketOrTokenInvalid();

        void onPhoneNumInvalid();

        void onQueryFailed(ErrorCode errorCode, String errorMessage);
    }

    public interface TicketLoginCallback {
        void onLoginSuccess(AccountInfo accountInfo);

        void onPhoneNumInvalid();

        void onLoginFailed(ErrorCode errorCode, String errorMessage);

        void onTicketOrTokenInvalid();

        void onNeedNotification(String serviceId, String notificationUrl);
    }

    public interface PhoneRegisterCallback {
        void onRegisterSuccess(AccountInfo accountInfo);

        void onRegisterReachLimit();

        void onTokenExpired();

        void onRegisterFailed(ErrorCode errorCode, String errorMessage);
    }

    public interface SetPasswordCallback {
        void onSetSuccess(String newPassToken);

        void onNeedTicketOrTicketInvalid();

        void onPassTokenInvalid();

        void onHasPassword();

        void onSetFailed(ErrorCode errorCode, String errorMessage);
    }

    public interface SendSetPwdTicketCallback {
        void onSentSuccess(String phoneNumMask);

        void onSentFailed(ErrorCode errorCode, String errorMessage);

        void onSMSReachLimit();
    }

    /**
     * Where a call's answer goes: its value, or the exception the service threw.
     */
    private abstract static class Answer<T> implements SimpleFutureTask.Callback<T> {
        /**
         * Runs once the task is done. Cancellation and interruption are only logged, so neither
         * onSuccess nor onError is called for them. An ExecutionException hands its cause, meaning
         * the exception the Callable threw, to onError.
         */
        @Override
        public void call(SimpleFutureTask<T> task) {
            try {
                onSuccess(task.get());
            } catch (CancellationException e) {
                AccountLog.d(TAG, "cancelled");
            } catch (InterruptedException e) {
                AccountLog.w(TAG, "interrupted", e);
            } catch (ExecutionException e) {
                AccountLog.w(TAG, "failed", e.getCause());
                onError(e.getCause());
            }
        }

        abstract void onSuccess(T result);

        abstract void onError(Throwable e);
    }

    /**
     * The answer is attached before the task is queued, so it is in place however soon the task
     * finishes.
     */
    private static <T> SimpleFutureTask<T> submit(Callable<T> callable, Answer<T> answer) {
        SimpleFutureTask<T> task = new SimpleFutureTask<T>(callable, answer);
        XiaomiPassportExecutor.getSingleton().execute(task);
        return task;
    }

    /**
     * Checks the types in order and the first match wins: IOException gives ERROR_NETWORK,
     * AccessDeniedException gives ERROR_ACCESS_DENIED and AuthenticationFailureException gives
     * ERROR_AUTH_FAIL. Any other checked exception gives ERROR_SERVER. A RuntimeException, an
     * Error or null gives ERROR_UNKNOWN; for example, a NullPointerException gives ERROR_UNKNOWN.
     */
    public static ErrorCode errorCode(Throwable e) {
        if (e instanceof IOException) {
            return ErrorCode.ERROR_NETWORK;
        } else if (e instanceof AccessDeniedException) {
            return ErrorCode.ERROR_ACCESS_DENIED;
        } else if (e instanceof AuthenticationFailureException) {
            return ErrorCode.ERROR_AUTH_FAIL;
        } else if (e instanceof Exception && !(e instanceof RuntimeException)) {
            return ErrorCode.ERROR_SERVER;
        }
        return ErrorCode.ERROR_UNKNOWN;
    }

    public SimpleFutureTask<Void> sendPhoneLoginTicket(final SendPhoneTicketParams params,
            final SendPhoneTicketCallback callback) {
        return submit(new Callable<Void>() {
            @Override
            public Void call() throws Exception {
                XMPassport.sendPhoneLoginTicket(params);
                return null;
            }
        }, new Answer<Void>() {
            @Override
            void onSuccess(Void result) {
                callback.onSentSuccess();
            }

            @Override
            void onError(Throwable e) {
                // Only a captcha demand carries data to the callback, namely the address of the
                // captcha image. The limit and invalid-number cases carry none.
                if (e instanceof NeedCaptchaException) {
                    callback.onNeedCaptchaCode(((NeedCaptchaException) e).getCaptchaUrl());
                } else if (e instanceof SendVerifyCodeExceedLimitException) {
                    callback.onSMSReachLimit();
                } else if (e instanceof InvalidPhoneOrTicketException) {
                    callback.onPhoneNumInvalid();
                } else {
                    callback.onSentFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }

    public SimpleFutureTask<RegisterUserInfo> queryPhoneUserInfo(final QueryPhoneInfoParams params,
            final PhoneUserInfoCallback callback) {
        return submit(new Callable<RegisterUserInfo>() {
            @Override
            public RegisterUserInfo call() throws Exception {
                return XMPassport.queryPhoneUserInfo(params);
            }
        }, new Answer<RegisterUserInfo>() {
            @Override
            void onSuccess(RegisterUserInfo userInfo) {
                // Two statuses get their own callback. Every other status, including one added to
                // the enum later, is reported as recycled or not registered.
                switch (userInfo.status) {
                    case STATUS_REGISTERED_NOT_RECYCLED:
                        callback.onNotRecycledRegisteredPhone(userInfo);
                        break;
                    case STATUS_USED_POSSIBLY_RECYCLED:
                        callback.onProbablyRecycleRegisteredPhone(userInfo);
                        break;
                    default:
                        callback.onRecycledOrNotRegisteredPhone(userInfo);
                }
            }

            @Override
            void onError(Throwable e) {
                // Here an invalid phone or ticket is reported as an invalid ticket or token.
                if (e instanceof InvalidPhoneOrTicketException) {
                    callback.onTicketOrTokenInvalid();
                } else {
                    callback.onQueryFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }

    public SimpleFutureTask<AccountInfo> loginByPhone(final PhoneTicketLoginParams params,
            final TicketLoginCallback callback) {
        return submit(new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                return XMPassport.loginByPhone(params);
            }
        }, new Answer<AccountInfo>() {
            @Override
            void onSuccess(AccountInfo accountInfo) {
                callback.onLoginSuccess(accountInfo);
            }

            @Override
            void onError(Throwable e) {
                if (e instanceof InvalidPhoneOrTicketException) {
                    callback.onTicketOrTokenInvalid();
                } else if (e instanceof InvalidUserNameException) {
                    callback.onPhoneNumInvalid();
                } else if (e instanceof NeedNotificationException) {
                    // The service id comes from the request's params, not from the exception, and
                    // is passed along with the notification address.
                    callback.onNeedNotification(params.serviceId, ((NeedNotificationException) e).getNotificationUrl());
                } else {
                    callback.onLoginFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }

    public SimpleFutureTask<AccountInfo> registerByPhone(final PhoneTokenRegisterParams params,
            final PhoneRegisterCallback callback) {
        return submit(new Callable<AccountInfo>() {
            @Override
            public AccountInfo call() throws Exception {
                return XMPassport.regByPhone(params);
            }
        }, new Answer<AccountInfo>() {
            @Override
            void onSuccess(AccountInfo accountInfo) {
                callback.onRegisterSuccess(accountInfo);
            }

            @Override
            void onError(Throwable e) {
                // For registration, an invalid phone or ticket means the token has expired, and a
                // restricted user means the registration limit has been reached.
                if (e instanceof InvalidPhoneOrTicketException) {
                    callback.onTokenExpired();
                } else if (e instanceof UserRestrictedException) {
                    callback.onRegisterReachLimit();
                } else {
                    callback.onRegisterFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }

    public SimpleFutureTask<String> setPassword(final SetPasswordParams params, final SetPasswordCallback callback) {
        return submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                return XMPassport.setPassword(params);
            }
        }, new Answer<String>() {
            @Override
            void onSuccess(String passToken) {
                callback.onSetSuccess(passToken);
            }

            @Override
            void onError(Throwable e) {
                // The order matters only if one of these types extends another. An
                // InvalidParameterException is reported as the account already having a password.
                if (e instanceof InvalidPhoneOrTicketException) {
                    callback.onNeedTicketOrTicketInvalid();
                } else if (e instanceof InvalidCredentialException) {
                    callback.onPassTokenInvalid();
                } else if (e instanceof InvalidParameterException) {
                    callback.onHasPassword();
                } else {
                    callback.onSetFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }

    public SimpleFutureTask<String> sendSetPasswordTicket(final PassportInfo passportInfo, String serviceId,
            final SendSetPwdTicketCallback callback) {
        return submit(new Callable<String>() {
            @Override
            public String call() throws Exception {
                // Only passportInfo is sent. On success the step returns a masked phone number,
                // which is passed to onSentSuccess.
                return XMPassport.sendSetPasswordTicket(passportInfo);
            }
        }, new Answer<String>() {
            @Override
            void onSuccess(String phoneNumMask) {
                callback.onSentSuccess(phoneNumMask);
            }

            @Override
            void onError(Throwable e) {
                // The only case handled by name is the SMS limit; every other failure goes to
                // onSentFailed.
                if (e instanceof SendVerifyCodeExceedLimitException) {
                    callback.onSMSReachLimit();
                } else {
                    callback.onSentFailed(errorCode(e), e.getMessage());
                }
            }
        });
    }
}
