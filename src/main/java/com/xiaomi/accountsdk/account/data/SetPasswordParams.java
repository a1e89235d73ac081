/*
 * Immutable, non-Parcelable request built by a Builder whose constructor takes the user id. No
 * request can be built without supplying one, though the value may be null. The other fields are
 * chained setters and stay null if unset.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * Sets the first password of a signed-in account: the pass token proves the sign-in, the ticket
 * is the SMS code sent to the account's phone.
 */
public class SetPasswordParams {
    public final String userId;
    public final String pwd;
    public final String ticket;
    public final String passToken;
    public final String serviceId;
    public final PassportInfo passportInfo;

    SetPasswordParams(Builder b) {
        userId = b.userId;
        pwd = b.pwd;
        ticket = b.ticket;
        passToken = b.passToken;
        serviceId = b.serviceId;
        passportInfo = b.passportInfo;
    }

    public static class Builder {
        /**
         * final and set only in the Builder constructor, so it cannot change between build calls
         * on one builder.
         */
        final String userId;
        String pwd;
        String ticket;
        String passToken;
        String serviceId;
        PassportInfo passportInfo;

        public Builder(String userId) {
            this.userId = userId;
        }

        public Builder password(String pwd) {
            this.pwd = pwd;
            return this;
        }

        public Builder ticket(String ticket) {
            this.ticket = ticket;
            return this;
        }

        public Builder passToken(String passToken) {
            this.passToken = passToken;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        /**
         * Stores the given PassportInfo in passportInfo. The builder keeps the reference, not a
         * copy.
         */
        public Builder passportApiInfo(PassportInfo passportInfo) {
            this.passportInfo = passportInfo;
            return this;
        }

        public SetPasswordParams build() {
            return new SetPasswordParams(this);
        }
    }
}
