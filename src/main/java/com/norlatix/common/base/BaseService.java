/*
 * Gives a service its own TaskHolder, created after the parent's onCreate and torn down after the
 * parent's onDestroy, and exposes it as the TaskManager.
 */
package com.norlatix.common.base;

import android.content.Intent;
import android.os.IBinder;

import com.norlatix.core.runtime.BundleService;

public class BaseService extends BundleService {

    private final TaskHolder mTaskHolder = new TaskHolder();

    @Override
    public void onCreate() {
        super.onCreate();
        mTaskHolder.doCreate();
    }

    public TaskManager getTaskManager() {
        return mTaskHolder;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mTaskHolder.doDestory();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind to this service.
        return null;
    }
}
