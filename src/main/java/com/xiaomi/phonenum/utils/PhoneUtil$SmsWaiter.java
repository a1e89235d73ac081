package com.xiaomi.phonenum.utils;

public interface PhoneUtil$SmsWaiter {
    /**
     * Blocks up to timeout ms for the next SMS body; SmsReceiveObtainer passes its remaining
     * milliseconds.
     */
    String waitSms(long timeout);
}
