/*
 * Runs a network request to the account base URL's /appConf with the current locale, so it belongs
 * on a background thread. It strips the safe prefix from the body and walks data.configs. For each
 * config whose id matches a ConfigureId and whose version beats the stored one, it saves display,
 * text and version. Any exception stops the walk and is logged; configs saved before the failure
 * stay saved.
 */
package com.xiaomi.passport.task;

import android.app.Application;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.accountsdk.request.SimpleRequestForAccount;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.accountsdk.utils.XMPassportUtil;
import com.xiaomi.passport.data.AppConfigure;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Collections;
import java.util.Locale;

/**
 * Fetches the sign-in screens' texts and switches for the current language from the account
 * server and keeps each one newer than the kept version in AppConfigure. The screens keep their
 * own defaults when the server cannot be reached.
 */
public class DownLoadAppConfigRunnable implements Runnable {
    private static final String TAG = "DownLoadAppConfig";
    private final Application mApplication;

    public DownLoadAppConfigRunnable(Application application) {
        mApplication = application;
    }

    @Override
    public void run() {
        XMPassportSettings.ensureApplicationContext(mApplication);
        String locale = XMPassportUtil.getISOLocaleString(Locale.getDefault());
        AppConfigure configure = AppConfigure.getInstance();
        try {
            String body = XMPassport.removeSafePrefixAndGetRealBody(SimpleRequestForAccount.getAsString(
                    XMPassport.URLs.URL_ACCOUNT_BASE + "/appConf", Collections.singletonMap("locale", locale),
                    null, true));
            JSONArray configs = new JSONObject(body).getJSONObject("data").getJSONArray("configs");
            // Every config is compared against every ConfigureId, so a config whose id matches
            // none of them is silently ignored.
            for (int i = 0; i < configs.length(); i++) {
                JSONObject config = configs.getJSONObject(i);
                for (AppConfigure.ConfigureId id : AppConfigure.ConfigureId.values()) {
                    // A missing version reads as 0, which cannot beat a stored version of 0 or
                    // more, so such a config is skipped.
                    int version = config.optInt("version");
                    // Example: a matching config with version 3 against a stored 2 is saved;
                    // version 2 against a stored 2 is not.
                    if (id.value.equals(config.optString("id")) && version > configure.getVersion(id)) {
                        // Display defaults to true and text to null when the config omits them;
                        // both are saved under the locale before the new version is.
                        configure.saveDisplay(id, config.optBoolean("display", true), locale);
                        configure.saveText(id, config.optString("text", null), locale);
                        configure.saveVersion(id, version, locale);
                    }
                }
            }
        } catch (Exception e) {
            AccountLog.w(TAG, "app config not downloaded", e);
        }
    }
}
