/*
 * Keeps two shared string resource sets, one English and one Simplified Chinese. Each is created
 * once, when the class is initialized, and is typed as the injector interface.
 */
package com.xiaomi.accountsdk.guestaccount;

public class GuestAccountUiHelper {
    private static final GuestAccountUiHelper$StringResourceInjector defaultStringResourceEnglish;
    private static final GuestAccountUiHelper$StringResourceInjector defaultStringResourceSimplifiedChinese = new GuestAccountUiHelper$SimplifiedChineseStringResource();

    static {
        defaultStringResourceEnglish = new GuestAccountUiHelper$EnglishStringResource();
    }
}
