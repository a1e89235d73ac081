/*
 * Blocks a caller until a slot's phone service is reported or a timeout passes. Each call creates
 * a helper with a one-count latch and posts listener registration to one shared background looper
 * thread. It then awaits the latch and posts unregistration whatever the outcome. waitForService
 * returns true only if the latch reaches zero before the timeout.
 */
package com.xiaomi.phonenum.utils;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class PhoneInServiceHelper {

    /**
     * Started once per process in the static block. Every helper posts to this same thread, so
     * registrations and unregistrations run in the order they were posted.
     */
    private final static Handler mListenerThreadHandler;
    final int slotId;
    final CountDownLatch latch = new CountDownLatch(1);
    PhoneStateListener listener;
    TelephonyManager telephonyManager;

    static {
        HandlerThread listenerThread = new HandlerThread("PhoneInServiceListener");
        listenerThread.start();
        mListenerThreadHandler = new Handler(listenerThread.getLooper());
    }

    private PhoneInServiceHelper(Context context, int slotId) {
        this.slotId = slotId;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
    }

    private void registerListener() {
        mListenerThreadHandler.post(new PhoneInServiceHelper$RegisterListener(this));
    }

    private void unRegisterListener() {
        mListenerThreadHandler.post(new PhoneInServiceHelper$UnregisterListener(this));
    }

    private boolean waitForService(long timeout) throws InterruptedException {
        registerListener();
        try {
            // Returns false on timeout. An interrupt propagates, but the finally block still posts
            // unregistration.
            return latch.await(timeout, TimeUnit.MILLISECONDS);
        } finally {
            unRegisterListener();
        }
    }

    public static boolean waitForService(Context context, int slotId, long timeout)
            throws InterruptedException {
        PhoneInServiceHelper helper = new PhoneInServiceHelper(context, slotId);
        return helper.waitForService(timeout);
    }
}
