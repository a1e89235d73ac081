/*
 * Plays the service side of ServiceTokenFuture by setting either a result or a throwable, then
 * checks what get returns. A result that was set comes back as the same object, and the callback
 * receives the future itself. A RemoteException, any other throwable and a wait that runs out each
 * come back as a ServiceTokenResult with an error code, never as an exception.
 */
package com.xiaomi.passport.servicetoken;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.RemoteException;

import com.xiaomi.accountsdk.futureservice.ClientFuture;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class ServiceTokenFutureTest {
    @Test
    public void theServerSidesAnswerReachesGetAndTheCallback() {
        final AtomicReference<ClientFuture> called = new AtomicReference<ClientFuture>();
        ServiceTokenFuture future = new ServiceTokenFuture(new ClientFuture.ClientCallback() {
            @Override
            public void call(ClientFuture f) {
                called.set(f);
            }
        });
        ServiceTokenResult result = new ServiceTokenResult.Builder("sid").build();
        // Setting the server data completes the future, so get returns it at once, and by then the
        // callback has run.
        future.setServerData(result);
        assertSame(result, future.get());
        assertSame(future, called.get());
    }

    @Test
    public void failuresAndTimeoutsBecomeErrorCodes() {
        // A null callback is accepted when only get is used.
        ServiceTokenFuture remote = new ServiceTokenFuture(null);
        remote.setServerSideThrowable(new RemoteException("binder died"));
        // A RemoteException maps to ERROR_REMOTE_EXCEPTION; any other throwable maps to
        // ERROR_UNKNOWN and keeps its message.
        assertEquals(ServiceTokenResult.ErrorCode.ERROR_REMOTE_EXCEPTION, remote.get().errorCode);

        ServiceTokenFuture other = new ServiceTokenFuture(null);
        other.setServerSideThrowable(new IllegalStateException("no account"));
        assertEquals(ServiceTokenResult.ErrorCode.ERROR_UNKNOWN, other.get().errorCode);
        assertEquals("no account", other.get().errorMessage);

        ServiceTokenFuture pending = new ServiceTokenFuture(null);
        // Nothing is ever set, so the 10 ms wait runs out and get gives ERROR_TIME_OUT instead of
        // throwing.
        assertEquals(ServiceTokenResult.ErrorCode.ERROR_TIME_OUT, pending.get(10, TimeUnit.MILLISECONDS).errorCode);
    }
}
