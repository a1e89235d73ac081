/*
 * Declares no methods; GuestAccountOnlineFetcher stores one as its requester.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface GuestAccountHttpRequester {
}
