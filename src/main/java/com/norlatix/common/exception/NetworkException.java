/*
 * Base for network-related payment errors, reporting code 3, identifier "NT" and the network
 * summary string; ConnectionException and NotConnectedException keep this code and summary and
 * change only the identifier.
 */
package com.norlatix.common.exception;

import com.norlatix.common.R;

public class NetworkException extends PaymentException {
    public NetworkException() {
        super();
    }

    public NetworkException(String message) {
        super(message);
    }

    public NetworkException(String message, Throwable cause) {
        super(message, cause);
    }

    public NetworkException(Throwable cause) {
        super(cause);
    }

    @Override
    public int getErrorCode() {
        return 3;
    }

    @Override
    public String getIdentifier() {
        return "NT";
    }

    @Override
    public int getErrorSummaryRes() {
        return R.string.mibi_error_network_summary;
    }
}
