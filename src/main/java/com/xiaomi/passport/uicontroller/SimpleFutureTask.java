/*
 * Runs a Callable as a FutureTask and, once it ends by result, exception or cancellation, hands
 * the task itself to the callback on the main thread, where get() no longer blocks.
 */
package com.xiaomi.passport.uicontroller;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * A task whose callback runs on the main thread once it is done (also when cancelled or failed).
 */
public class SimpleFutureTask<T> extends FutureTask<T> {
    private final Callback<T> mCallback;

    public interface Callback<T> {
        void call(SimpleFutureTask<T> task);
    }

    public SimpleFutureTask(Callable<T> callable, Callback<T> callback) {
        super(callable);
        mCallback = callback;
    }

    @Override
    protected void done() {
        // With a null callback, completion is silent. done() runs on whichever thread completed or
        // cancelled the task, so the post moves the callback off that thread.
        if (mCallback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    mCallback.call(SimpleFutureTask.this);
                }
            });
        }
    }
}
