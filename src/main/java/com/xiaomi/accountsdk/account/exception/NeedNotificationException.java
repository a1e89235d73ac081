/*
 * Checked exception whose message is the url after "need notification: ". String concatenation
 * prints a null url as "null", while the getter returns the stored value.
 */
package com.xiaomi.accountsdk.account.exception;

/**
 * The user has to read and confirm a notification page before the login ends.
 */
public class NeedNotificationException extends Exception {
    private final String notificationUrl;

    public NeedNotificationException(String notificationUrl) {
        super("need notification: " + notificationUrl);
        this.notificationUrl = notificationUrl;
    }

    public String getNotificationUrl() {
        return notificationUrl;
    }
}
