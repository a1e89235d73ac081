/*
 * Sends account HTTPS requests through SecureRequest after adding account details to them. Each
 * full overload builds request headers with addAppInfoUAInHeaderIfNeeded, then passes the cookie
 * map through addDeviceIdInCookieIfNeeded and addFidNonceInCookieIfNeeded before delegating. Short
 * overloads fill the trailing CryptCoder or timeout with null and forward to a full overload.
 * postAsString is the exception: it delegates straight to SecureRequest. The class keeps no state
 * of its own.
 */
package com.xiaomi.accountsdk.request;

import com.xiaomi.accountsdk.utils.CryptCoder;

import java.util.Map;

/**
 * Account SDK封装的网络HTTPS请求接口
 * <p/>
 * 自动在cookie字段添加设备ID和fid nonce
 * 自动在用户代理UA处添加App信息
 */
public class SecureRequestForAccount {

    /**
     * Convenience form that forwards with a null CryptCoder.
     */
    public static SimpleRequest.MapContent getAsMap(String url, Map<String, String> params, Map<String, String> cookies, boolean needSignature, String signatureNonce) {
        return getAsMap(url, params, cookies, needSignature, signatureNonce, null);
    }

    public static SimpleRequest.MapContent getAsMap(String url, Map<String, String> params, Map<String, String> cookies,
                                                    final boolean needSignature, String signatureNonce, CryptCoder cryptCoder) {
        Map<String, String> requestHeaders = SimpleRequestForAccount.addAppInfoUAInHeaderIfNeeded(null);
        // Each helper's return value replaces cookies, so the fid nonce is added to the map that
        // the device ID step produced rather than to the caller's original reference.
        cookies = SimpleRequestForAccount.addDeviceIdInCookieIfNeeded(cookies);
        cookies = SimpleRequestForAccount.addFidNonceInCookieIfNeeded(cookies);
        // The null before requestHeaders fills the timeout slot, so map GETs never pass a timeout.
        return SecureRequest.getAsMap(url, params, cookies,
                needSignature, signatureNonce, cryptCoder, null, requestHeaders);
    }

    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                                          boolean needSignature, String signatureNonce) {
        // Both the CryptCoder and the timeout are left null.
        return getAsString(url, params, cookies, needSignature, signatureNonce, null, null);
    }

    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                                          boolean needSignature, String signatureNonce, CryptCoder cryptCoder,
                                                          Integer timeout) {
        Map<String, String> requestHeaders = SimpleRequestForAccount.addAppInfoUAInHeaderIfNeeded(null);
        cookies = SimpleRequestForAccount.addDeviceIdInCookieIfNeeded(cookies);
        cookies = SimpleRequestForAccount.addFidNonceInCookieIfNeeded(cookies);
        // Unlike the map variants, this one passes the caller's timeout through to SecureRequest.
        return SecureRequest.getAsString(url, params,
                cookies, needSignature, signatureNonce, cryptCoder, timeout, requestHeaders);
    }

    public static SimpleRequest.MapContent postAsMap(String url, Map<String, String> params, Map<String, String> cookies, boolean needSignature, String signatureNonce) {
        return postAsMap(url, params, cookies, needSignature, signatureNonce, null);
    }

    public static SimpleRequest.MapContent postAsMap(String url, Map<String, String> params, Map<String, String> cookies,
                                                     final boolean needSignature, String signatureNonce, CryptCoder cryptCoder) {
        Map<String, String> requestHeaders = SimpleRequestForAccount.addAppInfoUAInHeaderIfNeeded(null);
        cookies = SimpleRequestForAccount.addDeviceIdInCookieIfNeeded(cookies);
        cookies = SimpleRequestForAccount.addFidNonceInCookieIfNeeded(cookies);
        // Same additions as getAsMap, sent as a POST, with the timeout again null.
        return SecureRequest.postAsMap(url, params, cookies,
                needSignature, signatureNonce, cryptCoder, null, requestHeaders);
    }

    public static SimpleRequest.StringContent postAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                                           boolean needSignature, String signatureNonce) {
        // No header map is built here, so only the two cookie helpers run before delegating.
        cookies = SimpleRequestForAccount.addDeviceIdInCookieIfNeeded(cookies);
        cookies = SimpleRequestForAccount.addFidNonceInCookieIfNeeded(cookies);
        // The three trailing nulls are the CryptCoder, the timeout and the request headers.
        return SecureRequest.postAsString(url, params, cookies,
                needSignature, signatureNonce, null, null, null);
    }

}
