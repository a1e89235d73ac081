/*
 * Completion is one-shot: FutureTask keeps only the first result, failure or cancellation and
 * ignores every later attempt to set one.
 */
package com.xiaomi.accountsdk.futureservice;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * The client's side of a call answered by a service: the service side hands its data to
 * setServerData (or its failure to setServerSideThrowable), the client reads the converted data
 * with get, and the callback, when there is one, is called once the future is done.
 */
public abstract class ClientFuture extends FutureTask<Object> {
    private final ClientCallback mClientCallback;

    public interface ClientCallback {
        void call(ClientFuture future);
    }

    protected ClientFuture(ClientCallback callback) {
        // The callable is never meant to run. Calling run would complete the future with this
        // IllegalStateException as its failure.
        super(new Callable<Object>() {
            @Override
            public Object call() {
                throw new IllegalStateException("a ClientFuture is set by its server side, not run");
            }
        });
        mClientCallback = callback;
    }

    protected abstract Object convertServerDataToClientData(Object serverData);

    /**
     * Conversion runs on the caller's thread before set. If it throws, the exception reaches the
     * caller and the future stays incomplete.
     */
    public final void setServerData(Object serverData) {
        set(convertServerDataToClientData(serverData));
    }

    public final void setServerSideThrowable(Throwable throwable) {
        setException(throwable);
    }

    @Override
    protected void done() {
        if (mClientCallback != null) {
            mClientCallback.call(this);
        }
    }
}
