/*
 * Immutable result filled by its public constructor and carried between components as a
 * Parcelable. status is written as its ordinal int, followed by the six strings in field order.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What the server knows of a verified phone number: whether an account uses it, that account's
 * public face, and the ticket token that stands for the verified number in the next call.
 */
public class RegisterUserInfo implements Parcelable {
    public enum RegisterStatus {
        STATUS_NOT_REGISTERED,
        STATUS_USED_POSSIBLY_RECYCLED,
        STATUS_REGISTERED_NOT_RECYCLED
    }

    public final RegisterStatus status;
    public final String userId;
    public final String userName;
    public final String maskedUserId;
    public final String phone;
    public final String ticketToken;
    public final String avatarAddress;

    /**
     * Stores every argument as given, without checks. The string parameters are ordered like the
     * fields and the Parcel.
     */
    public RegisterUserInfo(RegisterStatus status, String userId, String userName, String maskedUserId,
                            String phone, String ticketToken, String avatarAddress) {
        this.status = status;
        this.userId = userId;
        this.userName = userName;
        this.maskedUserId = maskedUserId;
        this.phone = phone;
        this.ticketToken = ticketToken;
        this.avatarAddress = avatarAddress;
    }

    public String getUserId() {
        return userId;
    }

    public String getAvartarAddress() {
        return avatarAddress;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // status must not be null, since ordinal() is called on it. The int stores the constant's
        // position; for example, STATUS_USED_POSSIBLY_RECYCLED is 1, so reordering the constants
        // changes what a stored value means.
        dest.writeInt(status.ordinal());
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(maskedUserId);
        dest.writeString(phone);
        dest.writeString(ticketToken);
        dest.writeString(avatarAddress);
    }

    public static final Creator<RegisterUserInfo> CREATOR = new Creator<RegisterUserInfo>() {
        @Override
        public RegisterUserInfo createFromParcel(Parcel in) {
            // values()[i] turns the ordinal back into the constant, and an int outside 0 to 2
            // throws ArrayIndexOutOfBoundsException. Arguments are evaluated left to right, so the
            // six reads fill userId through avatarAddress in write order.
            return new RegisterUserInfo(RegisterStatus.values()[in.readInt()], in.readString(),
                    in.readString(), in.readString(), in.readString(), in.readString(), in.readString());
        }

        @Override
        public RegisterUserInfo[] newArray(int size) {
            return new RegisterUserInfo[size];
        }
    };
}
