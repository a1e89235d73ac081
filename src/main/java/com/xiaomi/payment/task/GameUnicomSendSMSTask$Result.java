package com.xiaomi.payment.task;

/**
 * Adds no fields and gives this task its own result type.
 */
public class GameUnicomSendSMSTask$Result extends SendSMSTask$Result {

}
