/*
 * Immutable three-string value built through a chaining Builder and passed between components as a
 * Parcelable. Fields never set on the builder stay null.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A notification page's login end: the user and the pass token to get a service token with.
 */
public class NotificationLoginEndParams implements Parcelable {
    public final String userId;
    public final String serviceId;
    public final String passToken;

    /**
     * Copies the builder's current values, so later builder calls don't change an object that is
     * already built.
     */
    NotificationLoginEndParams(Builder b) {
        userId = b.userId;
        serviceId = b.serviceId;
        passToken = b.passToken;
    }

    public static class Builder {
        String userId;
        String serviceId;
        String passToken;

        public Builder setUserId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder setServiceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder setPassToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public NotificationLoginEndParams build() {
            return new NotificationLoginEndParams(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Field order here defines the Parcel layout. createFromParcel must read userId,
        // serviceId, passToken in the same sequence, or the values land in the wrong fields.
        dest.writeString(userId);
        dest.writeString(serviceId);
        dest.writeString(passToken);
    }

    public static final Creator<NotificationLoginEndParams> CREATOR = new Creator<NotificationLoginEndParams>() {
        @Override
        public NotificationLoginEndParams createFromParcel(Parcel in) {
            // Rebuilds through Builder, so the Parcel path and normal construction share one
            // constructor.
            return new Builder().setUserId(in.readString()).setServiceId(in.readString())
                    .setPassToken(in.readString()).build();
        }

        @Override
        public NotificationLoginEndParams[] newArray(int size) {
            return new NotificationLoginEndParams[size];
        }
    };
}
