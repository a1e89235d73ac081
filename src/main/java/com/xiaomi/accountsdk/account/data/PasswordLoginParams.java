/*
 * Immutable login request built with a chaining Builder and carried between components as a
 * Parcelable of five strings. The captcha pair is optional: if it is never set, both values stay
 * null.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A password login: the user (id, phone or email), the password, the captcha typed for the last
 * captcha image (with its ick), and the service to get a token for.
 */
public class PasswordLoginParams implements Parcelable {
    public final String userId;
    public final String password;
    public final String captCode;
    public final String captIck;
    public final String serviceId;

    /**
     * Copies the builder's values, so a builder reused after build leaves this object unchanged.
     */
    PasswordLoginParams(Builder b) {
        userId = b.userId;
        password = b.password;
        captCode = b.captCode;
        captIck = b.captIck;
        serviceId = b.serviceId;
    }

    public static class Builder {
        String userId;
        String password;
        String captCode;
        String captIck;
        String serviceId;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * Sets the code and the ick in one call, so a typed code is always stored together with
         * the ick of the image it answers.
         */
        public Builder captchaCode(String captCode, String captIck) {
            this.captCode = captCode;
            this.captIck = captIck;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public PasswordLoginParams build() {
            return new PasswordLoginParams(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is userId, password, captCode, captIck, serviceId, and createFromParcel
        // must consume the values in this order.
        dest.writeString(userId);
        dest.writeString(password);
        dest.writeString(captCode);
        dest.writeString(captIck);
        dest.writeString(serviceId);
    }

    public static final Creator<PasswordLoginParams> CREATOR = new Creator<PasswordLoginParams>() {
        @Override
        public PasswordLoginParams createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the first readString fills captCode and
            // the second fills captIck, matching the write order. Swapping them would cross the
            // two values.
            return new Builder().userId(in.readString()).password(in.readString())
                    .captchaCode(in.readString(), in.readString()).serviceId(in.readString()).build();
        }

        @Override
        public PasswordLoginParams[] newArray(int size) {
            return new PasswordLoginParams[size];
        }
    };
}
