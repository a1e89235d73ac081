/*
 * A BroadcastReceiver for incoming SMS. It takes the messages out of the intent, scans their
 * bodies in order with getVerifyCode, and reports only the first code found, with its sender's
 * address, to the listener given at construction.
 */
package com.xiaomi.passport.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.provider.Telephony;
import android.telephony.SmsMessage;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads the verification code out of an incoming SMS (SMS_RECEIVED): the first run of four to
 * eight digits in the message.
 */
public class AccountSmsVerifyCodeReceiver extends BroadcastReceiver {
    /**
     * The lookarounds forbid a match inside a longer digit run. In "ref 1234567890 code 4821"
     * every start in the ten-digit run fails, so 4821 is returned.
     */
    private static final Pattern CODE = Pattern.compile("(?<!\\d)(\\d{4,8})(?!\\d)");
    private final SmsVerifyCodeMessageListener mListener;

    public interface SmsVerifyCodeMessageListener {
        void onReceived(String address, String verifyCode);
    }

    public AccountSmsVerifyCodeReceiver(SmsVerifyCodeMessageListener listener) {
        mListener = listener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        SmsMessage[] messages = Telephony.Sms.Intents.getMessagesFromIntent(intent);
        if (messages == null) {
            return;
        }
        for (SmsMessage message : messages) {
            String code = getVerifyCode(message.getMessageBody());
            // Returning after the first hit means one broadcast reports at most one code, even
            // when several message parts carry digits.
            if (code != null) {
                mListener.onReceived(message.getOriginatingAddress(), code);
                return;
            }
        }
    }

    static String getVerifyCode(String body) {
        if (body == null) {
            return null;
        }
        Matcher matcher = CODE.matcher(body);
        return matcher.find() ? matcher.group(1) : null;
    }
}
