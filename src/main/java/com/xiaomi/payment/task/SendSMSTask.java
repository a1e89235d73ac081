/*
 * Sends one text message and blocks the background thread until the send status comes back, then
 * turns that status into an integer result code. The constructor stores the number, body and
 * broadcast action. doInBackground checks them and checks for a SIM card. It then registers an
 * SmsBroadcastReceiver for the action, sends the message with a one-shot PendingIntent on that
 * same action, and waits on a CountDownLatch handed to the receiver.
 */
package com.xiaomi.payment.task;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;

import com.norlatix.common.base.Task;
import com.norlatix.common.data.SortedParameter;
import com.xiaomi.payment.platform.Receiver.SmsBroadcastReceiver;

import java.util.concurrent.CountDownLatch;

public class SendSMSTask<R extends SendSMSTask.Result> extends Task<R> {
    protected String mSMSNumber, mSMSContent;
    protected String mSMSAction;
    protected Context mContext;

    @Override
    protected void doInBackground(SortedParameter params, R result) {
        // The checks run in order and give 104 for an empty number or body, 105 for an empty
        // action and 101 for no SIM card; each returns before anything is registered or sent.
        if (mSMSNumber.isEmpty() || mSMSContent.isEmpty()) {
            result.mResultCode = 104;
        } else if (mSMSAction.isEmpty()) {
            result.mResultCode = 105;
        } else {
            TelephonyManager telMgr = (TelephonyManager) mContext.getApplicationContext()
                    .getSystemService(Context.TELEPHONY_SERVICE);
            if (!telMgr.hasIccCard()) {
                result.mResultCode = 101;
            } else {
                //发送方和接收方自定义的Intent
                Intent sendIntent = new Intent(mSMSAction);
                // Setting the package limits delivery of the sent-status broadcast to this app.
                sendIntent.setPackage(mContext.getPackageName());
                PendingIntent sentIntent = PendingIntent.getBroadcast(mContext, 0, sendIntent,
                        PendingIntent.FLAG_ONE_SHOT);

                //等待发送结果的线程依赖
                CountDownLatch latch = new CountDownLatch(1);
                IntentFilter filter = new IntentFilter(mSMSAction);
                SmsBroadcastReceiver receiver = new SmsBroadcastReceiver();
                receiver.setCountDownLatch(latch);
                // The receiver gets the latch and is reset before it is registered and before the
                // message goes out, so an early status broadcast is not missed.
                receiver.reset();

                //注册短信发送结果BroadcastReceiver
                mContext.registerReceiver(receiver, filter);

                //发送短信
                sendMessage(sentIntent);

                //等待接收
                try {
                    // Waits until the latch reaches zero; an interruption is only logged, and the
                    // code goes on to read whatever result the receiver holds.
                    latch.await();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                int receiverResult = receiver.getResult();
                // Generic failure and null PDU both map to 103, and radio off maps to 102; any
                // other value the receiver reports is copied through unchanged.
                switch (receiverResult) {
                case SmsManager.RESULT_ERROR_GENERIC_FAILURE:
                    result.mResultCode = 103;
                    break;
                case SmsManager.RESULT_ERROR_RADIO_OFF:
                    result.mResultCode = 102;
                    break;
                case SmsManager.RESULT_ERROR_NULL_PDU:
                    result.mResultCode = 103;
                    break;
                default:
                    result.mResultCode = receiverResult;
                }
                // The receiver is unregistered only after its result is read; the early-return
                // paths never registered one.
                mContext.unregisterReceiver(receiver);
            }
        }
    }

    /**
     * No delivery intent is passed, so only the sent status is reported, not delivery to the
     * recipient.
     */
    private void sendMessage(PendingIntent sentIntent) {
        SmsManager sm = SmsManager.getDefault();
        sm.sendTextMessage(mSMSNumber, null, mSMSContent, sentIntent,
                null);
    }

    public SendSMSTask(Context context, String smsNumber, String smsBodyText, String intentAction,
            Class<R> resultType) {
        super(resultType);
        mContext = context;
        mSMSNumber = smsNumber;
        mSMSContent = smsBodyText;
        mSMSAction = intentAction;
    }

    public static class Result {
        public int mResultCode;

        public Result() {
        }
    }
}
