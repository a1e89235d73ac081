/*
 * Lets a Parcel rebuild single CameraIntentData objects and allocate typed arrays of them.
 */
package com.xiaomi.payment.entryData;

import android.os.Parcel;
import android.os.Parcelable;

final class CameraIntentDataCreator implements Parcelable.Creator {

    public CameraIntentData createFromParcel(Parcel parcel) {
        return new CameraIntentData(parcel);
    }

    /**
     * Returns an array of nulls of the requested size.
     */
    public CameraIntentData[] newArray(int size) {
        return new CameraIntentData[size];

    }
}
