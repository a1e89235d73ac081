/*
 * Stores the result code of each broadcast it receives, logged as an SMS send result, and counts
 * down a CountDownLatch so a waiting thread can go on. A caller sets the latch and may call reset
 * first, then waits on the latch and reads getResult; the volatile fields make both values visible
 * across threads.
 */
package com.xiaomi.payment.platform.Receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.norlatix.common.base.BaseBroadcastReceiver;

import java.util.concurrent.CountDownLatch;

public class SmsBroadcastReceiver extends BaseBroadcastReceiver{
    public static final String TAG = "SmsBroadcastReceiver";
    private volatile int result;
    private volatile CountDownLatch countDownLatch;

    public int getResult() {
        return result;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        result = getResultCode();
        Log.d(TAG, "sms sent, result:" + result);
        // setCountDownLatch must run before any broadcast arrives; each broadcast counts the latch
        // down once.
        countDownLatch.countDown();
    }

    public void reset() {
        this.result = 4;
    }

    public void setCountDownLatch(CountDownLatch countDownLatch) {
        this.countDownLatch = countDownLatch;
    }
}
