/*
 * Immutable value object. A Builder collects the four strings, build copies them into final
 * fields, and the object travels between components as a Parcelable. Setters return the builder so
 * calls chain, and anything never set stays null.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * What a notification page's auth end hands back: the user and a service token with its
 * security parts (ph, slh).
 */
public class NotificationAuthResult implements Parcelable {
    public final String userId;
    public final String serviceToken;
    public final String pSecurity_ph;
    public final String pSecurity_slh;

    /**
     * Package-private, so callers outside the package go through Builder. Changing or reusing the
     * builder after build leaves this object untouched.
     */
    NotificationAuthResult(Builder b) {
        userId = b.userId;
        serviceToken = b.serviceToken;
        pSecurity_ph = b.pSecurity_ph;
        pSecurity_slh = b.pSecurity_slh;
    }

    public static class Builder {
        String userId;
        String serviceToken;
        String pSecurity_ph;
        String pSecurity_slh;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setServiceToken(String serviceToken) {
            this.serviceToken = serviceToken;
            return this;
        }

        public Builder setPSecurity_ph(String ph) {
            this.pSecurity_ph = ph;
            return this;
        }

        public Builder setPSecurity_slh(String slh) {
            this.pSecurity_slh = slh;
            return this;
        }

        public NotificationAuthResult build() {
            return new NotificationAuthResult(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the Parcel format: createFromParcel reads userId, serviceToken, ph,
        // slh in exactly this order. A new field must go in at the same position on both sides.
        dest.writeString(userId);
        dest.writeString(serviceToken);
        dest.writeString(pSecurity_ph);
        dest.writeString(pSecurity_slh);
    }

    public static final Creator<NotificationAuthResult> CREATOR = new Creator<NotificationAuthResult>() {
        @Override
        public NotificationAuthResult createFromParcel(Parcel in) {
            // Each readString consumes the next string in write order, and a null written by
            // writeToParcel reads back as null.
            return new Builder().setUserId(in.readString()).setServiceToken(in.readString())
                    .setPSecurity_ph(in.readString()).setPSecurity_slh(in.readString()).build();
        }

        @Override
        public NotificationAuthResult[] newArray(int size) {
            return new NotificationAuthResult[size];
        }
    };
}
