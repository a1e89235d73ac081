/*
 * Client-side proxy that turns onResult and onError calls into one-way binder transactions on the
 * remote object. It writes the arguments into a pooled Parcel, which is always recycled.
 */
package com.norlatix.sdk;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Token, error, message, flag and Bundle are written in the exact order that
 * INorlatixResponse$Stub.onTransact reads them back.
 */
class INorlatixResponse$Stub$Proxy implements INorlatixResponse {

	private IBinder mRemote;

	INorlatixResponse$Stub$Proxy(IBinder remote) {
		mRemote = remote;
	}

	@Override
	public IBinder asBinder() {
		return mRemote;
	}

	/**
	 * This string must equal the stub's DESCRIPTOR and the token written below, or the receiving
	 * side rejects the call.
	 */
	public String getInterfaceDescriptor() {
		return "com.norlatix.sdk.INorlatixResponse";
	}

    public void onError(int error, String errorMessage, Bundle result) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.norlatix.sdk.INorlatixResponse");
			data.writeInt(error);
			data.writeString(errorMessage);
            // A leading int of 1 or 0 tells the reader whether a Bundle follows, so a null result
            // survives the trip.
            if (result != null) {
                data.writeInt(1);
                result.writeToParcel(data, 0);
            } else {
                data.writeInt(0);
            }
            // With FLAG_ONEWAY, transact returns without waiting for the callee, so no reply
            // parcel is passed.
            mRemote.transact(INorlatixResponse$Stub.TRANSACTION_onError, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			// This runs in finally so the pooled Parcel goes back even when transact throws.
			data.recycle();
		}
	}

	public void onResult(Bundle result) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken("com.norlatix.sdk.INorlatixResponse");
			// Uses the same null-flag encoding as onError.
			if (result != null) {
				data.writeInt(1);
				result.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			mRemote.transact(INorlatixResponse$Stub.TRANSACTION_onResult, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
