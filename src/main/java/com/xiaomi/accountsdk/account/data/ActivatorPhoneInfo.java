/*
 * An immutable Parcelable built by its public constructor; writeToParcel and CREATOR move its four
 * fields in one fixed order, so the info can pass between screens or processes.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A SIM's phone number as the carrier verified it (the activator), with the carrier's notice
 * text and link that the screens show beside it.
 */
public class ActivatorPhoneInfo implements Parcelable {
    public final String phone;
    public final int slotId;
    public final String copyWriter;
    public final String operatorLink;

    public ActivatorPhoneInfo(String phone, int slotId, String copyWriter, String operatorLink) {
        this.phone = phone;
        this.slotId = slotId;
        this.copyWriter = copyWriter;
        this.operatorLink = operatorLink;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        // The write order phone, slotId, copyWriter, operatorLink must match the order of the
        // reads in createFromParcel.
        dest.writeInt(slotId);
        dest.writeString(copyWriter);
        dest.writeString(operatorLink);
    }

    public static final Creator<ActivatorPhoneInfo> CREATOR = new Creator<ActivatorPhoneInfo>() {
        @Override
        public ActivatorPhoneInfo createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, so the reads happen in the order they
            // were written.
            return new ActivatorPhoneInfo(in.readString(), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public ActivatorPhoneInfo[] newArray(int size) {
            return new ActivatorPhoneInfo[size];
        }
    };
}
