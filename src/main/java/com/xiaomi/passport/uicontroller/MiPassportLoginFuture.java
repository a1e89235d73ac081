/*
 * Wraps each call to the sign-in service in a ClientFuture typed by its result, so that get()
 * returns AccountInfo, NotificationAuthResult or Void without casts at the caller. A UICallback
 * posts the finished future to the main looper, where the screen's typed call(F) runs. LoginFuture
 * turns a MiLoginResult with a nonzero code into a LoginFailure that carries the whole result.
 * failure later maps that code to a sign-in exception, and each concrete login future's
 * interpretExecutionException rethrows it under its own declared types. Only PasswordLoginFuture
 * checks for captcha and verification failures before the common cases.
 */
package com.xiaomi.passport.uicontroller;

import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.MiLoginResult;
import com.xiaomi.accountsdk.account.data.NotificationAuthResult;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.futureservice.ClientFuture;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.InvalidResponseException;

import java.io.IOException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * The screens' side of a call to MiPassportUIControllerService: the service's answer, turned into
 * what the screen reads, with a callback on the main thread once it is there.
 */
public abstract class MiPassportLoginFuture<T> extends ClientFuture {

    /**
     * The constructor is package-private, so these futures are made only inside this package, by
     * MiPassportUIController.
     */
    MiPassportLoginFuture(UICallback<?> callback) {
        super(callback);
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() throws InterruptedException, ExecutionException {
        // This cast is unchecked. It holds because each subclass below pairs its T with the type
        // that its convertServerDataToClientData returns, or with null.
        return (T) super.get();
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return (T) super.get(timeout, unit);
    }

    /**
     * Calls back on the main thread with the finished future.
     */
    public abstract static class UICallback<F extends MiPassportLoginFuture<?>> implements ClientCallback {
        /**
         * The handler is bound to the main looper when the callback is built, so a callback can be
         * created on any thread.
         */
        private final Handler mHandler = new Handler(Looper.getMainLooper());

        @SuppressWarnings("unchecked")
        @Override
        public final void call(final ClientFuture future) {
            // The future is posted rather than handled directly, so the screen's call(F) always
            // runs on the main thread, whichever thread finished the future. The method is final
            // so that subclasses cannot skip this step.
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // This cast is unchecked. It holds because each future's constructor accepts
                    // only the callback subclass whose F is that future's own type.
                    call((F) future);
                }
            });
        }

        protected abstract void call(F future);
    }

    /**
     * These empty subclasses fix F, so that a PasswordLoginFuture, for instance, can only be given
     * a PasswordLoginUICallback.
     */
    public abstract static class AddOrUpdateUICallback extends UICallback<AddOrUpdateAccountFuture> {
    }

    public abstract static class NotificationAuthUICallback extends UICallback<NotificationAuthFuture> {
    }

    public abstract static class NotificationLoginUICallback extends UICallback<NotificationLoginFuture> {
    }

    public abstract static class PasswordLoginUICallback extends UICallback<PasswordLoginFuture> {
    }

    public static class AddOrUpdateAccountFuture extends MiPassportLoginFuture<Void> {
        AddOrUpdateAccountFuture(AddOrUpdateUICallback callback) {
            super(callback);
        }

        @Override
        protected Object convertServerDataToClientData(Object serverData) {
            // Always null: addOrUpdateAccountManager has no result, and the controller's
            // ServiceCall for it returns null as well.
            return null;
        }
    }

    public static class NotificationAuthFuture extends MiPassportLoginFuture<NotificationAuthResult> {
        NotificationAuthFuture(NotificationAuthUICallback callback) {
            super(callback);
        }

        @Override
        protected Object convertServerDataToClientData(Object serverData) {
            // Passes the service's NotificationAuthResult through unchanged.
            return serverData;
        }
    }

    /**
     * A login's MiLoginResult: its account on result code 0, else the failure, which
     * interpretExecutionException throws as the sign-in exception it stands for.
     */
    public abstract static class LoginFuture extends MiPassportLoginFuture<AccountInfo> {
        LoginFuture(UICallback<?> callback) {
            super(callback);
        }

        @Override
        protected Object convertServerDataToClientData(Object serverData) {
            MiLoginResult result = (MiLoginResult) serverData;
            if (result.resultCode != 0) {
                // The unconverted result travels inside the exception, so that failure() can read
                // its code and the fields that each code needs.
                throw new LoginFailure(result);
            }
            return result.accountInfo;
        }

        /**
         * The exception for a failed call, by MiPassportUIControllerService's result codes.
         */
        static Exception failure(ExecutionException e) {
            // Picks the exception from the cause. A RemoteException (from binding, disconnection
            // or the transaction) is returned unchanged. Any other cause that is not a
            // LoginFailure becomes an InvalidResponseException with the cause's text; a null cause
            // gives the text "null". A LoginFailure is mapped by its code: code 4 gives
            // InvalidCredentialException with captchaUrl, metaLoginData and hasPwd; codes 5 and 10
            // both give an IOException; an unlisted code such as 6 gives
            // InvalidResponseException("result code 6").
            Throwable cause = e.getCause();
            if (cause instanceof RemoteException) {
                return (RemoteException) cause;
            }
            if (!(cause instanceof LoginFailure)) {
                return new InvalidResponseException(String.valueOf(cause));
            }
            MiLoginResult result = ((LoginFailure) cause).result;
            switch (result.resultCode) {
                case 1:
                    return new NeedCaptchaException(result.captchaUrl);
                case 2:
                    return new NeedVerificationException(result.metaLoginData, result.step1Token);
                case 3:
                    return new NeedNotificationException(result.notificationUrl);
                case 4:
                    return new InvalidCredentialException(result.captchaUrl, result.metaLoginData, result.hasPwd);
                case 5:
                case 10:
                    return new IOException("network error, result code " + result.resultCode);
                case 7:
                    return new AccessDeniedException("access denied");
                case 8:
                    return new InvalidUserNameException(result.userId);
                case 9:
                    return new IllegalDeviceException("illegal device id");
                default:
                    return new InvalidResponseException("result code " + result.resultCode);
            }
        }

        /**
         * Rethrows e as the first type in this chain that it matches, so that it leaves the method
         * under one of the declared checked types. Anything that matches none of them is thrown as
         * an InvalidResponseException carrying e's text.
         */
        static void throwCommon(Exception e) throws IOException, InvalidUserNameException, InvalidResponseException,
                AccessDeniedException, InvalidCredentialException, NeedNotificationException, IllegalDeviceException,
                RemoteException {
            if (e instanceof IOException) {
                throw (IOException) e;
            } else if (e instanceof InvalidUserNameException) {
                throw (InvalidUserNameException) e;
            } else if (e instanceof AccessDeniedException) {
                throw (AccessDeniedException) e;
            } else if (e instanceof InvalidCredentialException) {
                throw (InvalidCredentialException) e;
            } else if (e instanceof NeedNotificationException) {
                throw (NeedNotificationException) e;
            } else if (e instanceof IllegalDeviceException) {
                throw (IllegalDeviceException) e;
            } else if (e instanceof RemoteException) {
                throw (RemoteException) e;
            } else if (e instanceof InvalidResponseException) {
                throw (InvalidResponseException) e;
            }
            throw new InvalidResponseException(e.toString());
        }
    }

    public static class NotificationLoginFuture extends LoginFuture {
        NotificationLoginFuture(NotificationLoginUICallback callback) {
            super(callback);
        }

        /**
         * The notification login checks for no extra cases; every failure goes through the common
         * chain.
         */
        public void interpretExecutionException(ExecutionException e) throws IOException, InvalidUserNameException,
                InvalidResponseException, AccessDeniedException, InvalidCredentialException, NeedNotificationException,
                IllegalDeviceException, RemoteException {
            throwCommon(failure(e));
        }
    }

    public static class PasswordLoginFuture extends LoginFuture {
        PasswordLoginFuture(PasswordLoginUICallback callback) {
            super(callback);
        }

        public void interpretExecutionException(ExecutionException e) throws IOException, InvalidUserNameException,
                InvalidResponseException, AccessDeniedException, InvalidCredentialException, NeedNotificationException,
                IllegalDeviceException, RemoteException, NeedCaptchaException, NeedVerificationException {
            // Captcha and verification failures are checked first, because only the password flow
            // declares them. Everything else goes through the common chain.
            Exception failure = failure(e);
            if (failure instanceof NeedCaptchaException) {
                throw (NeedCaptchaException) failure;
            } else if (failure instanceof NeedVerificationException) {
                throw (NeedVerificationException) failure;
            }
            throwCommon(failure);
        }
    }

    /**
     * The exception is unchecked so that convertServerDataToClientData, which declares no checked
     * exceptions, can throw it.
     */
    static class LoginFailure extends RuntimeException {
        final MiLoginResult result;

        LoginFailure(MiLoginResult result) {
            super("login result code " + result.resultCode);
            this.result = result;
        }
    }
}
