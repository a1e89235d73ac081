/*
 * An immutable request object: the Builder collects the email, password, captcha answer,
 * application and region, and build copies them into final fields. No field is checked, so an
 * unset one arrives as null, including both captcha values when no captcha was shown.
 */
package com.xiaomi.accountsdk.account.data;

import android.app.Application;

/**
 * Registers an account by email and password, with the captcha typed for the last captcha image.
 */
public class EmailRegisterParams {
    public final String email;
    public final String password;
    public final String captCode;
    public final String captIck;
    public final Application application;
    public final String region;

    EmailRegisterParams(Builder b) {
        email = b.email;
        password = b.password;
        captCode = b.captCode;
        captIck = b.captIck;
        application = b.application;
        region = b.region;
    }

    public static class Builder {
        String email;
        String password;
        String captCode;
        String captIck;
        Application application;
        String region;

        public Builder email(String email) {
            this.email = email;
            return this;
        }

        public Builder password(String password) {
            this.password = password;
            return this;
        }

        /**
         * Sets the typed code and captIck as one pair, so the two cannot come from different
         * calls; a later call replaces both.
         */
        public Builder captchaCode(String captCode, String captIck) {
            this.captCode = captCode;
            this.captIck = captIck;
            return this;
        }

        public Builder application(Application application) {
            this.application = application;
            return this;
        }

        public Builder region(String region) {
            this.region = region;
            return this;
        }

        public EmailRegisterParams build() {
            return new EmailRegisterParams(this);
        }
    }
}
