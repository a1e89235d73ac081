/*
 * Contract for a pair of string transforms, one encrypting and one decrypting.
 */
package com.xiaomi.accountsdk.utils;

public interface CryptCoder {
	public String encrypt(String possibleSensitive);
	public String decrypt(String possibleEncrypted);
}
