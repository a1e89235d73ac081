/*
 * Records one fragment's state in Parcelable form: a token, a set of flags, a hidden flag, and
 * where a result is sent and with which request code. writeToParcel and CREATOR must handle the
 * fields in the same order: token, flags, hidden, result-to-previous-activity, result target,
 * request code. A change to one side without the other shifts every later read.
 */
package com.norlatix.common.base;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashSet;

class FragmentInfo implements Parcelable {
    String mToken;
    HashSet mFlags = new HashSet();

    boolean mHidden;
    boolean mResultToPrevActivity;
    String mResultTo;
    int mRequestCode;

    public int describeContents() {
        // Zero means the parcel carries no file descriptors.
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mToken);
        // The set goes through Java serialization, so every element must be Serializable for
        // writing to succeed.
        dest.writeSerializable(mFlags);

        // Booleans are written as bytes 1 or 0. Reading treats any nonzero byte as true.
        dest.writeByte((byte) (mHidden ? 1 : 0));
        dest.writeByte((byte) (mResultToPrevActivity ? 1 : 0));
        dest.writeString(mResultTo);
        dest.writeInt(mRequestCode);
    }

    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public FragmentInfo createFromParcel(Parcel source) {
            FragmentInfo info = new FragmentInfo();
            info.mToken = source.readString();
            // The cast relies on writeToParcel having stored a HashSet in this position.
            info.mFlags = (HashSet) source.readSerializable();
            info.mHidden = source.readByte() != 0 ? true : false;
            info.mResultToPrevActivity = source.readByte() != 0 ? true : false;
            info.mResultTo = source.readString();
            info.mRequestCode = source.readInt();

            return info;
        }

        public FragmentInfo[] newArray(int size) {
            return new FragmentInfo[size];
        }
    };
}
