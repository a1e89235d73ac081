/*
 * Immutable, non-Parcelable request built by a chaining Builder. copyFrom turns a built request
 * back into a builder, so a caller can add a captcha code and ick and build the request again.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * Asks for an SMS code: to a typed number, or to a carrier-verified SIM number; with the captcha
 * typed for the last captcha image when the server asked for one.
 */
public class SendPhoneTicketParams {
    public final String phone;
    public final ActivatorPhoneInfo activatorPhoneInfo;
    public final String serviceId;
    public final String captCode;
    public final String captIck;
    public final String region;

    SendPhoneTicketParams(Builder b) {
        phone = b.phone;
        activatorPhoneInfo = b.activatorPhoneInfo;
        serviceId = b.serviceId;
        captCode = b.captCode;
        captIck = b.captIck;
        region = b.region;
    }

    /**
     * Passes each field through its builder method. Every method just stores its argument, so the
     * copy equals the source, null fields included.
     */
    public static Builder copyFrom(SendPhoneTicketParams p) {
        return new Builder().phone(p.phone).phoneHashActivatorToken(p.activatorPhoneInfo)
                .serviceId(p.serviceId).captchaCode(p.captCode, p.captIck).region(p.region);
    }

    public static class Builder {
        String phone;
        ActivatorPhoneInfo activatorPhoneInfo;
        String serviceId;
        String captCode;
        String captIck;
        String region;

        public Builder phone(String phone) {
            this.phone = phone;
            return this;
        }

        /**
         * Stores the carrier-verified number. Setting it doesn't clear phone, so both can be
         * present.
         */
        public Builder phoneHashActivatorToken(ActivatorPhoneInfo activatorPhoneInfo) {
            this.activatorPhoneInfo = activatorPhoneInfo;
            return this;
        }

        public Builder serviceId(String serviceId) {
            this.serviceId = serviceId;
            return this;
        }

        /**
         * Sets the code and the ick together, so a code is always stored with the ick of the image
         * it answers.
         */
        public Builder captchaCode(String captCode, String captIck) {
            this.captCode = captCode;
            this.captIck = captIck;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public SendPhoneTicketParams build() {
            return new SendPhoneTicketParams(this);
        }
    }
}
