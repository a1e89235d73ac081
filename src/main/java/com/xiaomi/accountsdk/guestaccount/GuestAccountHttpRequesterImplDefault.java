/*
 * Default requester with no state or behaviour, created in GuestAccountOnlineFetcher's
 * constructor.
 */
package com.xiaomi.accountsdk.guestaccount;

final class GuestAccountHttpRequesterImplDefault implements GuestAccountHttpRequester {
    GuestAccountHttpRequesterImplDefault() {
    }
}
