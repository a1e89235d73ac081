/*
 * Immutable holder for one account's user id, auth token, service token and security value, each
 * set once by the constructor.
 */
package com.norlatix.common.account;

/**
 * 账户令牌
 */
final public class AccountToken {

    private final String mUserId;
    private final String mAuthToken;
    private final String mServiceToken;
    private final String mSecurity;

    public AccountToken(String userId, String authToken, String serviceToken, String security) {
        mUserId = userId;
        mAuthToken = authToken;
        mServiceToken = serviceToken;
        mSecurity = security;
    }

    /**
     * Package-private, unlike the other getters, so only code in this package can read the auth
     * token.
     */
    String getAuthToken() {
        return mAuthToken;
    }

    public String getSecurity() {
        return mSecurity;
    }

    public String getServiceToken() {
        return mServiceToken;
    }

    public String getUserId() {
        return mUserId;
    }
}
