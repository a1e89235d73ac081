/*
 * Declares no methods; GuestAccountUiHelper types both of its built-in string resource sets as
 * this interface.
 */
package com.xiaomi.accountsdk.guestaccount;

public interface GuestAccountUiHelper$StringResourceInjector {
}
