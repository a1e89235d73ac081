/*
 * An immutable result built through a Builder whose constructor takes the user and service ids,
 * with chained setters for everything else. It crosses process boundaries as a Parcelable:
 * writeToParcel writes the fields in a fixed order, nesting the AccountInfo, and CREATOR reads
 * them back in that order through the same Builder. Fields never set stay null or false, and
 * resultCode stays 0.
 */
package com.xiaomi.accountsdk.account.data;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The answer of a login through the passport UI service: resultCode 0 with the account, or an
 * error code with what the next step needs (captcha url, step-2 data, notification url).
 */
public class MiLoginResult implements Parcelable {
    public final String userId;
    public final String serviceId;
    public final AccountInfo accountInfo;
    public final int resultCode;
    public final String captchaUrl;
    public final String metaLoginData;
    public final String step1Token;
    public final String notificationUrl;
    public final boolean hasPwd;

    MiLoginResult(Builder b) {
        userId = b.userId;
        serviceId = b.serviceId;
        accountInfo = b.accountInfo;
        resultCode = b.resultCode;
        captchaUrl = b.captchaUrl;
        metaLoginData = b.metaLoginData;
        step1Token = b.step1Token;
        notificationUrl = b.notificationUrl;
        hasPwd = b.hasPwd;
    }

    public static class Builder {
        /**
         * Final and set only by the constructor, so every result carries the user and service ids
         * given at the start.
         */
        final String userId;
        final String serviceId;
        AccountInfo accountInfo;
        /**
         * Defaults to 0, the success code, so a builder for an error result must call
         * setResultCode.
         */
        int resultCode;
        String captchaUrl;
        String metaLoginData;
        String step1Token;
        String notificationUrl;
        boolean hasPwd;

        public Builder(String userId, String serviceId) {
            this.userId = userId;
            this.serviceId = serviceId;
        }

        public Builder setAccountInfo(AccountInfo accountInfo) {
            this.accountInfo = accountInfo;
            return this;
        }

        public Builder setResultCode(int resultCode) {
            this.resultCode = resultCode;
            return this;
        }

        public Builder setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            return this;
        }

        public Builder setMetaLoginData(String metaLoginData) {
            this.metaLoginData = metaLoginData;
            return this;
        }

        public Builder setStep1Token(String step1Token) {
            this.step1Token = step1Token;
            return this;
        }

        public Builder setNotificationUrl(String notificationUrl) {
            this.notificationUrl = notificationUrl;
            return this;
        }

        public Builder setHasPwd(boolean hasPwd) {
            this.hasPwd = hasPwd;
            return this;
        }

        public MiLoginResult build() {
            return new MiLoginResult(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(serviceId);
        // The nested AccountInfo is written together with its class name; a null accountInfo, as
        // on an error, is written as null and read back as null.
        dest.writeParcelable(accountInfo, flags);
        dest.writeInt(resultCode);
        dest.writeString(captchaUrl);
        dest.writeString(metaLoginData);
        dest.writeString(step1Token);
        dest.writeString(notificationUrl);
        // hasPwd travels as the int 1 or 0 and is read back as true for any non-zero int.
        dest.writeInt(hasPwd ? 1 : 0);
    }

    public static final Creator<MiLoginResult> CREATOR = new Creator<MiLoginResult>() {
        @Override
        public MiLoginResult createFromParcel(Parcel in) {
            // AccountInfo's class loader lets the reader find the nested class by name; the reads
            // must stay in writeToParcel's order.
            return new Builder(in.readString(), in.readString())
                    .setAccountInfo(in.<AccountInfo>readParcelable(AccountInfo.class.getClassLoader()))
                    .setResultCode(in.readInt()).setCaptchaUrl(in.readString())
                    .setMetaLoginData(in.readString()).setStep1Token(in.readString())
                    .setNotificationUrl(in.readString()).setHasPwd(in.readInt() != 0).build();
        }

        @Override
        public MiLoginResult[] newArray(int size) {
            return new MiLoginResult[size];
        }
    };
}
