package com.xiaomi.accountsdk.guestaccount;

/**
 * English injector, assigned in GuestAccountUiHelper's static block.
 */
final class GuestAccountUiHelper$2 implements GuestAccountUiHelper$StringResourceInjector {
    GuestAccountUiHelper$2() {
    }
}
