/*
 * Subclasses supply an error code, a short identifier and a summary string resource.
 * getFullIdentifier joins the identifiers down the cause chain, and print logs the code, that
 * chain and the stack trace together.
 */
package com.norlatix.common.exception;

import android.util.Log;

/**
 * Base of every error the payment framework reports. Unchecked, so the tasks that throw a
 * ResultException from a method without a throws clause need no change.
 */
public abstract class PaymentException extends RuntimeException {
    private static final String TAG = "PaymentException";

    public PaymentException() {
        super();
    }

    public PaymentException(String message) {
        super(message);
    }

    public PaymentException(Throwable cause) {
        super(cause);
    }

    public PaymentException(String message, Throwable cause) {
        super(message, cause);
    }

    public abstract int getErrorCode();

    public abstract String getIdentifier();

    public abstract int getErrorSummaryRes();

    /**
     * The identifiers along the cause chain, outermost first: an AccountException wrapping a
     * ConnectionException gives "AT-CN".
     */
    public String getFullIdentifier() {
        Throwable cause = getCause();
        // Recursion stops at the first cause that is not a PaymentException, so a cause of any
        // other type adds nothing to the identifier.
        if (cause instanceof PaymentException) {
            return getIdentifier() + "-" + ((PaymentException) cause).getFullIdentifier();
        }
        return getIdentifier();
    }

    public void print() {
        // Passing this as the throwable puts the stack trace, causes included, in the log.
        Log.e(TAG, "error " + getErrorCode() + " [" + getFullIdentifier() + "]", this);
    }
}
