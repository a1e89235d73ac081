package com.xiaomi.phonenum.obtain;

/**
 * Config tagged "smsReceive" with no account; waitTime bounds the whole SMS wait.
 */
public class SmsReceiveObtainer$Config extends PhoneNumObtainer$Config {
    final String followUpUrl;
    final String smsId;
    final long waitTime;

    SmsReceiveObtainer$Config(String smsId, long timeout, String url) {
        super("smsReceive", null);
        this.smsId = smsId;
        this.waitTime = timeout;
        this.followUpUrl = url;
    }
}
