/*
 * Parcelable creator for GameUnicomMSGPayTask.Result; it builds a fresh result and fills it from
 * the parcel's next four strings.
 */
package com.xiaomi.payment.task;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads fields in the same order writeToParcel writes them. Only these four fields survive
 * parceling.
 */
final class GameUnicomMSGPayResultCreator
  implements Parcelable.Creator<GameUnicomMSGPayTask.Result> {
    public GameUnicomMSGPayTask.Result createFromParcel(Parcel in) {
        GameUnicomMSGPayTask.Result result = new GameUnicomMSGPayTask.Result();
        result.mDCNumber  = in.readString();
        result.mPayamount = in.readString();
        result.mCpparam   = in.readString();
        result.mOrderConfirmUrl = in.readString();
        return result;
    }

    /**
     * Returns an array of the given size whose slots all start as null.
     */
    public GameUnicomMSGPayTask.Result[] newArray(int size) {
        return new GameUnicomMSGPayTask.Result[size];
    }
}
