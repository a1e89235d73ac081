/*
 * Has no fields or methods, but GuestAccountManagerImplApp's constructor requires a non-null
 * instance.
 */
package com.xiaomi.accountsdk.guestaccount;

class GuestAccountStorage {
    GuestAccountStorage() {
    }
}
