/*
 * Client side of the intent-handler interface: it writes the request into a parcel, sends it
 * through the remote binder and reads back a boolean. Both parcels are recycled whether the call
 * succeeds or fails.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Intent;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IGuestAccountIntentHandler$Stub$Proxy implements IGuestAccountIntentHandler {
    private IBinder mRemote;

    IGuestAccountIntentHandler$Stub$Proxy(IBinder remote) {
        super();
        this.mRemote = remote;
    }

    public IBinder asBinder() {
        return this.mRemote;
    }

    public boolean handleIntent(Intent intent) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.xiaomi.accountsdk.guestaccount.IGuestAccountIntentHandler");
            // A leading 1 or 0 tells the receiver whether an Intent follows, so a null intent is
            // sent as a lone 0.
            if (intent != null) {
                data.writeInt(1);
                intent.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // Code 1 with flags 0 is a blocking call, which the stub's case 1 routes to
            // handleIntent.
            this.mRemote.transact(1, data, reply, 0);
            // Rethrows any exception the remote side reported before the result int is read.
            reply.readException();
            boolean handled;
            if (reply.readInt() == 0) {
                handled = false;
            } else {
                handled = true;
            }
            reply.recycle();
            data.recycle();
            return handled;
        } catch (Throwable e) {
            reply.recycle();
            data.recycle();
            throw e;
        }
    }
}
