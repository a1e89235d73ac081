/*
 * Checked, message-only exception, so methods that throw it must declare it.
 */
package com.xiaomi.accountsdk.account.exception;

public class InvalidPhoneOrTicketException extends Exception {
    public InvalidPhoneOrTicketException(String message) {
        super(message);
    }
}
