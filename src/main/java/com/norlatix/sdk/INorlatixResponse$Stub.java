/*
 * Server-side binder base. Subclasses implement onResult and onError, and onTransact unpacks the
 * parcels written by the proxy and dispatches to them. asInterface returns the local object when
 * the binder lives in this process, and otherwise wraps the binder in a proxy. The proxy and this
 * class share the transaction codes and the descriptor, so both sides must keep them equal.
 */
package com.norlatix.sdk;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class INorlatixResponse$Stub extends Binder implements INorlatixResponse {
    private static final String DESCRIPTOR = "com.norlatix.sdk.INorlatixResponse";
    static final int TRANSACTION_onResult = 1;
    static final int TRANSACTION_onError = 2;

    /**
     * Construct the stub and attach it to the interface.
     */
    public INorlatixResponse$Stub() {
        // Registers this object under the descriptor so that queryLocalInterface in asInterface
        // finds it within the same process.
        this.attachInterface(this, DESCRIPTOR);
    }

    /**
     * Cast an IBinder object into an com.norlatix.sdk.INorlatixResponse interface,
     * generating a proxy if needed.
     */
    public static INorlatixResponse asInterface(IBinder obj) {
        if ((obj == null)) {
            return null;
        }
        IInterface iin = (IInterface)obj.queryLocalInterface(DESCRIPTOR);
        if (((iin != null) && (iin instanceof INorlatixResponse))) {
            return ((INorlatixResponse)iin);
        }
        // A binder from another process gives null from queryLocalInterface, so calls go through a
        // proxy that marshals them.
        return new INorlatixResponse$Stub$Proxy(obj);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case INTERFACE_TRANSACTION:
            {
                // Answers the framework's query for the interface name with the descriptor.
                reply.writeString(DESCRIPTOR);
                return true;
            }

            case TRANSACTION_onError: {
                // Throws SecurityException when the caller wrote a different interface token.
                data.enforceInterface(DESCRIPTOR);
                int reply0 = data.readInt();
                String data0 = data.readString();
                Bundle arg2 = null;
                // A flag of 0 leaves the Bundle null, matching the proxy's encoding; any other
                // value means a Bundle follows.
                if (data.readInt() != 0) {
                    arg2 = (Bundle)Bundle.CREATOR.createFromParcel(data);
                }

                this.onError(reply0, data0, arg2);
                return true;
            }

            case TRANSACTION_onResult: {
                data.enforceInterface(DESCRIPTOR);
                Bundle result = null;
                if (data.readInt() != 0) {
                    result = (Bundle)Bundle.CREATOR.createFromParcel(data);
                }

                this.onResult(result);
                return true;
            }

            default: {
                // Codes that are not known here go to Binder's default handling.
                return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
