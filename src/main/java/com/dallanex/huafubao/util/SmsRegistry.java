/*
 * Registers one receiver for incoming SMS per process. It turns an SMS from BILLING_NUMBER into an
 * ACTION_SMS_QUERY broadcast inside this package, which SMSStatusReceiver passes on as
 * onSmsReceived. Delivery of SMS_RECEIVED_ACTION needs the RECEIVE_SMS permission.
 */
package com.dallanex.huafubao.util;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;

/**
 * Watches the phone's incoming SMS: one from the billing number tells of a payment's result, and
 * is passed on as ACTION_SMS_QUERY.
 */
public class SmsRegistry {
    private static BroadcastReceiver sReceiver;

    /**
     * synchronized together with the null check turns every later call into a no-op; registering
     * on the application context keeps the receiver alive after the activity ends.
     */
    public static synchronized void register(Activity activity) {
        if (sReceiver != null) {
            return;
        }
        sReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                for (SmsMessage message : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
                    String from = message.getOriginatingAddress();
                    // startsWith also matches a sender that is BILLING_NUMBER followed by more
                    // digits; the first match returns, so a multi-part SMS sends only one
                    // broadcast.
                    if (from != null && from.startsWith(ResourceUtil.BILLING_NUMBER)) {
                        context.sendBroadcast(new Intent(ResourceUtil.ACTION_SMS_QUERY)
                                .setPackage(context.getPackageName()));
                        return;
                    }
                }
            }
        };
        activity.getApplicationContext().registerReceiver(sReceiver,
                new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
    }
}
