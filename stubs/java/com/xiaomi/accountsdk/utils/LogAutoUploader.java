package com.xiaomi.accountsdk.utils;

import android.content.Context;

/**
 * Stand-in for the account SDK's log uploader, which sends the app's account log when the
 * server asks for it (the SUML cookie). There is no log server here: it counts the requests and
 * logs them.
 */
public class LogAutoUploader {
    private static final LogAutoUploader sInstance = new LogAutoUploader();
    private int mUploadCount;

    public static LogAutoUploader getInstance() {
        return sInstance;
    }

    public synchronized void uploadLog(Context context) {
        mUploadCount++;
        AccountLog.i("LogAutoUploader", "log upload requested for " + (context == null ? null : context.getPackageName()));
    }

    public synchronized int getUploadCount() {
        return mUploadCount;
    }
}
