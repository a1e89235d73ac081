/*
 * Declares no methods; GuestAccountOnlineFetcher keeps one in a field and fills it with a default
 * implementation.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface GuestAccountHardwareInfoFetcher {
}
