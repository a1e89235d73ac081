/*
 * An immutable value built through the nested Builder: setters fill the builder, build copies its
 * fields into the final fields of a new AccountInfo, and getters read them back. The object
 * crosses activity and process boundaries as a Parcelable, and writeToParcel and CREATOR write and
 * read the same nine fields in the same order. Nothing is checked; fields never set stay null, or
 * false for hasPwd.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a login or registration gives back: the user, the pass token that signs the user in again,
 * and the service token (with its security parts) for one service.
 */
public class AccountInfo implements Parcelable {
    public final String userId;
    public final String serviceId;
    public final String passToken;
    public final String serviceToken;
    public final String security;
    public final String psecurity;
    public final String rePassToken;
    public final boolean hasPwd;
    /**
     * Where to ask whether a new phone account has reached every server; empty when it has.
     */
    public final String userSyncedUrl;

    /**
     * Package-private, so instances come only from Builder.build or CREATOR.
     */
    AccountInfo(Builder b) {
        userId = b.userId;
        serviceId = b.serviceId;
        passToken = b.passToken;
        serviceToken = b.serviceToken;
        security = b.security;
        psecurity = b.psecurity;
        rePassToken = b.rePassToken;
        hasPwd = b.hasPwd;
        userSyncedUrl = b.userSyncedUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getPassToken() {
        return passToken;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSecurity() {
        return security;
    }

    public String getPsecurity() {
        return psecurity;
    }

    public String getRePassToken() {
        return rePassToken;
    }

    public boolean getHasPwd() {
        return hasPwd;
    }

    /**
     * Each setter returns the builder for chaining; build can run more than once, and later setter
     * calls leave instances already built unchanged.
     */
    public static class Builder {
        String userId;
        String serviceId;
        String passToken;
        String serviceToken;
        String security;
        String psecurity;
        String rePassToken;
        boolean hasPwd;
        String userSyncedUrl;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder passToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public Builder serviceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public Builder security(String security) {
            this.security = security;
            return this;
        }

        public Builder psecurity(String psecurity) {
            this.psecurity = psecurity;
            return this;
        }

        public Builder rePassToken(String rePassToken) {
            this.rePassToken = rePassToken;
            return this;
        }

        public Builder hasPwd(boolean hasPwd) {
            this.hasPwd = hasPwd;
            return this;
        }

        public Builder userSyncedUrl(String userSyncedUrl) {
            this.userSyncedUrl = userSyncedUrl;
            return this;
        }

        public AccountInfo build() {
            return new AccountInfo(this);
        }
    }

    @Override
    public int describeContents() {
        // 0 means the contents hold no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here must match the reads in createFromParcel exactly; moving or adding
        // a field on one side only shifts every later value.
        dest.writeString(userId);
        dest.writeString(serviceId);
        dest.writeString(passToken);
        dest.writeString(serviceToken);
        dest.writeString(security);
        dest.writeString(psecurity);
        dest.writeString(rePassToken);
        // hasPwd travels as the int 1 or 0, and createFromParcel treats any non-zero int as true.
        dest.writeInt(hasPwd ? 1 : 0);
        dest.writeString(userSyncedUrl);
    }

    public static final Creator<AccountInfo> CREATOR = new Creator<AccountInfo>() {
        @Override
        public AccountInfo createFromParcel(Parcel in) {
            // Reads follow writeToParcel's order through the builder, so a parcel round trip
            // reproduces every field.
            return new Builder().userId(in.readString()).serviceId(in.readString())
                    .passToken(in.readString()).serviceToken(in.readString())
                    .security(in.readString()).psecurity(in.readString())
                    .rePassToken(in.readString()).hasPwd(in.readInt() != 0)
                    .userSyncedUrl(in.readString()).build();
        }

        @Override
        public AccountInfo[] newArray(int size) {
            return new AccountInfo[size];
        }
    };
}
