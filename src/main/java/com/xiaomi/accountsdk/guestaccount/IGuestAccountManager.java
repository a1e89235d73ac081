/*
 * Declares no methods, so it serves only as a type.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface IGuestAccountManager {
}
