/*
 * Server base class for the intent-handler interface, plus the asInterface factory that callers
 * use to get a handler from a binder. asInterface returns the local object when the binder belongs
 * to this process and otherwise wraps the binder in the Proxy. onTransact reads the optional
 * Intent in the layout the Proxy writes, calls handleIntent, and replies with 1 for true or 0 for
 * false.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IGuestAccountIntentHandler$Stub extends Binder implements IGuestAccountIntentHandler {
    public IGuestAccountIntentHandler$Stub() {
        super();
        this.attachInterface(this, "com.xiaomi.accountsdk.guestaccount.IGuestAccountIntentHandler");
    }

    /**
     * A null binder yields null. If the constructor registered a local object under the
     * descriptor, that object is returned as-is and no parcels are used; any other binder is
     * wrapped in a Proxy.
     */
    public static IGuestAccountIntentHandler asInterface(IBinder binder) {
        IGuestAccountIntentHandler handler;
        if (binder != null) {
            IInterface localInterface = binder.queryLocalInterface("com.xiaomi.accountsdk.guestaccount.IGuestAccountIntentHandler");
            if ((localInterface == null) || (!(localInterface instanceof IGuestAccountIntentHandler))) {
                handler = new IGuestAccountIntentHandler$Stub$Proxy(binder);
            } else {
                handler = ((IGuestAccountIntentHandler) localInterface);
            }
        } else {
            handler = null;
        }
        return handler;
    }

    public IBinder asBinder() {
        return this;
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        int handledFlag;
        boolean result = true;
        switch (code) {
            case 1:
                data.enforceInterface("com.xiaomi.accountsdk.guestaccount.IGuestAccountIntentHandler");
                Intent intent;
                // A 0 flag means the sender passed null; otherwise the Intent is rebuilt from the
                // bytes that follow, using its CREATOR.
                if (data.readInt() == 0) {
                    intent = null;
                } else {
                    intent = ((Intent) Intent.CREATOR.createFromParcel(data));
                }
                boolean handled = this.handleIntent(intent);
                // Writes the no-exception marker first and then the result int, in the order the
                // Proxy reads them.
                reply.writeNoException();
                if (!handled) {
                    handledFlag = 0;
                } else {
                    handledFlag = 1;
                }
                reply.writeInt(handledFlag);
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.xiaomi.accountsdk.guestaccount.IGuestAccountIntentHandler");
                break;
            default:
                // Unknown codes go to Binder's default handling, and its return value is passed
                // back.
                result = super.onTransact(code, data, reply, flags);
                break;
        }
        return result;
    }
}
