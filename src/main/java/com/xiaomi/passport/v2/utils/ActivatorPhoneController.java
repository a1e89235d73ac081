/*
 * Reads the device's SIM numbers through a PhoneNumKeeper. Each public lookup first waits for the
 * keeper's setup, then runs a blocking task on the shared passport pool and turns its result into
 * one callback. Tasks are kept in mFutures so that cancel() can stop them and then dispose the
 * keeper. A setup failure is not reported as an error: it arrives as a null result, which the
 * callbacks turn into onNone or onFailed.
 */
package com.xiaomi.passport.v2.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.uicontroller.SimpleFutureTask;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.phonenum.PhoneNumKeeper;
import com.xiaomi.phonenum.PhoneNumKeeperFactory;
import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * The SIM numbers of this device, as the phone number library obtains (and, where it can,
 * verifies) them through its server. Answers come on the main thread; cancel() stops them.
 */
public class ActivatorPhoneController {
    private static final String TAG = "ActivatorPhoneController";

    /**
     * Exactly one method runs per lookup, chosen by how many slots gave a number: zero, one, or
     * two or more. A cancelled lookup runs none of them.
     */
    public interface PhoneNumCallback {
        void onSingleSIM(ActivatorPhoneInfo activatorPhoneInfo);

        void onDualSIM(ActivatorPhoneInfo activatorPhoneInfo1, ActivatorPhoneInfo activatorPhoneInfo2);

        void onNone();
    }

    /**
     * onSuccess runs only for a number the library marked verified. Every other outcome except
     * cancellation, including a failed setup, runs onFailed.
     */
    public interface VerifyPhoneCallback {
        void onSuccess(ActivatorPhoneInfo activatorPhoneInfo);

        void onFailed();
    }

    private final PhoneNumKeeper mPhoneNumKeeper;
    /**
     * Holds every task that whenSetUp starts. Tasks leave this list only through cancel(), which
     * cancels them all and clears it.
     */
    private final List<Future<?>> mFutures = new ArrayList<Future<?>>();

    public ActivatorPhoneController(Activity activity) {
        // The app's package name is its id at the phone number server.
        mPhoneNumKeeper = new PhoneNumKeeperFactory().createPhoneNumKeeper(activity, activity.getPackageName());
    }

    /**
     * Sets the keeper up (binding the system service where there is one) and runs the task once it
     * is ready, or answers a failed setup with the task's null result.
     */
    private <T> void whenSetUp(final Callable<T> callable, final SimpleFutureTask.Callback<T> callback) {
        mPhoneNumKeeper.setUp(new PhoneNumKeeper.SetupFinishedListener() {
            @Override
            public void onSetupFinished(Error error) {
                if (error != Error.NONE) {
                    AccountLog.w(TAG, "phone number keeper not set up: " + error);
                }
                // On a setup error the real callable is replaced by one that returns null. The
                // callback therefore still runs once, and it reads the null as no number.
                SimpleFutureTask<T> task = new SimpleFutureTask<T>(error == Error.NONE ? callable : new Callable<T>() {
                    @Override
                    public T call() {
                        return null;
                    }
                }, callback);
                // The task is kept before it is queued, so a cancel() from this point on reaches
                // it.
                mFutures.add(task);
                XiaomiPassportExecutor.getSingleton().execute(task);
            }
        });
    }

    /**
     * Returns a finished task's value, or null. Cancellation gives null quietly; an interrupt or
     * an exception thrown by the task gives null with a warning. Callers treat null like an empty
     * answer.
     */
    private static <T> T result(SimpleFutureTask<T> task) {
        try {
            return task.get();
        } catch (CancellationException e) {
            return null;
        } catch (InterruptedException | ExecutionException e) {
            AccountLog.w(TAG, "failed to get the phone number", e);
            return null;
        }
    }

    /**
     * The slot's number, or null when the library has none.
     */
    private static ActivatorPhoneInfo activatorPhone(Future<?> future, int slotId, boolean verified)
            throws InterruptedException, ExecutionException {
        // Blocks until the keeper's future yields a value. The cast throws ClassCastException for
        // anything other than a PhoneNum.
        PhoneNum phoneNum = (PhoneNum) future.get();
        // getLocalActivatorPhone passes verified as false, so unverified numbers are still listed.
        // obtainAndVerifyPhoneNum passes true, so for it an unverified number counts as none.
        if (phoneNum == null || phoneNum.errorCode != Error.NONE.code || TextUtils.isEmpty(phoneNum.number)
                || (verified && !phoneNum.isVerified)) {
            AccountLog.i(TAG, "no number in slot " + slotId + ": " + phoneNum);
            return null;
        }
        return new ActivatorPhoneInfo(phoneNum.number, slotId, phoneNum.copywriter, phoneNum.operatorLink);
    }

