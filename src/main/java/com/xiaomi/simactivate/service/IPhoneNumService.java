/*
 * Proxy flattens each call into a Parcel in a fixed order and sends it, and Stub.onTransact reads
 * the same order back and calls the implementing method. Both sides must agree on the descriptor,
 * the transaction codes and the field order; changing any of them on one side breaks calls. Each
 * reply starts with an exception header. After it comes a Bundle for blockObtainPhoneNum, or an
 * int 0 or 1 for the two invalidate calls.
 */
package com.xiaomi.simactivate.service;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The system phone number service's binder interface, as MiuiPhoneNumKeeper calls it. Every call
 * sends version, appId and slotId; blockObtainPhoneNum also sends needVerify.
 */
public interface IPhoneNumService extends IInterface {
    Bundle blockObtainPhoneNum(int version, String appId, int slotId, boolean needVerify) throws RemoteException;

    boolean invalidatePhoneNum(int version, String appId, int slotId) throws RemoteException;

    boolean invalidateVerifiedToken(int version, String appId, int slotId) throws RemoteException;

    abstract class Stub extends Binder implements IPhoneNumService {
        /**
         * The proxy writes this as the interface token and the stub checks it with
         * enforceInterface, so both ends must match exactly.
         */
        private static final String DESCRIPTOR = "com.xiaomi.simactivate.service.IPhoneNumService";
        /**
         * The codes run consecutively from FIRST_CALL_TRANSACTION. The range check in onTransact
         * relies on that, so a new call must take the next number.
         */
        static final int TRANSACTION_blockObtainPhoneNum = FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_invalidatePhoneNum = FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_invalidateVerifiedToken = FIRST_CALL_TRANSACTION + 2;

        public Stub() {
            // Registers this object under the descriptor, so asInterface in the same process gets
            // it straight back.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPhoneNumService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            // A same-process caller gets the object itself with no parceling; a binder from
            // another process is wrapped in a Proxy.
            return local instanceof IPhoneNumService ? (IPhoneNumService) local : new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            // Other codes go to Binder, which handles the system's own transactions such as
            // interface queries.
            if (code < TRANSACTION_blockObtainPhoneNum || code > TRANSACTION_invalidateVerifiedToken) {
                return super.onTransact(code, data, reply, flags);
            }
            // Throws SecurityException if the caller wrote a different token, before any field is
            // read.
            data.enforceInterface(DESCRIPTOR);
            int version = data.readInt();
            String appId = data.readString();
            int slotId = data.readInt();
            if (code == TRANSACTION_blockObtainPhoneNum) {
                // needVerify is read last, matching Proxy.call, which writes it after slotId and
                // only for this call.
                Bundle result = blockObtainPhoneNum(version, appId, slotId, data.readInt() != 0);
                // The header goes first so that Proxy's readException meets it before the result.
                reply.writeNoException();
                reply.writeBundle(result);
            } else {
                boolean result = code == TRANSACTION_invalidatePhoneNum
                        ? invalidatePhoneNum(version, appId, slotId) : invalidateVerifiedToken(version, appId, slotId);
                reply.writeNoException();
                // A boolean travels as an int, 1 for true.
                reply.writeInt(result ? 1 : 0);
            }
            return true;
        }

        private static class Proxy implements IPhoneNumService {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /** Sends one call and returns the reply, positioned after the exception header. */
            private Parcel call(int code, int version, String appId, int slotId, Boolean needVerify) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(version);
                    data.writeString(appId);
                    data.writeInt(slotId);
                    if (needVerify != null) {
                        data.writeInt(needVerify ? 1 : 0);
                    }
                    // Flags 0 make the call synchronous: it blocks until the remote side has
                    // replied.
                    remote.transact(code, data, reply, 0);
                    // Rethrows an exception the remote side wrote into the reply, as a
                    // RemoteException or a runtime exception.
                    reply.readException();
                    return reply;
                } catch (RemoteException | RuntimeException e) {
                    // On failure the reply is recycled here, since the caller never receives it.
                    // On success the caller owns it and must recycle it.
                    reply.recycle();
                    throw e;
                } finally {
                    // The request parcel is not needed once transact has returned.
                    data.recycle();
                }
            }

            @Override
            public Bundle blockObtainPhoneNum(int version, String appId, int slotId, boolean needVerify) throws RemoteException {
                Parcel reply = call(TRANSACTION_blockObtainPhoneNum, version, appId, slotId, needVerify);
                try {
                    // Uses this class's loader, so Parcelable values inside the Bundle can be
                    // resolved.
                    return reply.readBundle(getClass().getClassLoader());
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean invalidatePhoneNum(int version, String appId, int slotId) throws RemoteException {
                Parcel reply = call(TRANSACTION_invalidatePhoneNum, version, appId, slotId, null);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }

            @Override
            public boolean invalidateVerifiedToken(int version, String appId, int slotId) throws RemoteException {
                Parcel reply = call(TRANSACTION_invalidateVerifiedToken, version, appId, slotId, null);
                try {
                    return reply.readInt() != 0;
                } finally {
                    reply.recycle();
                }
            }
        }
    }
}
