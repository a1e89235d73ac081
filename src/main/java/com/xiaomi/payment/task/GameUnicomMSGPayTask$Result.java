package com.xiaomi.payment.task;

import android.os.Parcel;
import android.os.Parcelable;

public class GameUnicomMSGPayTask$Result extends MessagePayTask$Result implements Parcelable {
    public String mDCNumber;
    public String mPayamount;
    public String mCpparam;
    public String mOrderConfirmUrl;

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<GameUnicomMSGPayTask$Result> CREATOR =
            new GameUnicomMSGPayResultCreator();

    /**
     * Only these four fields are written, so fields from the parent class are lost across a
     * parcel. Keep the order in step with GameUnicomMSGPayResultCreator.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mDCNumber);
        dest.writeString(mPayamount);
        dest.writeString(mCpparam);
        dest.writeString(mOrderConfirmUrl);
    }
}
