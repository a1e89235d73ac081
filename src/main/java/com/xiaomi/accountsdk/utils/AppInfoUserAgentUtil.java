/*
 * Builds a user-agent string by adding an " APP/" marker and the last two dot-separated segments
 * of the app's package name, using the system http.agent property when the given UA is empty.
 * containsAppInfo tests for that marker, so a caller can avoid appending it twice.
 */
package com.xiaomi.accountsdk.utils;

import android.content.Context;
import android.text.TextUtils;

/**
 * 拼接平台需要的 APP 信息
 *
 */
public class AppInfoUserAgentUtil {

    private final String ua;
    private final Context context;

    public AppInfoUserAgentUtil(Context context, String ua) {
        this.ua = ua;
        this.context = context;
    }

    /**
     * 判断 ua 中是否包含 app 信息
     **/
    public static boolean containsAppInfo(String ua) {
        return ua != null && ua.contains(" APP/");
    }

    /**
     * 获取拼接好 APP 信息的 UA
     **/
    public final String appendAppInfo() {
        // Without a context the given UA is returned unchanged, even when it is null or empty.
        if (context == null) {
            return ua;
        }
        String safeUa = ua;
        if (TextUtils.isEmpty(ua)) {
            safeUa = getDefaultUA();
        }
        if (TextUtils.isEmpty(safeUa)) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        sb.append(safeUa);
        sb.append(" APP/");
        // 取两级包名
        String pkgName = context.getPackageName();
        String[] stringArray = pkgName.split("\\.");
        // For "a.b.c" this appends "b.c"; a name with two or fewer segments, such as "a.b", is
        // appended whole.
        if (stringArray.length > 2) {
            sb.append(stringArray[stringArray.length - 2]);
            sb.append(".");
            sb.append(stringArray[stringArray.length - 1]);
        } else {
            sb.append(pkgName);
        }
        return sb.toString();
    }

    /**
     * 默认的ua
     */
    String getDefaultUA() {
        return System.getProperty("http.agent");
    }
}
