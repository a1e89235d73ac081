/*
 * An immutable holder for the four strings from registration. AccountUnactivatedActivity reads its
 * email and password to sign the new account in.
 */
package com.xiaomi.passport.data;

/**
 * An account just registered, kept in SetupData for the screens that follow.
 */
public class RegAccountInfo {
    public final String userId;
    public final String password;
    public final String type;
    public final String email;

    public RegAccountInfo(String userId, String password, String type, String email) {
        this.userId = userId;
        this.password = password;
        this.type = type;
        this.email = email;
    }
}
