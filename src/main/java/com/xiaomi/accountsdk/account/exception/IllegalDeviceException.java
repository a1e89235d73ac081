/*
 * Checked exception with only a message, so callers must catch or declare it.
 */
package com.xiaomi.accountsdk.account.exception;

public class IllegalDeviceException extends Exception {
    public IllegalDeviceException(String message) {
        super(message);
    }
}
