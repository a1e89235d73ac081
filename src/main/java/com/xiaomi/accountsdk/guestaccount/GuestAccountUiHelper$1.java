package com.xiaomi.accountsdk.guestaccount;

/**
 * Simplified Chinese injector, assigned to defaultStringResourceSimplifiedChinese.
 */
final class GuestAccountUiHelper$1 implements GuestAccountUiHelper$StringResourceInjector {
    GuestAccountUiHelper$1() {
    }
}
