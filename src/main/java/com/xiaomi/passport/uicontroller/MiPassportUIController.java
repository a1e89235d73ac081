/*
 * Gives the screens asynchronous access to MiPassportUIControllerService. Each public method
 * creates the matching future with its callback, wraps one service method in a ServiceCall and
 * hands both to call(). call() binds the service, runs the ServiceCall on the passport executor
 * once connected, stores the answer or the thrown exception in the future, and then unbinds on the
 * main thread. Every request makes its own binding, and its future is returned at once, before the
 * service has answered.
 */
package com.xiaomi.passport.uicontroller;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.RemoteException;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.NotificationLoginEndParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.futureservice.ClientFuture;
import com.xiaomi.passport.MiPassportUIControllerService;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;

/**
 * The screens' client of MiPassportUIControllerService: each call binds the service, runs in it
 * off the main thread, hands the answer to its future and unbinds.
 */
public class MiPassportUIController {
    private final Context mContext;

    private MiPassportUIController(Context context) {
        // Only the application context is kept, so a pending call does not hold on to the Activity
        // that started it.
        mContext = context.getApplicationContext();
    }

    /**
     * Returns a new controller on every call; instances share no state.
     */
    public static MiPassportUIController get(Context context) {
        return new MiPassportUIController(context);
    }

    public MiPassportLoginFuture.PasswordLoginFuture loginByPassword(final PasswordLoginParams params,
            MiPassportLoginFuture.PasswordLoginUICallback callback) {
        MiPassportLoginFuture.PasswordLoginFuture future = new MiPassportLoginFuture.PasswordLoginFuture(callback);
        call(future, new ServiceCall() {
            @Override
            public Object call(IMiPassportUIControllerService service) throws RemoteException {
                return service.loginByPassword(params);
            }
        });
        return future;
    }

    public MiPassportLoginFuture.AddOrUpdateAccountFuture addOrUpdateAccountManager(final AccountInfo accountInfo,
            MiPassportLoginFuture.AddOrUpdateUICallback callback) {
        MiPassportLoginFuture.AddOrUpdateAccountFuture future = new MiPassportLoginFuture.AddOrUpdateAccountFuture(callback);
        call(future, new ServiceCall() {
            @Override
            public Object call(IMiPassportUIControllerService service) throws RemoteException {
                service.addOrUpdateAccountManager(accountInfo);
                // The service method is void, and AddOrUpdateAccountFuture ignores the server data
                // anyway.
                return null;
            }
        });
        return future;
    }

    public MiPassportLoginFuture.NotificationAuthFuture onNotificationAuthEnd(final String url,
            MiPassportLoginFuture.NotificationAuthUICallback callback) {
        MiPassportLoginFuture.NotificationAuthFuture future = new MiPassportLoginFuture.NotificationAuthFuture(callback);
        call(future, new ServiceCall() {
            @Override
            public Object call(IMiPassportUIControllerService service) throws RemoteException {
                return service.onNotificationAuthEnd(url);
            }
        });
        return future;
    }

    public MiPassportLoginFuture.NotificationLoginFuture onNotificationLoginEnd(final NotificationLoginEndParams params,
            MiPassportLoginFuture.NotificationLoginUICallback callback) {
        MiPassportLoginFuture.NotificationLoginFuture future = new MiPassportLoginFuture.NotificationLoginFuture(callback);
        call(future, new ServiceCall() {
            @Override
            public Object call(IMiPassportUIControllerService service) throws RemoteException {
                return service.onNotificationLoginEnd(params);
            }
        });
        return future;
    }

    /**
     * Runs one service method on the bound interface. It may throw RemoteException, which call()
     * stores in the future as the failure.
     */
    private interface ServiceCall {
        Object call(IMiPassportUIControllerService service) throws RemoteException;
    }

    private void call(final ClientFuture future, final ServiceCall serviceCall) {
        // Captured here so that the unbind can be posted back to the main thread from the executor
        // thread.
        final Handler mainHandler = new Handler(Looper.getMainLooper());
        ServiceConnection connection = new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder binder) {
                final IMiPassportUIControllerService service = IMiPassportUIControllerService.Stub.asInterface(binder);
                // Kept so that the executor's Runnable can later unbind this same connection.
                final ServiceConnection connection = this;
                // The platform delivers onServiceConnected on the main thread, and a binder call
                // can block until the service answers, so the call is moved onto the passport
                // executor.
                XiaomiPassportExecutor.getSingleton().execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            future.setServerData(serviceCall.call(service));
                        } catch (RemoteException | RuntimeException e) {
                            future.setServerSideThrowable(e);
                        } finally {
                            // Unbinding happens only after the answer or the failure has been
                            // stored, on success and on failure alike, and always on the main
                            // thread.
                            mainHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mContext.unbindService(connection);
                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
                // Called when the service's process goes away while bound; the future is given a
                // RemoteException in place of an answer.
                future.setServerSideThrowable(new RemoteException("sign-in service disconnected"));
            }
        };
        Intent intent = new Intent(mContext, MiPassportUIControllerService.class);
        // When bindService returns false, no connection callback follows, so the future fails
        // straight away instead of waiting.
        if (!mContext.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
            future.setServerSideThrowable(new RemoteException("cannot bind the sign-in service"));
        }
    }
}