    /**
     * The numbers of the SIMs in the device, one or two; none when no slot has a number.
     */
    public void getLocalActivatorPhone(final PhoneNumCallback callback, boolean userExplicitIntent) {
        AccountLog.d(TAG, "get local activator phone, asked by the user: " + userExplicitIntent);
        whenSetUp(new Callable<List<ActivatorPhoneInfo>>() {
            @Override
            public List<ActivatorPhoneInfo> call() throws Exception {
                List<ActivatorPhoneInfo> phones = new ArrayList<ActivatorPhoneInfo>();
                // Asks each slot in turn, waiting for one before asking the next, and skips slots
                // with no usable number. For example, with slots 0 and 1 where only slot 1 has a
                // number, the list holds one entry with slotId 1.
                for (int slotId = 0; slotId < mPhoneNumKeeper.getSlotCount(); slotId++) {
                    ActivatorPhoneInfo phone = activatorPhone(mPhoneNumKeeper.obtainPhoneNum(slotId), slotId, false);
                    if (phone != null) {
                        phones.add(phone);
                    }
                }
                return phones;
            }
        }, new SimpleFutureTask.Callback<List<ActivatorPhoneInfo>>() {
            @Override
            public void call(SimpleFutureTask<List<ActivatorPhoneInfo>> task) {
                // A cancelled task tells the caller nothing, not even onNone.
                if (task.isCancelled()) {
                    return;
                }
                List<ActivatorPhoneInfo> phones = result(task);
                // A null list means setup failed or the task threw; both are reported as no SIM
                // number.
                if (phones == null || phones.isEmpty()) {
                    callback.onNone();
                } else if (phones.size() == 1) {
                    callback.onSingleSIM(phones.get(0));
                } else {
                    // Only the first two entries are reported. The list is in slot order, so the
                    // first argument is the lower slot.
                    callback.onDualSIM(phones.get(0), phones.get(1));
                }
            }
        });
    }

    /**
     * The slot's number as the carrier verified it; fails where the number can't be verified.
     */
    public void obtainAndVerifyPhoneNum(Activity activity, final int slotId, final VerifyPhoneCallback callback) {
        whenSetUp(new Callable<ActivatorPhoneInfo>() {
            @Override
            public ActivatorPhoneInfo call() throws Exception {
                return activatorPhone(mPhoneNumKeeper.obtainAndVerifyPhoneNum(slotId), slotId, true);
            }
        }, new SimpleFutureTask.Callback<ActivatorPhoneInfo>() {
            @Override
            public void call(SimpleFutureTask<ActivatorPhoneInfo> task) {
                if (task.isCancelled()) {
                    return;
                }
                ActivatorPhoneInfo phone = result(task);
                if (phone != null) {
                    callback.onSuccess(phone);
                } else {
                    callback.onFailed();
                }
            }
        });
    }

    /**
     * Starts verifying the slot's number ahead, so that a later obtainAndVerifyPhoneNum finds it
     * under way.
     */
    public void startVerifyPhoneNum(int slotId) {
        // The keeper's returned future is not kept in mFutures, so cancel() does not cancel it;
        // only the keeper's dispose() reaches this work.
        mPhoneNumKeeper.obtainAndVerifyPhoneNum(slotId);
    }

    /**
     * Drops the slot's stored number, so that the next lookup asks the server again.
     */
    public void invalidateCathePhoneNum(int slotId) {
        mPhoneNumKeeper.invalidatePhoneNum(slotId);
    }

    /**
     * Cancels with interruption, so a slot lookup blocked in future.get() ends early. Each
     * callback returns as soon as it sees its task was cancelled, and the keeper is disposed
     * afterwards.
     */
    public void cancel() {
        for (Future<?> future : mFutures) {
            future.cancel(true);
        }
        mFutures.clear();
        mPhoneNumKeeper.dispose();
    }
}
