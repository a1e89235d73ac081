/*
 * Stores per-locale settings in a SharedPreferences file named PassportAppConfig. Each
 * configuration id has a version number, a display flag and a text. Setters take the locale from
 * the caller. Getters always use the ISO string of the current default Locale, so a value saved
 * under any other locale is never read back. The singleton and its preference wrapper are created
 * when Holder is first used, and the application Context is read from XMPassportSettings at that
 * moment.
 */
package com.xiaomi.passport.data;

import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.utils.XMPassportUtil;
import com.xiaomi.passport.utils.SharedPreferencesUtil;

import java.util.Locale;

public class AppConfigure {

    /**
     * Class loading runs once and on demand, so both fields are built a single time, on the first
     * call that reaches Holder.
     */
    private static class Holder {
        static final AppConfigure sInstance = new AppConfigure();
        static final SharedPreferencesUtil sSharedPreferencesUtil = new SharedPreferencesUtil(XMPassportSettings.getApplicationContext(), "PassportAppConfig");
    }

    /**
     * A null id fails here with IllegalArgumentException, before configureId.value could throw a
     * NullPointerException while the key is being built.
     */
    private void checkConfigureId(AppConfigure.ConfigureId configureId) {
        if (configureId == null) {
            throw new IllegalArgumentException("empty configureId");
        }
    }

    public static AppConfigure getInstance() {
        return Holder.sInstance;
    }

    public SharedPreferencesUtil getSharedPreference() {
        return Holder.sSharedPreferencesUtil;
    }

    public void saveVersion(AppConfigure.ConfigureId configureId, int version, String locale) {
        checkConfigureId(configureId);
        // Keys join the id value, the kind and the locale. Example: GET_PHONE_NOTICE with locale
        // "en_US" is stored under "get_phone_notice_version_en_US".
        getSharedPreference().saveInt(String.format("%s_version_%s", configureId.value, locale), version);
    }

    public void saveDisplay(AppConfigure.ConfigureId configureId, boolean display, String locale) {
        checkConfigureId(configureId);
        getSharedPreference().saveBoolean(String.format("%s_display_%s", configureId.value, locale), display);
    }

    public void saveText(AppConfigure.ConfigureId configureId, String text, String locale) {
        checkConfigureId(configureId);
        getSharedPreference().saveString(String.format("%s_text_%s", configureId.value, locale), text);
    }

    public int getVersion(AppConfigure.ConfigureId configureId) {
        checkConfigureId(configureId);
        String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        // Returns 0 when nothing is saved for the current locale.
        return getSharedPreference().getInt(String.format("%s_version_%s", configureId.value, locale), 0);
    }

    public boolean getDisplay(AppConfigure.ConfigureId configureId, boolean defaultValue) {
        checkConfigureId(configureId);
        String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        // The caller's default is used when no flag exists for the current locale.
        return getSharedPreference().getBoolean(String.format("%s_display_%s", configureId.value, locale), defaultValue);
    }

    public String getText(AppConfigure.ConfigureId configureId) {
        checkConfigureId(configureId);
        String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        return getSharedPreference().getString(String.format("%s_text_%s", configureId.value, locale));
    }

    public enum ConfigureId {
        GET_PHONE_NOTICE("get_phone_notice"),
        LOGIN_PROMPT("login_prompt"),
        UP_LINK_REGISTER_BUTTON("up_link_register_button"),
        UP_LINK_SLOT1_REGISTER_BUTTON("up_link_slot1_register_button"),
        UP_LINK_SLOT2_REGISTER_BUTTON("up_link_slot2_register_button"),
        DOWN_LINK_REGISTER_BUTTON("down_link_register_button"),
        REGISTER_PROMPT("register_prompt"),
        REGISTER_SMS_ALERT("register_sms_alert"),
        SET_PASSWORD_PROMPT("set_password_prompt"),
        PASSWORD_RULES("password_rules"),
        AUTO_GENERATED_PASSWORD_BUTTON("auto_generated_password_button"),
        NEED_PWD_WHEN_PHONE_REGISTER("need_pwd_when_phone_register"),
        ;

        private ConfigureId(String value) {
            this.value = value;
        }

        /**
         * Used as the key prefix. Changing it leaves values already saved under the old key
         * unreadable.
         */
        public final String value;
    }
}
