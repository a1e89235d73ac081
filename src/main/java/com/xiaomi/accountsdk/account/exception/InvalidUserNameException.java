/*
 * Checked exception that holds nothing beyond its message string.
 */
package com.xiaomi.accountsdk.account.exception;

public class InvalidUserNameException extends Exception {
    public InvalidUserNameException(String message) {
        super(message);
    }
}
