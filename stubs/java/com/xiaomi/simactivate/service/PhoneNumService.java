/*
 * Answers the phone-number binder calls by handing each one to an in-process keeper per appId,
 * made on first use and kept for the binder's life; the blocking call waits on the keeper's future
 * and turns a failure into an error bundle.
 */
package com.xiaomi.simactivate.service;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.xiaomi.phonenum.PhoneNumKeeper;
import com.xiaomi.phonenum.PhoneNumKeeperImpl;
import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.utils.PhoneUtilImpl;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/**
 * Stand-in for the system phone number service (package com.xiaomi.simactivate.service, action
 * ACTION_BIND_SYSTEM_PHONE_SERVICE) that MiuiPhoneNumKeeper binds. The vendor service cannot be
 * had; this one answers each call with the library's own in-process keeper for the caller's appId.
 */
public class PhoneNumService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return new IPhoneNumService.Stub() {
            private final Map<String, PhoneNumKeeper> keepers = new HashMap<>();

            private synchronized PhoneNumKeeper keeper(String appId) {
                PhoneNumKeeper keeper = keepers.get(appId);
                if (keeper == null) {
                    keeper = new PhoneNumKeeperImpl(getApplicationContext(), appId, new PhoneUtilImpl(getApplicationContext()));
                    keepers.put(appId, keeper);
                }
                return keeper;
            }

            @Override
            public Bundle blockObtainPhoneNum(int version, String appId, int slotId, boolean needVerify) {
                PhoneNumKeeper keeper = keeper(appId);
                Future future = needVerify ? keeper.obtainAndVerifyPhoneNum(slotId) : keeper.obtainPhoneNum(slotId);
                try {
                    return ((PhoneNum) future.get()).toBundle();
                } catch (ExecutionException | InterruptedException e) {
                    return Error.UNKNOW.result(String.valueOf(e)).toBundle();
                }
            }

            @Override
            public boolean invalidatePhoneNum(int version, String appId, int slotId) {
                return keeper(appId).invalidatePhoneNum(slotId);
            }

            @Override
            public boolean invalidateVerifiedToken(int version, String appId, int slotId) {
                return keeper(appId).invalidateVerifiedToken(slotId);
            }
        };
    }
}
