package com.xiaomi.payment.task;

/**
 * Message-pay result extended with the message content and sender number that APITelecomMSGPayTask
 * fills.
 */
public class APITelecomMSGPayTask$Result extends MessagePayTask.Result {
    public String mMessageContent;
    public String mSenderNumber;
}
