/*
 * Serves binder calls for the migration-check interface by calling the subclass's checkMigrated. A
 * transaction with code 1 is checked against the interface descriptor, and the boolean result is
 * sent back as an int after the no-exception marker. Descriptor queries get the interface name,
 * and every other code goes to Binder's default handling.
 */
package com.xiaomi.accountsdk.activate.legacy;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class IDataMigrationOutService$Stub extends Binder implements IDataMigrationOutService {
    public IDataMigrationOutService$Stub() {
        super();
        // Registering this object under the descriptor lets a lookup of that descriptor in the
        // same process find this object directly.
        attachInterface(this, "com.xiaomi.accountsdk.activate.legacy.IDataMigrationOutService");
    }

    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        boolean handled = true;
        switch (code) {
            case 1:
                // enforceInterface rejects a parcel whose token names a different interface, so a
                // mismatched caller fails before checkMigrated runs.
                data.enforceInterface("com.xiaomi.accountsdk.activate.legacy.IDataMigrationOutService");
                int migratedFlag;
                boolean migrated = this.checkMigrated();
                // The reply is laid out as the no-exception marker first, then the result int.
                reply.writeNoException();
                // true is written as 1 and false as 0.
                if (!migrated) {
                    migratedFlag = 0;
                } else {
                    migratedFlag = 1;
                }
                reply.writeInt(migratedFlag);
                break;
            case IBinder.INTERFACE_TRANSACTION:
                reply.writeString("com.xiaomi.accountsdk.activate.legacy.IDataMigrationOutService");
                break;
            default:
                handled = super.onTransact(code, data, reply, flags);
                break;
        }
        return handled;
    }
}
