/*
 * Sends this package's two SMS broadcasts, the sent status of an outgoing SMS and the notice that
 * the billing number has texted, to the listener held in the public field.
 */
package com.dallanex.huafubao.receivers;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dallanex.huafubao.util.ResourceUtil;

/** Passes the pay SMS's sent status and the billing number's SMS on to its listener. */
public class SMSStatusReceiver extends BroadcastReceiver {
    public SmsEventListener listener;

    @Override
    public void onReceive(Context context, Intent intent) {
        // Without a listener the broadcast is dropped.
        if (listener == null) {
            return;
        }
        if (ResourceUtil.ACTION_SMS_STATUS.equals(intent.getAction())) {
            // The result code is the one SmsManager set on the sent PendingIntent: RESULT_OK
            // reports true, and any error code reports false.
            listener.onSmsSent(getResultCode() == Activity.RESULT_OK);
        } else if (ResourceUtil.ACTION_SMS_QUERY.equals(intent.getAction())) {
            listener.onSmsReceived();
        }
    }
}
