/*
 * An immutable argument object filled by its Builder and copied into final fields by build.
 * Builder methods set related values together: phoneTicket sets the number and its SMS ticket, and
 * activatedPhone sets the three SIM values. Nothing is validated, unset fields stay null, and the
 * Application is held by reference.
 */
package com.xiaomi.accountsdk.account.data;

import android.app.Application;

/**
 * Checks a phone number before registering it: the number with the SMS code sent to it, or an
 * up-link activated SIM (hashed SIM id, vkey2 and its nonce); with the device and region.
 */
public class CheckRegPhoneParams {
    public final String phone;
    public final String ticket;
    public final String hashedSimId;
    public final String vKey2;
    public final String vKey2Nonce;
    public final String deviceId;
    public final String region;
    public final Application application;

    CheckRegPhoneParams(Builder b) {
        phone = b.phone;
        ticket = b.ticket;
        hashedSimId = b.hashedSimId;
        vKey2 = b.vKey2;
        vKey2Nonce = b.vKey2Nonce;
        deviceId = b.deviceId;
        region = b.region;
        application = b.application;
    }

    public static class Builder {
        String phone;
        String ticket;
        String hashedSimId;
        String vKey2;
        String vKey2Nonce;
        String deviceId;
        String region;
        Application application;

        /**
         * Sets both values at once, so a ticket is never stored without the number it was sent to;
         * a second call replaces both.
         */
        public Builder phoneTicket(String phone, String ticket) {
            this.phone = phone;
            this.ticket = ticket;
            return this;
        }

        /**
         * Stores the nonce beside its vKey2. Calling this leaves phone and ticket as they were,
         * and build passes on whatever both methods have set.
         */
        public Builder activatedPhone(String hashedSimId, String vKey2, String vKey2Nonce) {
            this.hashedSimId = hashedSimId;
            this.vKey2 = vKey2;
            this.vKey2Nonce = vKey2Nonce;
            return this;
        }

        public Builder deviceId(String deviceId) {
            this.deviceId = deviceId;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public CheckRegPhoneParams build() {
            return new CheckRegPhoneParams(this);
        }
    }
}
