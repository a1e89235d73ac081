/*
 * Formats a Locale as the locale parameter that DownLoadAppConfigRunnable sends to the account
 * server.
 */
package com.xiaomi.accountsdk.utils;

import java.util.Locale;

public class XMPassportUtil {
    /**
     * "zh_CN" style: language, and the country after an underscore when there is one.
     */
    public static String getISOLocaleString(Locale locale) {
        if (locale == null) {
            // A null locale gives an empty string; Locale.CHINA gives "zh_CN" and Locale.ENGLISH
            // gives "en".
            return "";
        }
        String country = locale.getCountry();
        return country.isEmpty() ? locale.getLanguage() : locale.getLanguage() + "_" + country;
    }
}
