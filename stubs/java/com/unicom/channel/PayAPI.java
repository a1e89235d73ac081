package com.unicom.channel;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Unicom Wo pay SDK's entry point, a billing service that cannot be had.
 * initSDK loads the SDK's native library stand-in (libunipaysecurity, built from
 * stubs/native); pay answers every payment as unpaid (result code 2), but the one after a
 * test's own call on markNextPaid, which it answers paid (code 1).
 */
public class PayAPI {
	private static final PayAPI sInstance = new PayAPI();

	private volatile boolean mInit;

	private volatile boolean mNextPaid;

	public interface UnipayPayResultListener {
		/** code 1 paid, 2 or 3 not paid. */
		void PayResult(String paycode, int code, String message);
	}

	public static PayAPI getInstances() {
		return sInstance;
	}

	public boolean isInit() {
		return mInit;
	}

	public synchronized void initSDK(Context context) {
		if (!mInit) {
			System.loadLibrary("unipaysecurity");
			mInit = true;
		}
	}

	/** For a test's own use: the next payment is answered paid; those after it unpaid again. */
	public void markNextPaid() {
		mNextPaid = true;
	}

	public void pay(Activity activity, String appId, String cpId, String channelId, String gameName,
			String company, String softCode, String props, String money, final String orderId,
			final UnipayPayResultListener listener) {
		final boolean paid = mNextPaid;
		mNextPaid = false;
		new Handler(Looper.getMainLooper()).post(new Runnable() {
			@Override
			public void run() {
				listener.PayResult(orderId, paid ? 1 : 2, paid ? "paid" : "unpaid");
			}
		});
	}
}
