/*
 * Checked exception with a fixed message. It stores both strings unchanged, and they match the
 * metaLoginData and step1Token fields that Step2LoginParams carries.
 */
package com.xiaomi.accountsdk.account.exception;

/**
 * The password was right but the account wants a second step; metaLoginData and step1Token
 * go back with the step-2 code.
 */
public class NeedVerificationException extends Exception {
    private final String metaLoginData;
    private final String step1Token;

    public NeedVerificationException(String metaLoginData, String step1Token) {
        super("need step2 verification");
        this.metaLoginData = metaLoginData;
        this.step1Token = step1Token;
    }

    public String getMetaLoginData() {
        return metaLoginData;
    }

    public String getStep1Token() {
        return step1Token;
    }
}
