/*
 * Holds the bundle context and the application context in static fields that start fills in, so
 * any code can read them later through the static getters.
 */
package com.norlatix.core.runtime;

import android.content.Context;

import com.norlatix.core.internal.BundleManager;

public abstract class BundleActivator {
    private static BundleContext sBundleContext;
    private static Context sApplicationContext;

    public static Context getAppContext() {
        return sApplicationContext;
    }

    public static BundleContext getBundleContext(){
        return sBundleContext;
    }

    /**
     * Every activator's start writes the same static fields, so the last call wins, and the
     * getters return null until the first call.
     */
    public boolean start(BundleContext bundleContext){
        BundleActivator.sBundleContext = bundleContext;
        sApplicationContext = BundleManager.get().getContext();
        return true;
    }

}
