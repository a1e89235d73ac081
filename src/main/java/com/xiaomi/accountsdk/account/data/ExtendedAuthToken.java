/*
 * A final pair of strings with two ways in, build from the parts or parse from the text, and one
 * way out, toPlain.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * An auth token with its security part, stored as the plain string "authToken,security". The
 * parsing is com.norlatix.common.account.ExtendedAuthToken's.
 */
public class ExtendedAuthToken {
    public final String authToken;
    public final String security;

    private ExtendedAuthToken(String authToken, String security) {
        this.authToken = authToken;
        this.security = security;
    }

    public static ExtendedAuthToken build(String authToken, String security) {
        return new ExtendedAuthToken(authToken, security);
    }

    /**
     * Null for a string that is not two non-empty parts joined by a comma.
     */
    public static ExtendedAuthToken parse(String plain) {
        com.norlatix.common.account.ExtendedAuthToken token = com.norlatix.common.account.ExtendedAuthToken.parse(plain);
        // Parsing is left to the common class; its two fields are then copied into an instance of
        // this type.
        return token == null ? null : new ExtendedAuthToken(token.authToken, token.security);
    }

    public String toPlain() {
        // build("a", "b").toPlain() gives "a,b", which parse turns back into the same two parts.
        return authToken + "," + security;
    }
}
