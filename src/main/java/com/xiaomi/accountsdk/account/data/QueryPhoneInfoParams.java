/*
 * Immutable, non-Parcelable request built by a chaining Builder. phoneTicket sets the number with
 * its code, and phoneHashActivatorToken sets the carrier proof. Nothing stops both from being set,
 * and whatever isn't set stays null.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * Asks who uses a phone number, proven by the SMS code sent to it or by the carrier's check.
 */
public class QueryPhoneInfoParams {
    public final String phone;
    public final String ticket;
    public final ActivatorPhoneInfo activatorPhoneInfo;

    QueryPhoneInfoParams(Builder b) {
        phone = b.phone;
        ticket = b.ticket;
        activatorPhoneInfo = b.activatorPhoneInfo;
    }

    public static class Builder {
        String phone;
        String ticket;
        ActivatorPhoneInfo activatorPhoneInfo;

        /**
         * Sets phone and ticket together, so a code is never stored apart from its number.
         */
        public Builder phoneTicket(String phone, String ticket) {
            this.phone = phone;
            this.ticket = ticket;
            return this;
        }

        public Builder phoneHashActivatorToken(ActivatorPhoneInfo activatorPhoneInfo) {
            this.activatorPhoneInfo = activatorPhoneInfo;
            return this;
        }

        public QueryPhoneInfoParams build() {
            return new QueryPhoneInfoParams(this);
        }
    }
}
