/*
 * Wraps a ClientFuture so that waiting for a service token reports interruption, execution failure
 * and timeout as a ServiceTokenResult with an error code instead of a checked exception. Both get
 * overloads route through getInternal. Server-side data passes through
 * convertServerDataToClientData, which casts it and calls an overridable hook that returns its
 * input unchanged.
 */
package com.xiaomi.passport.servicetoken;

import android.os.RemoteException;

import com.xiaomi.accountsdk.futureservice.ClientFuture;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * ClientFuture for servicetoken.
 */
public class ServiceTokenFuture extends ClientFuture {

    public ServiceTokenFuture(ClientFuture.ClientCallback callback) {
        super(callback);
    }

    private ServiceTokenResult getInternal(Long timeout, TimeUnit unit) {
        try {
            // Waits with a limit only when both timeout and unit are given; if either is null it
            // blocks until the result arrives.
            if (timeout != null && unit != null) {
                return (ServiceTokenResult) super.get(timeout.longValue(), unit);
            } else {
                return (ServiceTokenResult) super.get();
            }
        } catch (InterruptedException e) {
            return new ServiceTokenResult.Builder(null)
                    .errorCode(ServiceTokenResult.ErrorCode.ERROR_CANCELLED).errorMessage(e.getMessage()).build();
        } catch (ExecutionException e) {
            // A RemoteException cause maps to ERROR_REMOTE_EXCEPTION with the wrapper's message.
            // Any other cause maps to ERROR_UNKNOWN with the cause's own message, or the wrapper's
            // message when there is no cause.
            if (e.getCause() instanceof RemoteException) {
                return new ServiceTokenResult.Builder(null)
                        .errorCode(ServiceTokenResult.ErrorCode.ERROR_REMOTE_EXCEPTION)
                        .errorMessage(e.getMessage()).build();
            } else {
                String msg = e.getCause() != null ? e.getCause().getMessage() : e.getMessage();
                return new ServiceTokenResult.Builder(null)
                        .errorCode(ServiceTokenResult.ErrorCode.ERROR_UNKNOWN).errorMessage(msg).build();
            }
        } catch (TimeoutException e) {
            // The message reads, for example, "time out after 5 SECONDS", built from the boxed
            // timeout and the unit's name.
            return new ServiceTokenResult.Builder(null)
                    .errorCode(ServiceTokenResult.ErrorCode.ERROR_TIME_OUT).errorMessage("time out after " + timeout + " " + unit).build();
        }
    }

    protected ServiceTokenResult convertServerDataToClientData(ServiceTokenResult serviceTokenResult) {
        return serviceTokenResult;
    }

    @Override
    protected Object convertServerDataToClientData(Object serverData) {
        return convertServerDataToClientData((ServiceTokenResult) serverData);
    }

    @Override
    public ServiceTokenResult get() {
        return getInternal(null, null);
    }

    @Override
    public ServiceTokenResult get(long timeout, TimeUnit unit) {
        return getInternal(timeout, unit);
    }

}
