/*
 * Immutable, non-Parcelable login request assembled by a chaining Builder. copyFrom turns a built
 * request back into a builder, so one field can be changed and a new request built.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * A login by phone: the number with its ticket token, a carrier-verified SIM number, or a SIM
 * number with the SMS code sent to it.
 */
public class PhoneTicketLoginParams {
    public final String phone;
    public final String ticketToken;
    public final ActivatorPhoneInfo activatorPhoneInfo;
    public final boolean verifiedActivatorPhone;
    public final String ticket;
    public final String serviceId;
    public final String[] hashedEnvFactors;

    PhoneTicketLoginParams(Builder b) {
        phone = b.phone;
        ticketToken = b.ticketToken;
        activatorPhoneInfo = b.activatorPhoneInfo;
        verifiedActivatorPhone = b.verifiedActivatorPhone;
        ticket = b.ticket;
        serviceId = b.serviceId;
        hashedEnvFactors = b.hashedEnvFactors;
    }

    /**
     * The activator fields are assigned directly because verifiedActivatorPhone always forces the
     * flag to true. Direct assignment keeps the original flag and ticket, so a request with a
     * ticket and the flag false copies as exactly that.
     */
    public static Builder copyFrom(PhoneTicketLoginParams p) {
        // The hashedEnvFactors array is passed by reference, so the source and the copy share one
        // array.
        Builder b = new Builder().phoneTicketToken(p.phone, p.ticketToken).serviceId(p.serviceId)
                .hashedEnvFactors(p.hashedEnvFactors);
        b.activatorPhoneInfo = p.activatorPhoneInfo;
        b.verifiedActivatorPhone = p.verifiedActivatorPhone;
        b.ticket = p.ticket;
        return b;
    }

    public static class Builder {
        String phone;
        String ticketToken;
        ActivatorPhoneInfo activatorPhoneInfo;
        boolean verifiedActivatorPhone;
        String ticket;
        String serviceId;
        String[] hashedEnvFactors;

        public Builder phoneTicketToken(String phone, String ticketToken) {
            this.phone = phone;
            this.ticketToken = ticketToken;
            return this;
        }

        /**
         * Sets the flag to true. No builder method clears it, so a later activatorPhoneTicket call
         * keeps it true.
         */
        public Builder verifiedActivatorPhone(ActivatorPhoneInfo activatorPhoneInfo) {
            this.activatorPhoneInfo = activatorPhoneInfo;
            this.verifiedActivatorPhone = true;
            return this;
        }

        /**
         * Leaves verifiedActivatorPhone as it is, so on a fresh builder it stays false.
         */
        public Builder activatorPhoneTicket(ActivatorPhoneInfo activatorPhoneInfo, String ticket) {
            this.activatorPhoneInfo = activatorPhoneInfo;
            this.ticket = ticket;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        public Builder hashedEnvFactors(String[] hashedEnvFactors) {
            this.hashedEnvFactors = hashedEnvFactors;
            return this;
        }

        public PhoneTicketLoginParams build() {
            return new PhoneTicketLoginParams(this);
        }
    }
}
