/*
 * Hashes text with MD5, as PassportUserEnvironment does for the values it sends in hashed form.
 */
package com.xiaomi.accountsdk.utils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CloudCoder {
    /**
     * MD5 of the UTF-8 bytes as upper-case hex; null for null input.
     */
    public static String getMd5DigestUpperCase(String plain) {
        if (plain == null) {
            return null;
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(plain.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // %02X pads each byte to two upper-case hex digits, so 0x0A gives "0A" and a
                // negative byte such as -1 gives "FF"; the 16-byte digest always yields 32
                // characters.
                sb.append(String.format("%02X", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required algorithm on the Java platform, so this is not expected; it is
            // rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
