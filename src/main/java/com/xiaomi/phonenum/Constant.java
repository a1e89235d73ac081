package com.xiaomi.phonenum;

import java.io.File;

public class Constant {
    /**
     * The preview endpoint is chosen once, at class load, by whether this marker file exists on
     * the device.
     */
    private static final boolean USE_PREVIEW = new File("/data/system/xiaomi_account_preview").exists();

    /** The system property phonenum.base.url, when set, points the library at another server. */
    public static final String BASE_URL = System.getProperty("phonenum.base.url",
            USE_PREVIEW ? "http://act.preview.account.example/pass/activator" : "https://act.account.example/pass/activator");
    public static final String OBTAIN_STRATEGY_URL = BASE_URL + "/getCloudControl";
}
