package com.xiaomi.phonenum.utils;

/**
 * Checked exception that only wraps a cause and has no message of its own.
 */
public class FidSignUtil$FidSignException extends Exception {
    public FidSignUtil$FidSignException(Throwable e) {
        super(e);
    }
}
