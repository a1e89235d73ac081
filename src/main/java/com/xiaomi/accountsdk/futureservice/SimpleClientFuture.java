/*
 * A future that hands the server's value to callers unchanged and refuses to block on the main
 * thread. Each get overload compares the current looper with the main looper and throws
 * IllegalStateException there instead of waiting.
 */
package com.xiaomi.accountsdk.futureservice;

import android.os.Looper;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class SimpleClientFuture extends ClientFuture {
    public SimpleClientFuture() {
        // Passes null as the argument to ClientFuture's constructor.
        super(null);
    }

    /**
     * Identity conversion, so get returns exactly the object the server side produced.
     */
    protected Object convertServerDataToClientData(Object serverData) {
        return serverData;
    }

    public Object get() throws InterruptedException, ExecutionException {
        // A thread with no looper gets null from myLooper, which never equals the main looper, so
        // that thread may block.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("SimpleClientFuture#get() should NOT be called on main thread!");
        } else {
            return super.get();
        }
    }

    public Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw new IllegalStateException("SimpleClientFuture#get(long, TimeUnit) should NOT be called on main thread!");
        } else {
            return super.get(timeout, unit);
        }
    }
}
