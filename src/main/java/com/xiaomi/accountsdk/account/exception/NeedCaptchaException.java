/*
 * Checked exception whose message appends the url to "need captcha: ". A null url yields "need
 * captcha: null", while getCaptchaUrl returns null.
 */
package com.xiaomi.accountsdk.account.exception;

/**
 * The server wants a captcha before it goes on; the image is at the captcha url.
 */
public class NeedCaptchaException extends Exception {
    private final String captchaUrl;

    public NeedCaptchaException(String captchaUrl) {
        super("need captcha: " + captchaUrl);
        this.captchaUrl = captchaUrl;
    }

    public String getCaptchaUrl() {
        return captchaUrl;
    }
}
