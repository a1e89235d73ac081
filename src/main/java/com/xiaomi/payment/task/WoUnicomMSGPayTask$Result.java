package com.xiaomi.payment.task;

import android.os.Parcel;
import android.os.Parcelable;

public class WoUnicomMSGPayTask$Result extends MessagePayTask.Result implements Parcelable {
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

        // Read order must match writeToParcel exactly; changing one side alone shifts every later
        // value.
        public WoUnicomMSGPayTask$Result createFromParcel(Parcel in) {
            // Only these nine fields cross the parcel; inherited fields such as mOrderInfoJson are
            // neither written nor read.
            WoUnicomMSGPayTask$Result result = new WoUnicomMSGPayTask$Result();
            result.mAppId = in.readString();
            result.mCPId = in.readString();
            result.mChannelId = in.readString();
            result.mCompany = in.readString();
            result.mGameName = in.readString();
            result.mSoftCode = in.readString();
            result.mProps = in.readString();
            result.mMoney = in.readString();
            result.mOrderId = in.readString();
            return result;
        }

        public WoUnicomMSGPayTask$Result[] newArray(int size) {
            return new WoUnicomMSGPayTask$Result[size];
        }
    };

    public String mAppId;

    public String mCPId;

    public String mChannelId;

    public String mCompany;

    public String mGameName;

    public String mSoftCode;

    public String mProps;

    public String mMoney;

    public String mOrderId;

    /**
     * 0 because no file descriptors are written.
     */
    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mAppId);
        out.writeString(mCPId);
        out.writeString(mChannelId);
        out.writeString(mCompany);
        out.writeString(mGameName);
        out.writeString(mSoftCode);
        out.writeString(mProps);
        out.writeString(mMoney);
        out.writeString(mOrderId);
    }
}
