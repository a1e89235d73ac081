/*
 * Checked exception that carries only the message passed to its constructor.
 */
package com.xiaomi.accountsdk.account.exception;

public class InvalidParameterException extends Exception {
    public InvalidParameterException(String message) {
        super(message);
    }
}
