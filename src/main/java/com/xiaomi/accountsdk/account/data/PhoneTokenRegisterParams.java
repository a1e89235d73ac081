/*
 * Immutable registration request, built with a chaining Builder, copied back into a builder by
 * copyFrom, and sent between components as a Parcelable. The builder doesn't check which of the
 * two phone proofs is set, and unset fields stay null.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Registers a verified phone number: either the number with the ticket token that its SMS check
 * gave, or a carrier-verified SIM number (activatorPhoneInfo). The password may be empty.
 */
public class PhoneTokenRegisterParams implements Parcelable {
    public final String phone;
    public final String ticketToken;
    public final ActivatorPhoneInfo activatorPhoneInfo;
    public final String password;
    public final String region;

    PhoneTokenRegisterParams(Builder b) {
        phone = b.phone;
        ticketToken = b.ticketToken;
        activatorPhoneInfo = b.activatorPhoneInfo;
        password = b.password;
        region = b.region;
    }

    /**
     * Copies all five fields into a fresh builder. A caller can then change, say, the password and
     * build a second request without altering the first.
     */
    public static Builder copyFrom(PhoneTokenRegisterParams p) {
        Builder b = new Builder().phoneTicketToken(p.phone, p.ticketToken).password(p.password).region(p.region);
        b.activatorPhoneInfo = p.activatorPhoneInfo;
        return b;
    }

    public static class Builder {
        String phone;
        String ticketToken;
        ActivatorPhoneInfo activatorPhoneInfo;
        String password;
        String region;

        public Builder phoneTicketToken(String phone, String ticketToken) {
            this.phone = phone;
            this.ticketToken = ticketToken;
            return this;
        }

        public Builder phoneHashActivatorToken(ActivatorPhoneInfo activatorPhoneInfo) {
            this.activatorPhoneInfo = activatorPhoneInfo;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public PhoneTokenRegisterParams build() {
            return new PhoneTokenRegisterParams(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(phone);
        dest.writeString(ticketToken);
        // writeParcelable records the object's class along with its data. A null
        // activatorPhoneInfo is written as null and read back as null.
        dest.writeParcelable(activatorPhoneInfo, flags);
        dest.writeString(password);
        dest.writeString(region);
    }

    public static final Creator<PhoneTokenRegisterParams> CREATOR = new Creator<PhoneTokenRegisterParams>() {
        @Override
        public PhoneTokenRegisterParams createFromParcel(Parcel in) {
            // Arguments are evaluated left to right, so the first string read becomes phone and
            // the second becomes ticketToken, matching the write order.
            Builder b = new Builder().phoneTicketToken(in.readString(), in.readString());
            // The ActivatorPhoneInfo class loader lets the Parcel find that class. This read must
            // sit between ticketToken and password, where writeToParcel put it.
            b.phoneHashActivatorToken(in.<ActivatorPhoneInfo>readParcelable(ActivatorPhoneInfo.class.getClassLoader()));
            return b.password(in.readString()).region(in.readString()).build();
        }

        @Override
        public PhoneTokenRegisterParams[] newArray(int size) {
            return new PhoneTokenRegisterParams[size];
        }
    };
}
