/*
 * Forwards phone number requests to a system service bound through an Android intent, sending a
 * fixed 1 and the app id with each call. setUp binds the service. The connection callback stores
 * the binder proxy, marks setup done and releases setUpLatch. Each request method first waits on
 * that latch in checkSetUp, so a request made before the bind completes waits instead of failing.
 * setUp must run first, because until a connect, a failed bind or dispose opens the latch, the
 * wait has nothing to release it. Requests after dispose throw IllegalStateException.
 */
package com.xiaomi.phonenum;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import android.os.CancellationSignal;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.PhoneUtil;
import com.xiaomi.simactivate.service.IPhoneNumService;

import java.util.concurrent.CountDownLatch;

public class MiuiPhoneNumKeeper extends PhoneNumKeeper {
    /**
     * Only onServiceConnected sets this to true, and only dispose clears it. setUp skips binding
     * when it is already true.
     */
    boolean mSetupDone = false;
    IPhoneNumService mService;
    private Context mContext;
    private String mAppId;
    private boolean mDisposed = false;
    private ServiceConnection mServiceConnection;
    private Logger logger = LoggerManager.getLogger();

    MiuiPhoneNumKeeper(Context context, String appId, PhoneUtil phoneUtil) {
        super(phoneUtil);
        // The service is bound and unbound through the application context rather than the
        // caller's component context.
        mContext = context.getApplicationContext();
        this.mAppId = appId;
    }

    /**
     * Returns only when all three conditions hold: the connection arrived, dispose has not run,
     * and a service proxy is present. A failed bind or a dispose opens the latch without meeting
     * them, so the call throws instead.
     */
    private void checkSetUp() {
        try {
            waitSetUp();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        if (!mSetupDone || mDisposed || mService == null) {
            throw new IllegalStateException("MpHelper is not setup.");
        }
    }

    /**
     * Released once by onServiceConnected. dispose replaces it and opens the new one after marking
     * the keeper disposed, so later callers fail the state check instead of passing a spent latch.
     */
    CountDownLatch setUpLatch = new CountDownLatch(1);

    private void waitSetUp() throws InterruptedException {
        setUpLatch.await();
    }

    @Override
    public PhoneNum blockObtainPhoneNum(int slotId, boolean needVerify, final CancellationSignal signal) {
        checkSetUp();
        PhoneNum result;
        try {
            // The service answers with a Bundle, which the PhoneNum builder turns into a result.
            Bundle resultBundle = mService.blockObtainPhoneNum(1, mAppId, slotId, needVerify);
            result = new PhoneNum.Builder().bundle(resultBundle).build();
        } catch (RemoteException e) {
            // A remote failure becomes an UNKNOW error result rather than an exception, so the
            // future still completes with a value.
            result = Error.UNKNOW.result();
        }
        return result;
    }

    @Override
    public void dispose() {
        // A fresh latch keeps calls after dispose from seeing the old connection as ready; it is
        // opened once the keeper is marked disposed, so those calls throw in checkSetUp.
        setUpLatch = new CountDownLatch(1);
        mSetupDone = false;

        // Unbinding happens only when setUp created a connection. A second dispose finds both
        // fields null and skips it.
        if (mServiceConnection != null && mContext != null) {
            mContext.unbindService(mServiceConnection);
        }
        mDisposed = true;
        setUpLatch.countDown();
        mContext = null;
        mServiceConnection = null;
        mService = null;
    }

    @Override
    public boolean invalidatePhoneNum(int slotId) {
        checkSetUp();
        boolean result = false;
        try {
            // On RemoteException the failure is logged and the method returns false. The
            // verified-token variant below works the same way.
            result = mService.invalidatePhoneNum(1, mAppId, slotId);
        } catch (RemoteException e) {
            logger.e("MiuiPhoneNumKeeper", "invalidatePhoneNum", e);
        }
        return result;
    }

    @Override
    public boolean invalidateVerifiedToken(int slotId) {
        checkSetUp();
        boolean result = false;
        try {
            result = mService.invalidateVerifiedToken(1, mAppId, slotId);
        } catch (RemoteException e) {
            logger.e("MiuiPhoneNumKeeper", "invalidateVerifiedToken", e);
        }
        return result;
    }

    @Override
    public void setUp(final SetupFinishedListener listener) {
        // When already connected, success is reported at once and no second binding is made.
        if (mSetupDone) {
            listener.onSetupFinished(Error.NONE);
        } else {
            // Setting the package limits the intent to the service in that one package.
            Intent systemService = new Intent("com.xiaomi.simactivate.service.ACTION_BIND_SYSTEM_PHONE_SERVICE");
            systemService.setPackage("com.xiaomi.simactivate.service");
            mServiceConnection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name,
                                               IBinder service) {
                    mService = IPhoneNumService.Stub.asInterface(service);
                    mSetupDone = true;
                    setUpLatch.countDown();
                    // The listener runs only after the latch is released, so requests that were
                    // already waiting can proceed.
                    listener.onSetupFinished(Error.NONE);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {

                }
            };
            boolean isSuccess = mContext.bindService(systemService, mServiceConnection, Context.BIND_AUTO_CREATE);
            // A failed bind also opens the latch, so later calls fail in checkSetUp instead of
            // blocking.
            if (!isSuccess) {
                setUpLatch.countDown();
                listener.onSetupFinished(Error.UNKNOW);
            }
        }
    }
}
