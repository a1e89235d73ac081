/*
 * Guest loader that holds no state. Loading does nothing, the user id is always "-1", the token
 * carries that id with empty strings, and the account never counts as changed.
 */
package com.norlatix.common.account;

import android.content.Context;
import android.os.Parcel;

/**
 * 虚拟账户(访客)信息读取器
 */
public class FakeAccountLoader implements AccountLoader {

    @Override
    public void load(Context context) {

    }

    @Override
    public void reload(Context context) {

    }

    @Override
    public AccountToken getAccountToken() {
        return new AccountToken("-1", "", "", "");
    }

    @Override
    public String getUserId() {
        return "-1";
    }

    @Override
    public boolean isAccountChanged(Context context) {
        return false;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    /**
     * Nothing is written to the parcel, so the creator builds a fresh instance without reading
     * from it.
     */
    public static final Creator CREATOR = new Creator() {
        public AccountLoader createFromParcel(Parcel in) {
            return new FakeAccountLoader();
        }

        public FakeAccountLoader[] newArray(int size) {
            return new FakeAccountLoader[size];
        }
    };
}
