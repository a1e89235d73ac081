/*
 * An immutable result made only through Builder. The sid is fixed when the builder is created, and
 * the error fields stay null unless they are set.
 */
package com.xiaomi.passport.servicetoken;

/**
 * The result of a service token request: the service id, and an error code with its message
 * when the request failed.
 */
public class ServiceTokenResult {
    public enum ErrorCode {
        ERROR_CANCELLED,
        ERROR_REMOTE_EXCEPTION,
        ERROR_UNKNOWN,
        ERROR_TIME_OUT
    }

    public final String sid;
    public final ErrorCode errorCode;
    public final String errorMessage;

    /**
     * Package-private, so results come only from Builder.build. Fields are copied once, so later
     * builder changes do not alter a built result.
     */
    ServiceTokenResult(Builder b) {
        sid = b.sid;
        errorCode = b.errorCode;
        errorMessage = b.errorMessage;
    }

    public static class Builder {
        final String sid;
        ErrorCode errorCode;
        String errorMessage;

        /**
         * The sid is final in the builder; the error setters return the builder so calls can be
         * chained.
         */
        public Builder(String sid) {
            this.sid = sid;
        }

        public Builder errorCode(ErrorCode errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public Builder errorMessage(String errorMessage) {
            this.errorMessage = errorMessage;
            return this;
        }

        public ServiceTokenResult build() {
            return new ServiceTokenResult(this);
        }
    }
}
