/*
 * Immutable second-step request built by a chaining Builder and carried between components as a
 * Parcelable. Fields never set stay null, and trust stays false unless set.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The second step of a login: the code the user got, with the data the first step returned.
 * trust remembers this device so that the next login skips the step.
 */
public class Step2LoginParams implements Parcelable {
    public final String userId;
    public final String serviceId;
    public final String step2code;
    public final String metaLoginData;
    public final boolean trust;
    public final String step1Token;

    /**
     * Copies the builder's values, so later changes to the builder leave this object as it was
     * built.
     */
    Step2LoginParams(Builder b) {
        userId = b.userId;
        serviceId = b.serviceId;
        step2code = b.step2code;
        metaLoginData = b.metaLoginData;
        trust = b.trust;
        step1Token = b.step1Token;
    }

    public static class Builder {
        String userId;
        String serviceId;
        String step2code;
        String metaLoginData;
        boolean trust;
        String step1Token;

        public Builder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder step2code(String step2code) {
            this.step2code = step2code;
            return this;
        }

        public Builder metaLoginData(String metaLoginData) {
            this.metaLoginData = metaLoginData;
            return this;
        }

        public Builder trust(boolean trust) {
            this.trust = trust;
            return this;
        }

        public Builder step1Token(String step1Token) {
            this.step1Token = step1Token;
            return this;
        }

        /**
         * Each call builds a new object from the current values, so one builder can produce
         * several requests.
         */
        public Step2LoginParams build() {
            return new Step2LoginParams(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout is four strings, then the trust int, then step1Token. createFromParcel
        // reads them back in exactly this order.
        dest.writeString(userId);
        dest.writeString(serviceId);
        dest.writeString(step2code);
        dest.writeString(metaLoginData);
        // The boolean goes in as an int: 1 for true, 0 for false.
        dest.writeInt(trust ? 1 : 0);
        dest.writeString(step1Token);
    }

    public static final Creator<Step2LoginParams> CREATOR = new Creator<Step2LoginParams>() {
        @Override
        public Step2LoginParams createFromParcel(Parcel in) {
            // readInt() != 0 turns the int back into the boolean, so any non-zero value reads as
            // true. The int must be read after metaLoginData and before step1Token, where it was
            // written.
            return new Builder().userId(in.readString()).serviceId(in.readString())
                    .step2code(in.readString()).metaLoginData(in.readString())
                    .trust(in.readInt() != 0).step1Token(in.readString()).build();
        }

        @Override
        public Step2LoginParams[] newArray(int size) {
            return new Step2LoginParams[size];
        }
    };
}
