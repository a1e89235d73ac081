/*
 * Carries a result code, an optional Bundle, a string flag and a close boolean through a Parcel.
 * The Parcel constructor must read the fields in exactly the order writeToParcel writes them: int
 * code, Bundle marker, optional Bundle, string, then byte.
 */
package com.norlatix.common.base;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

class JumpBackResultInfo implements Parcelable {
    public static final Creator CREATOR = new Creator() {

        @Override
        public JumpBackResultInfo createFromParcel(Parcel source) {
            return new JumpBackResultInfo(source);
        }

        @Override
        public JumpBackResultInfo[] newArray(int size) {
            return new JumpBackResultInfo[size];
        }
    };
    boolean mClose;
    Bundle mData;
    String mFlag;
    int mResultCode;

    public JumpBackResultInfo(int resultCode, Bundle data, String flag, boolean close) {
        mResultCode = resultCode;
        mData = data;
        mFlag = flag;
        mClose = close;
    }

    JumpBackResultInfo(Parcel source) {
        mResultCode = source.readInt();
        if (source.readInt() != 0) {
            mData = source.readBundle();
        }
        mFlag = source.readString();
        mClose = source.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mResultCode);
        // A leading 1 or 0 marks whether a Bundle follows, so a null mData comes back as null; the
        // constructor reads this marker before it calls readBundle.
        if (mData != null) {
            dest.writeInt(1);
            mData.writeToParcel(dest, 0);
        } else {
            dest.writeInt(0);
        }
        dest.writeString(mFlag);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte((byte) (mClose ? 1 : 0));
    }
}
