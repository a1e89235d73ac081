/*
 * Builds the keeper. It chooses the PhoneUtil by ROM check. It uses the service-backed keeper only
 * when a service answers the bind intent and the CLOUD_MANAGER permission check passes, and falls
 * back to the local keeper otherwise.
 */
package com.xiaomi.phonenum;

import android.content.Context;
import android.content.Intent;

import com.xiaomi.phonenum.miui.MiuiReflPhoneUtil;
import com.xiaomi.phonenum.utils.PhoneUtil;
import com.xiaomi.phonenum.utils.PhoneUtilImpl;

public class PhoneNumKeeperFactory {
    private boolean isSupportService(Context context) {
        Intent systemService = new Intent("com.xiaomi.simactivate.service.ACTION_BIND_SYSTEM_PHONE_SERVICE");
        // True when at least one service resolves the action. Unlike the bind in
        // MiuiPhoneNumKeeper, this query sets no package.
        return context.getPackageManager().queryIntentServices(systemService, 0).size() > 0;
    }

    public PhoneNumKeeper createPhoneNumKeeper(Context context, String appId) {
        PhoneNumKeeper phoneNumKeeper;
        Context appContext = context.getApplicationContext();
        PhoneUtil phoneUtil = null;
        if (PhoneUtilImpl.isMIUIRom()) {
            // Both utilities receive the caller's context as passed, while the keepers receive the
            // application context.
            phoneUtil = new MiuiReflPhoneUtil(context);
        } else {
            phoneUtil = new PhoneUtilImpl(context);
        }

        // If either check fails, the local keeper is used.
        if (!isSupportService(appContext) || !phoneUtil.checkPermission("com.xiaomi.permission.CLOUD_MANAGER")) {
            phoneNumKeeper = new PhoneNumKeeperImpl(appContext, appId, phoneUtil);
        } else {
            phoneNumKeeper = new MiuiPhoneNumKeeper(appContext, appId, phoneUtil);
        }
        return phoneNumKeeper;
    }
}
