/*
 * Sets up the shared libraries once, when the process starts. The passport SDK and global settings
 * get the application context, the bundle delegate runs, and then client data is initialised. A
 * single SystemAccountProvider is registered as both the account provider and the login provider.
 */
package com.xiaomi.payment;

import android.app.Application;

import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.SystemAccountProvider;
import com.norlatix.common.data.Client;
import com.norlatix.core.runtime.BundleApplicationDelegate;
import com.xiaomi.accountsdk.account.XMPassportSettings;
import com.xiaomi.passport.appwhitelist.GlobalSetting;

/**
 * The program's start: runs the bundle start code that the plug-in host would run.
 */
public class MibiApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        XMPassportSettings.ensureApplicationContext(this);
        GlobalSetting.setGlobalContext(this);
        new BundleApplicationDelegate(this).onCreate();
        Client.init(this);
        SystemAccountProvider provider = new SystemAccountProvider(this);
        AccountRegistry.setAccountProvider(provider);
        AccountRegistry.setLoginProvider(provider);
    }
}
