/*
 * Keeps the application context of the context it is built with, and on onCreate initialises
 * BundleManager with it.
 */
package com.norlatix.core.runtime;

import android.content.Context;

import com.norlatix.core.internal.BundleManager;

/**
 * 所有Bundle的Application的实现类
 */
public class BundleApplicationDelegate {
    private Context mContext;

    public BundleApplicationDelegate(Context context){
        // Stores the application-wide context, not the given one, so a short-lived context passed
        // in is not held.
        mContext = context.getApplicationContext();
    }

    public Context getApplicationContext(){
        return mContext;
    }


    public void onCreate(){
        BundleManager.init(getApplicationContext());
    }

}
