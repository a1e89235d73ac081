/*
 * Wraps PhoneLoginController's ticket, query, login and register calls, plus the account-store
 * update, and collects every returned future so that cancel() can stop them together. Most calls
 * pass the caller's callback straight through. loginByPhone intercepts success so that storing the
 * account comes first. queryDualPhoneUserInfo runs its own task on the shared passport pool,
 * making two server queries one after the other.
 */
package com.xiaomi.passport.v2.utils;

import android.app.Activity;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.QueryPhoneInfoParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportUIController;
import com.xiaomi.passport.uicontroller.PhoneLoginController;
import com.xiaomi.passport.uicontroller.SimpleFutureTask;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.manager.ErrorInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The phone sign-in calls of one screen. It keeps what it started so that cancel() stops their
 * answers when the screen goes; a phone login puts the account into the AccountManager (through
 * MiPassportUIControllerService) before it reports success.
 */
public class LoginUIController {
    private static final String TAG = "LoginUIController";

    /**
     * Receives the same AccountInfo that was stored, once the store step has succeeded.
     */
    public interface OnLoginSuccessRunnable {
        void run(AccountInfo accountInfo);
    }

    /**
     * Exactly one method runs per query, unless the query is cancelled or interrupted; then none
     * runs and the event is only logged.
     */
    public interface QueryDualPhoneUserInfoCallback {
        void onSuccess(List<RegisterUserInfo> userInfoList);

        /**
         * @param code the string id of the failure's message
         */
        void onFailed(int code);

        /**
         * Chosen in place of onFailed when either query throws InvalidPhoneOrTicketException.
         */
        void onTokenExpired();
    }

    private final Activity mActivity;
    private final PhoneLoginController mPhoneLoginController = new PhoneLoginController();
    /**
     * Futures leave this list only through cancel(). A finished future stays until then, and
     * cancelling it has no effect.
     */
    private final List<Future<?>> mFutures = new ArrayList<Future<?>>();

    public LoginUIController(Activity activity) {
        mActivity = activity;
    }

    private void keep(Future<?> future) {
        mFutures.add(future);
    }

    /**
     * Interrupts running work. A cancelled query or account update then reports nothing to its
     * caller.
     */
    public void cancel() {
        for (Future<?> future : mFutures) {
            future.cancel(true);
        }
        mFutures.clear();
    }

    public void sendPhoneLoginTicket(SendPhoneTicketParams params, PhoneLoginController.SendPhoneTicketCallback callback) {
        keep(mPhoneLoginController.sendPhoneLoginTicket(params, callback));
    }

    /**
     * @param userExplicitIntent whether the user asked for it (the ticket screen) rather than the
     *                           screen on its own (the SIM numbers)
     */
    public void queryPhoneUserInfo(QueryPhoneInfoParams params, PhoneLoginController.PhoneUserInfoCallback callback,
            boolean userExplicitIntent) {
        // The flag is only logged; the query is the same either way.
        AccountLog.d(TAG, "query phone user info, asked by the user: " + userExplicitIntent);
        keep(mPhoneLoginController.queryPhoneUserInfo(params, callback));
    }

