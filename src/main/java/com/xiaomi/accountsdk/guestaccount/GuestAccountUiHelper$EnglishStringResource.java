/*
 * Final, stateless injector with a no-argument constructor. It is package-private, so only code in
 * this package creates it.
 */
package com.xiaomi.accountsdk.guestaccount;

/**
 * English injector, assigned in GuestAccountUiHelper's static block.
 */
final class GuestAccountUiHelper$EnglishStringResource implements GuestAccountUiHelper$StringResourceInjector {
    GuestAccountUiHelper$EnglishStringResource() {
    }
}
