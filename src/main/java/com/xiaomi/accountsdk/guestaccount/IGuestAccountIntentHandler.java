/*
 * A remote interface with one call, which takes an Intent that may be null and reports whether it
 * was handled.
 */
package com.xiaomi.accountsdk.guestaccount;

import android.content.Intent;
import android.os.IInterface;
import android.os.RemoteException;

public interface IGuestAccountIntentHandler extends IInterface {
    boolean handleIntent(Intent intent) throws RemoteException;
}
