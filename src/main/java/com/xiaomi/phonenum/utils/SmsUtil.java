/*
 * sendSmsAndWait registers a one-off receiver under a unique action and hands phoneUtil.sendSms a
 * PendingIntent that broadcasts to it. It then blocks until the result arrives or the timeout
 * passes, and always unregisters the receiver. startReciveSms registers a receiver that queues the
 * text of each incoming message. waitSms takes those texts in arrival order, and stopReciveSms
 * must be given that same object.
 */
package com.xiaomi.phonenum.utils;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Outgoing SMS with a wait for the send result, and a queue of incoming SMS bodies. The waits
 * throw TimeoutException and InterruptedException without declaring them, as their callers expect.
 */
public class SmsUtil {
    /**
     * A per-call counter is appended to this prefix, so concurrent sends never receive each
     * other's results.
     */
    private static final String ACTION_SMS_SENT = "com.xiaomi.phonenum.SMS_SENT.";
    private static final AtomicInteger sRequestCode = new AtomicInteger();

    public static boolean sendSmsAndWait(Context context, PhoneUtil phoneUtil, int slotId, String number,
            String text, long timeout) {
        // Example: the third call uses request code 3 and the prefix plus "3". A distinct request
        // code also keeps the PendingIntents apart.
        int requestCode = sRequestCode.incrementAndGet();
        String action = ACTION_SMS_SENT + requestCode;
        final CountDownLatch latch = new CountDownLatch(1);
        final AtomicBoolean sent = new AtomicBoolean();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // getResultCode is the code set on the sent broadcast. Only RESULT_OK counts as
                // sent; every other code gives false.
                sent.set(getResultCode() == Activity.RESULT_OK);
                latch.countDown();
            }
        };
        // Registered before sending, so a fast result cannot arrive with no receiver listening.
        context.registerReceiver(receiver, new IntentFilter(action));
        try {
            // setPackage limits the broadcast to this app.
            Intent intent = new Intent(action).setPackage(context.getPackageName());
            phoneUtil.sendSms(slotId, number, text,
                    PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_IMMUTABLE));
            // The timeout is in ms; 0 checks once without waiting.
            if (!latch.await(timeout, TimeUnit.MILLISECONDS)) {
                throw new TimeoutException("no send result in " + timeout + " ms");
            }
            return sent.get();
        } catch (InterruptedException | TimeoutException e) {
            // Same unchecked cast as in DataProxy: the caller gets the original checked exception
            // object.
            throw SmsUtil.<RuntimeException>sneakyThrow(e);
        } finally {
            // Runs on success, timeout and interrupt alike; a result broadcast after this is
            // dropped.
            context.unregisterReceiver(receiver);
        }
    }

    public static PhoneUtil.SmsWaiter startReciveSms(Context context) {
        SmsReceiver receiver = new SmsReceiver();
        context.registerReceiver(receiver, new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
        return receiver;
    }

    public static void stopReciveSms(Context context, PhoneUtil.SmsWaiter waiter) {
        // The cast holds only for objects that startReciveSms returned.
        context.unregisterReceiver((BroadcastReceiver) waiter);
    }

    private static class SmsReceiver extends BroadcastReceiver implements PhoneUtil.SmsWaiter {
        private final BlockingQueue<String> bodies = new LinkedBlockingQueue<>();

        @Override
        public void onReceive(Context context, Intent intent) {
            StringBuilder body = new StringBuilder();
            // A long message arrives as several parts; joining them rebuilds the full text as one
            // queue entry.
            for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                body.append(message.getMessageBody());
            }
            // The queue is unbounded, so messages that arrive before waitSms is called are kept,
            // not lost.
            bodies.add(body.toString());
        }

        @Override
        public String waitSms(long timeout) {
            try {
                // Takes the oldest queued text; a null from poll means the wait ran out.
                String sms = bodies.poll(timeout, TimeUnit.MILLISECONDS);
                if (sms == null) {
                    throw new TimeoutException("no sms in " + timeout + " ms");
                }
                return sms;
            } catch (InterruptedException | TimeoutException e) {
                throw SmsUtil.<RuntimeException>sneakyThrow(e);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
