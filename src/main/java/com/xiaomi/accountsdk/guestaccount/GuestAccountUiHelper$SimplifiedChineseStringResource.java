/*
 * Final, stateless string-resource injector with an empty package-private constructor, so only
 * this package can create instances.
 */
package com.xiaomi.accountsdk.guestaccount;

/**
 * Simplified Chinese injector, assigned to defaultStringResourceSimplifiedChinese.
 */
final class GuestAccountUiHelper$SimplifiedChineseStringResource implements GuestAccountUiHelper$StringResourceInjector {
    GuestAccountUiHelper$SimplifiedChineseStringResource() {
    }
}
