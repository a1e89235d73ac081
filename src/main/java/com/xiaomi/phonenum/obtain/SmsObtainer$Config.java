package com.xiaomi.phonenum.obtain;

/**
 * interval is in milliseconds because it goes to Thread.sleep. times is the number of follow-up
 * polls. waitTime is the send timeout.
 */
public class SmsObtainer$Config extends PhoneNumObtainer$Config {
    final String followUpUrl;
    final int times;
    final long interval;
    final String number;
    final String text;
    final long waitTime;

    SmsObtainer$Config(String account, long interval, int times, long waitTime, String number,
            String text, String followUpUrl) {
        super("sms", account);
        this.number = number;
        this.text = text;
        this.interval = interval;
        this.times = times;
        this.waitTime = waitTime;
        this.followUpUrl = followUpUrl;
    }
}
