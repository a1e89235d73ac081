/*
 * Base for keepers that fetch a SIM slot's phone number in the background. The public obtain
 * methods de-duplicate by slot. While a task for that slot and mode is unfinished, they return the
 * same Future. Otherwise they start a new task on a cached thread pool, and that task runs the
 * subclass's blockObtainPhoneNum. Verified and plain requests are tracked in separate maps, so
 * both can run at once for one slot.
 */
package com.xiaomi.phonenum;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import android.os.CancellationSignal;
import com.xiaomi.phonenum.utils.PhoneUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public abstract class PhoneNumKeeper {
    protected PhoneUtil phoneUtil;
    /**
     * Read once at construction and never refreshed.
     */
    private final int slotCount;
    /**
     * Keys are autoboxed slot ids and values are each slot's latest Future. Entries are replaced
     * only once done and are never removed.
     */
    private Map obtainAndVerifyfutures = new HashMap();
    private Map obtainfutures = new HashMap();
    private ExecutorService executor = Executors.newCachedThreadPool();


    PhoneNumKeeper(PhoneUtil phoneUtil) {
        slotCount = phoneUtil.getPhoneCount();
        this.phoneUtil = phoneUtil;
    }

    abstract PhoneNum blockObtainPhoneNum(int slotId, boolean needVerify, CancellationSignal signal) throws IOException;

    public abstract void dispose();

    public int getSlotCount() {
        return slotCount;
    }

    public abstract boolean invalidatePhoneNum(int slotId);

    public abstract boolean invalidateVerifiedToken(int slotId);

    public Future obtainAndVerifyPhoneNum(int slotId) {
        // Locking on this keeps two callers from both seeing no live task and starting two fetches
        // for one slot.
        synchronized (this) {
            if (obtainAndVerifyfutures.get(slotId) == null || ((Future)obtainAndVerifyfutures.get(slotId)).isDone()) {
                obtainAndVerifyfutures.put(slotId, obtainPhoneNum(slotId, true));
                return (Future)obtainAndVerifyfutures.get(slotId);
            } else {
                return (Future)obtainAndVerifyfutures.get(slotId);
            }
        }
    }

    public Future obtainPhoneNum(int slotId) {
        synchronized (this) {
            if (obtainfutures.get(slotId) == null || ((Future)obtainfutures.get(slotId)).isDone()) {
                obtainfutures.put(slotId, obtainPhoneNum(slotId, false));
                return (Future)obtainfutures.get(slotId);
            } else {
                return (Future)obtainfutures.get(slotId);
            }
        }
    }

    /**
     * Each task gets its own CancellationSignal. An IOException becomes an IO_EXCEPTION result,
     * while other exceptions reach the caller through Future.get as an ExecutionException.
     */
    private Future obtainPhoneNum(final int slotId, final boolean needVerify) {
        final CancellationSignal signal = new CancellationSignal();
        Future future = new FutureTask(new Callable() {
            public PhoneNum call() {
                try {
                    return blockObtainPhoneNum(slotId, needVerify, signal);
                } catch (IOException e) {
                    return Error.IO_EXCEPTION.result(e.getMessage());
                }
            }
        }) {
            @Override
            public boolean cancel(boolean mayInterruptIfRunning) {
                // The signal fires only when super.cancel succeeds. A task that has already
                // completed or been cancelled leaves the signal untouched.
                if (super.cancel(mayInterruptIfRunning)) {
                    signal.cancel();
                    return true;
                }
                return false;
            }
        };
        // FutureTask implements Runnable, so the cast is needed only because the variable is
        // declared as Future.
        executor.execute((Runnable) future);
        return future;
    }

    public abstract void setUp(SetupFinishedListener listener);

    public static interface SetupFinishedListener {
        void onSetupFinished(Error error);
    }
}
