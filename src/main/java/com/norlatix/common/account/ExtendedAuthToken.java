/*
 * Splits a comma-joined auth token and security pair into a value object. Equality and hash are
 * based on both fields.
 */
package com.norlatix.common.account;

import android.text.TextUtils;

/**
 * 扩展的auth token
 */
public class ExtendedAuthToken {
    public final String authToken;
    public final String security;

    private ExtendedAuthToken(String authToken, String security) {
        this.authToken = authToken;
        this.security = security;
    }

    /**
     * 解析auth token对象
     *
     * @param authToken 原始字符串
     * @return auth token对象
     */
    public static ExtendedAuthToken parse(String authToken) {
        // Stays null unless the input splits into exactly two non-empty parts.
        ExtendedAuthToken token = null;
        if (!TextUtils.isEmpty(authToken)) {
            // For example, "abc,xyz" gives authToken "abc" and security "xyz", while "abc",
            // "abc,xyz,q" and ",xyz" all give null.
            String[] parts = authToken.split(",");
            if (parts.length == 2) {
                if (!TextUtils.isEmpty(parts[0]) && !TextUtils.isEmpty(parts[1])) {
                    token = new ExtendedAuthToken(parts[0], parts[1]);
                }
            }
        }

        return token;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        ExtendedAuthToken that = (ExtendedAuthToken) obj;

        if (authToken != null ? !authToken.equals(that.authToken) : that.authToken != null) {
            return false;
        }
        if (security != null ? !security.equals(that.security) : that.security != null) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // Combines both fields with multiplier 31, with null counting as 0, so objects that are
        // equal under equals share a hash.
        int result = authToken != null ? authToken.hashCode() : 0;
        result = 31 * result + (security != null ? security.hashCode() : 0);
        return result;
    }
}
