/*
 * Network error that changes only the identifier to "NC", keeping code 3 and the network summary
 * from NetworkException; its four constructors mirror the parent's.
 */
package com.norlatix.common.exception;

public class NotConnectedException extends NetworkException {
    public NotConnectedException() {
        super();
    }

    public NotConnectedException(String message) {
        super(message);
    }

    public NotConnectedException(String message, Throwable cause) {
        super(message, cause);
    }

    public NotConnectedException(Throwable cause) {
        super(cause);
    }

    @Override
    public String getIdentifier() {
        return "NC";
    }
}
