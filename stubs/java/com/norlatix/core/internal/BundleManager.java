package com.norlatix.core.internal;

import android.content.Context;

/**
 * Stand-in for the plug-in host's bundle registry, which loads this program as a bundle. It keeps
 * the application context that BundleApplicationDelegate hands it and gives it to the bundles.
 */
public final class BundleManager {
    private static BundleManager sInstance;
    private final Context mContext;

    private BundleManager(Context context) {
        mContext = context;
    }

    public static void init(Context context) {
        sInstance = new BundleManager(context);
    }

    public static BundleManager get() {
        return sInstance;
    }

    public Context getContext() {
        return mContext;
    }
}
