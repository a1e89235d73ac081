/*
 * Rebuilds a MiAccountLoader from a parcel by reading a single Account parcelable, so the writer
 * must put that Account first.
 */
package com.norlatix.common.account;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

final class MiAccountLoaderCreator implements Parcelable.Creator {

    @Override
    public AccountLoader createFromParcel(Parcel source) {
        Account account = source.readParcelable(null);
        return new MiAccountLoader(account);
    }

    @Override
    public AccountLoader[] newArray(int size) {
        return new MiAccountLoader[size];
    }
}
