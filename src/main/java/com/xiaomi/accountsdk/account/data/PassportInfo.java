/*
 * Plain immutable holder. The constructor stores four strings without checks, so any of them may
 * be null, and each getter returns its field unchanged.
 */
package com.xiaomi.accountsdk.account.data;

/**
 * A signed-in user's credentials for one service: what a call to that service's api sends.
 */
public class PassportInfo {
    private final String userId;
    private final String serviceId;
    private final String serviceToken;
    private final String security;

    /**
     * The argument order is userId, serviceId, serviceToken, security. All four are strings, so a
     * swapped pair still compiles.
     */
    public PassportInfo(String userId, String serviceId, String serviceToken, String security) {
        this.userId = userId;
        this.serviceId = serviceId;
        this.serviceToken = serviceToken;
        this.security = security;
    }

    public String getUserId() {
        return userId;
    }

    public String getServiceId() {
        return serviceId;
    }

    public String getServiceToken() {
        return serviceToken;
    }

    public String getSecurity() {
        return security;
    }
}
