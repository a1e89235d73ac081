/*
 * Message-only checked exception, so callers must catch or declare it.
 */
package com.xiaomi.accountsdk.account.exception;

public class SendVerifyCodeExceedLimitException extends Exception {
    public SendVerifyCodeExceedLimitException(String message) {
        super(message);
    }
}
