package com.xiaomi.accountsdk.request;

import android.util.Base64;

import com.xiaomi.accountsdk.utils.CryptCoder;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

import lombok.SneakyThrows;

/**
 * Stand-in for the account SDK's secure request, on SimpleRequest. With a CryptCoder each param
 * value is sent encrypted and the body comes back decrypted. With needSignature the params carry
 * the nonce as _nonce and a signature: Base64 of the SHA-1 of "METHOD&path&k1=v1&k2=v2...&nonce",
 * the sent params sorted by name. The callers declare no checked exceptions, so SimpleRequest's
 * (IOException, AccessDeniedException, AuthenticationFailureException) pass through undeclared.
 */
public class SecureRequest {

    @SneakyThrows
    public static SimpleRequest.MapContent getAsMap(String url, Map<String, String> params, Map<String, String> cookies,
                                                    boolean needSignature, String signatureNonce, CryptCoder cryptCoder,
                                                    Integer timeout, Map<String, String> headers) {
        return SimpleRequest.toMap(request("GET", url, params, cookies, needSignature, signatureNonce, cryptCoder, timeout, headers));
    }

    @SneakyThrows
    public static SimpleRequest.StringContent getAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                                          boolean needSignature, String signatureNonce, CryptCoder cryptCoder,
                                                          Integer timeout, Map<String, String> headers) {
        return request("GET", url, params, cookies, needSignature, signatureNonce, cryptCoder, timeout, headers);
    }

    @SneakyThrows
    public static SimpleRequest.MapContent postAsMap(String url, Map<String, String> params, Map<String, String> cookies,
                                                     boolean needSignature, String signatureNonce, CryptCoder cryptCoder,
                                                     Integer timeout, Map<String, String> headers) {
        return SimpleRequest.toMap(request("POST", url, params, cookies, needSignature, signatureNonce, cryptCoder, timeout, headers));
    }

    @SneakyThrows
    public static SimpleRequest.StringContent postAsString(String url, Map<String, String> params, Map<String, String> cookies,
                                                           boolean needSignature, String signatureNonce, CryptCoder cryptCoder,
                                                           Integer timeout, Map<String, String> headers) {
        return request("POST", url, params, cookies, needSignature, signatureNonce, cryptCoder, timeout, headers);
    }

    private static SimpleRequest.StringContent request(String method, String url, Map<String, String> params,
                                                       Map<String, String> cookies, boolean needSignature, String nonce,
                                                       CryptCoder coder, Integer timeout, Map<String, String> headers)
            throws Exception {
        Map<String, String> sent = new TreeMap<String, String>();
        if (params != null) {
            for (Map.Entry<String, String> param : params.entrySet()) {
                sent.put(param.getKey(), coder == null ? param.getValue() : coder.encrypt(param.getValue()));
            }
        }
        if (needSignature) {
            if (nonce != null) {
                sent.put("_nonce", nonce);
            }
            sent.put("signature", sign(method, new URL(url).getPath(), sent, nonce));
        }
        SimpleRequest.StringContent content = SimpleRequest.asString(method, url, sent, cookies, headers, timeout, true);
        if (coder == null || content.getBody() == null) {
            return content;
        }
        SimpleRequest.StringContent decrypted = new SimpleRequest.StringContent(coder.decrypt(content.getBody()));
        decrypted.headers.putAll(content.headers);
        decrypted.cookieKeys.addAll(content.cookieKeys);
        return decrypted;
    }

    static String sign(String method, String path, Map<String, String> sortedParams, String nonce) throws Exception {
        StringBuilder sb = new StringBuilder(method).append('&').append(path);
        for (Map.Entry<String, String> param : sortedParams.entrySet()) {
            sb.append('&').append(param.getKey()).append('=').append(param.getValue());
        }
        sb.append('&').append(nonce);
        byte[] sha1 = MessageDigest.getInstance("SHA-1").digest(sb.toString().getBytes(StandardCharsets.UTF_8));
        return Base64.encodeToString(sha1, Base64.NO_WRAP);
    }
}