    /**
     * Queries both SIM numbers; the list answers in the order of the arguments.
     */
    public void queryDualPhoneUserInfo(final QueryPhoneInfoParams params1, final QueryPhoneInfoParams params2,
            final QueryDualPhoneUserInfoCallback callback, boolean userExplicitIntent) {
        AccountLog.d(TAG, "query dual phone user info, asked by the user: " + userExplicitIntent);
        SimpleFutureTask<List<RegisterUserInfo>> task = new SimpleFutureTask<List<RegisterUserInfo>>(
                new Callable<List<RegisterUserInfo>>() {
                    @Override
                    public List<RegisterUserInfo> call() throws Exception {
                        // The two queries run one after another on the same thread, so a failure
                        // of the first skips the second and fails the whole call. Arrays.asList
                        // gives a fixed-size list in argument order.
                        return Arrays.asList(XMPassport.queryPhoneUserInfo(params1), XMPassport.queryPhoneUserInfo(params2));
                    }
                }, new SimpleFutureTask.Callback<List<RegisterUserInfo>>() {
                    @Override
                    public void call(SimpleFutureTask<List<RegisterUserInfo>> task) {
                        try {
                            callback.onSuccess(task.get());
                        } catch (CancellationException e) {
                            AccountLog.d(TAG, "query dual phone user info cancelled");
                        } catch (InterruptedException e) {
                            AccountLog.w(TAG, "query dual phone user info interrupted", e);
                        } catch (ExecutionException e) {
                            AccountLog.w(TAG, "query dual phone user info failed", e.getCause());
                            // Any other cause is mapped to a PhoneLoginController error code and
                            // then, by name, to a message string id. onFailed therefore receives a
                            // resource id, not an error code.
                            if (e.getCause() instanceof InvalidPhoneOrTicketException) {
                                callback.onTokenExpired();
                            } else {
                                callback.onFailed(ErrorInfo.getMsgIdGivenErrorCode(
                                        PhoneLoginController.errorCode(e.getCause())));
                            }
                        }
                    }
                });
        XiaomiPassportExecutor.getSingleton().execute(task);
        keep(task);
    }

    public void loginByPhone(PhoneTicketLoginParams params, final PhoneLoginController.TicketLoginCallback callback) {
        // Only onLoginSuccess is changed; every other outcome passes straight to the caller.
        keep(mPhoneLoginController.loginByPhone(params, new PhoneLoginController.TicketLoginCallback() {
            @Override
            public void onLoginSuccess(AccountInfo accountInfo) {
                // Success is reported only after the account store finishes. If storing fails, the
                // caller hears ERROR_UNKNOWN, so a login the server accepted can still reach the
                // caller as a failure.
                addOrUpdateAccountManager(accountInfo, new OnLoginSuccessRunnable() {
                    @Override
                    public void run(AccountInfo accountInfo) {
                        callback.onLoginSuccess(accountInfo);
                    }
                }, new Runnable() {
                    @Override
                    public void run() {
                        callback.onLoginFailed(PhoneLoginController.ErrorCode.ERROR_UNKNOWN, "failed to add the account");
                    }
                });
            }

            @Override
            public void onPhoneNumInvalid() {
                callback.onPhoneNumInvalid();
            }

            @Override
            public void onLoginFailed(PhoneLoginController.ErrorCode errorCode, String errorMessage) {
                callback.onLoginFailed(errorCode, errorMessage);
            }

            @Override
            public void onTicketOrTokenInvalid() {
                callback.onTicketOrTokenInvalid();
            }

            @Override
            public void onNeedNotification(String serviceId, String notificationUrl) {
                callback.onNeedNotification(serviceId, notificationUrl);
            }
        }));
    }

    public void registerByPhone(PhoneTokenRegisterParams params, PhoneLoginController.PhoneRegisterCallback callback) {
        keep(mPhoneLoginController.registerByPhone(params, callback));
    }

    /**
     * Adds the account, or updates it, in the AccountManager; then runs onSuccess, or onFailed.
     */
    public void addOrUpdateAccountManager(final AccountInfo accountInfo, final OnLoginSuccessRunnable onSuccess,
            final Runnable onFailed) {
        // The store future is kept as well, so cancel() also stops a pending account update, and
        // then neither onSuccess nor onFailed runs.
        keep(MiPassportUIController.get(mActivity).addOrUpdateAccountManager(accountInfo,
                new MiPassportLoginFuture.AddOrUpdateUICallback() {
                    @Override
                    protected void call(MiPassportLoginFuture.AddOrUpdateAccountFuture future) {
                        if (future.isCancelled()) {
                            return;
                        }
                        try {
                            // get() only surfaces a failure; its value is unused, and the original
                            // accountInfo goes to onSuccess.
                            future.get();
                            onSuccess.run(accountInfo);
                        } catch (InterruptedException | ExecutionException e) {
                            AccountLog.e(TAG, "failed to add the account", e);
                            onFailed.run();
                        }
                    }
                }));
    }
}
