/*
 * Carries a numeric id, a prompt string and a list named range between Android components as a
 * Parcelable, with CameraIntentDataCreator rebuilding instances from a parcel.
 */
package com.xiaomi.payment.entryData;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CameraIntentData implements Parcelable {
	public static final Creator CREATOR;
	public int mId;
	public String mPrompt;
	public ArrayList mRange;
	
	static {
		CREATOR = new CameraIntentDataCreator();
	}
	
	public CameraIntentData(int id, String prompt, ArrayList range) {
		super();
		this.mId = id;
		this.mPrompt = prompt;
		this.mRange = range;
	}
	
	/**
	 * Reads fields in the same order writeToParcel writes them (int, string, list), so changing
	 * either order alone would corrupt decoding.
	 */
	public CameraIntentData(Parcel parcel) {
		super();
		this.mId = parcel.readInt();
		this.mPrompt = parcel.readString();
		this.mRange = parcel.readArrayList(Integer.class.getClassLoader());
	}
	
	public int describeContents() {
		return 0;
	}
	
	public void writeToParcel(Parcel parcel, int flags) {
		parcel.writeInt(this.mId);
		parcel.writeString(this.mPrompt);
		parcel.writeList(this.mRange);
	}
	
}
