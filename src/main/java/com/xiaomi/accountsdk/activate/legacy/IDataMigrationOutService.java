/*
 * Declares checkMigrated, the one remote call that the stub dispatches for transaction code 1.
 */
package com.xiaomi.accountsdk.activate.legacy;

import android.os.IInterface;
import android.os.RemoteException;

public interface IDataMigrationOutService extends IInterface {
    boolean checkMigrated() throws RemoteException;
}
