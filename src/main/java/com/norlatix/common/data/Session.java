package com.norlatix.common.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.sdk.INorlatixResponse;

import java.util.HashMap;
import java.util.UUID;

/**
 * One payment flow: its account, the values its screens share, and the calling app's response,
 * which gets at most one answer. Sessions are kept by uuid, so each activity the flow opens finds
 * the same session through get(uuid), until the last of them finishes.
 */
public class Session {
    private static final String TAG = "Session";
    private static final HashMap<String, Session> sSessions = new HashMap<String, Session>();

    private final String mUuid = UUID.randomUUID().toString();
    private final Context mContext;
    private final AccountLoader mAccountLoader;
    private final MemoryStorage mMemoryStorage = new MemoryStorage();
    private INorlatixResponse mResponse;
    private int mHolders;

    public Session(Context context, AccountLoader accountLoader, INorlatixResponse response) {
        mContext = context.getApplicationContext();
        mAccountLoader = accountLoader;
        mResponse = response;
        synchronized (sSessions) {
            sSessions.put(mUuid, this);
        }
    }

    public static Session get(String uuid) {
        synchronized (sSessions) {
            return sSessions.get(uuid);
        }
    }

    /**
     * An activity of the flow holds the session from its first start until it finishes.
     */
    public void hold() {
        synchronized (sSessions) {
            mHolders++;
        }
    }

    public void release() {
        synchronized (sSessions) {
            if (--mHolders == 0) {
                sSessions.remove(mUuid);
            }
        }
    }

    Context getContext() {
        return mContext;
    }

    public String getUuid() {
        return mUuid;
    }

    public AccountLoader getAccountLoader() {
        return mAccountLoader;
    }

    public MemoryStorage getMemoryStorage() {
        return mMemoryStorage;
    }

    /**
     * Preferences of the session's user.
     */
    public SharedPreferences getUserPreferences() {
        return mContext.getSharedPreferences("mibi_user_" + mAccountLoader.getUserId(),
                Context.MODE_PRIVATE);
    }

    public synchronized boolean canResponse() {
        return mResponse != null;
    }

    public synchronized void returnResult(Bundle result) {
        if (mResponse != null) {
            try {
                mResponse.onResult(result);
            } catch (RemoteException e) {
                Log.e(TAG, "returnResult failed", e);
            }
            mResponse = null;
        }
    }

    public synchronized void returnError(int error, String errorMessage, Bundle result) {
        if (mResponse != null) {
            try {
                mResponse.onError(error, errorMessage, result);
            } catch (RemoteException e) {
                Log.e(TAG, "returnError failed", e);
            }
            mResponse = null;
        }
    }
}
