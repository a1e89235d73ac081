/*
 * A checked exception whose only content is the message passed to its constructor.
 */
package com.xiaomi.accountsdk.request;

public class InvalidResponseException extends Exception {
    public InvalidResponseException(String message) {
        super(message);
    }
}
