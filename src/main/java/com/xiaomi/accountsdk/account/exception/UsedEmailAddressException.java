/*
 * Checked exception whose only data is its message.
 */
package com.xiaomi.accountsdk.account.exception;

public class UsedEmailAddressException extends Exception {
    public UsedEmailAddressException(String message) {
        super(message);
    }
}
