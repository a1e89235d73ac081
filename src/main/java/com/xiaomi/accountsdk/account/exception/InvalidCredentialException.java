/*
 * Checked exception with a fixed message. It stores the captcha url and metaLoginData sent with
 * the failure unchanged, and the getters return them as given, possibly null.
 */
package com.xiaomi.accountsdk.account.exception;

/**
 * A wrong password or pass token. hasPwd tells whether the account has a password at all.
 */
public class InvalidCredentialException extends Exception {
    private final String captchaUrl;
    private final String metaLoginData;
    private final boolean hasPwd;

    public InvalidCredentialException(String captchaUrl, String metaLoginData, boolean hasPwd) {
        super("invalid credential");
        this.captchaUrl = captchaUrl;
        this.metaLoginData = metaLoginData;
        this.hasPwd = hasPwd;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }

    public String getMetaLoginData() {
        return metaLoginData;
    }

    public boolean getHasPwd() {
        return hasPwd;
    }
}
