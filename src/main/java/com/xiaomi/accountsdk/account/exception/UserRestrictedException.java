/*
 * Checked exception carrying just the message given to its constructor.
 */
package com.xiaomi.accountsdk.account.exception;

public class UserRestrictedException extends Exception {
    public UserRestrictedException(String message) {
        super(message);
    }
}
