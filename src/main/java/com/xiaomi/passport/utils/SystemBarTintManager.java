/*
 * Reads the status bar height once, at construction, from the platform dimension
 * status_bar_height. SystemBarConfig hands it out as a top inset that callers ask for with or
 * without the status bar.
 */
package com.xiaomi.passport.utils;

import android.app.Activity;
import android.content.res.Resources;

/**
 * The status bar's size, for content laid out under a translucent status bar.
 */
public class SystemBarTintManager {
    private final SystemBarConfig mConfig;

    public SystemBarTintManager(Activity activity) {
        mConfig = new SystemBarConfig(activity.getResources());
    }

    public SystemBarConfig getConfig() {
        return mConfig;
    }

    public static class SystemBarConfig {
        private final int mStatusBarHeight;

        SystemBarConfig(Resources resources) {
            int id = resources.getIdentifier("status_bar_height", "dimen", "android");
            // getIdentifier gives 0 when the platform defines no such dimension, and the height is
            // then 0.
            mStatusBarHeight = id > 0 ? resources.getDimensionPixelSize(id) : 0;
        }

        /**
         * The top inset: the status bar's height, when there is one.
         */
        public int getPixelInsetTop(boolean withStatusBar) {
            return withStatusBar ? mStatusBarHeight : 0;
        }
    }
}
