package com.xiaomi.passport.servicetoken;

import android.accounts.Account;
import android.accounts.AccountManagerFuture;
import android.content.Context;

/**
 * Access to the Xiaomi account in AccountManager. The sid selects which service's token or user
 * data is read.
 */
public interface IAMUtil {


    /**
     * 在Account Manager中获取小米账号。
     * <p/>
     * Gets the xiaomi account from {@link android.accounts.AccountManager}.
     *
     * @param context
     */
    Account getXiaomiAccount(Context context);

    /**
     * 从AccountManager中获取cache的AuthToken
     * <p/>
     * Gets the AuthToken from AccountManager's cache
     *
     * @param context     用于获取 AccountManage 实例
     * @param sid         相关联的service Id
     * @param xiaomiAccount 小米用户账号
     */
    String peekAuthToken(Context context, String sid, Account xiaomiAccount);

    /**
     * 获取AuthToken
     *
     * @param activity
     * @param sid
     */
    AccountManagerFuture getAuthToken(Context activity, String sid, Account xiaomiAccount);

    /**
     * @param context
     * @param sid
     */
    void invalidateAuthToken(Context context, String sid);

    /**
     * 获取ph
     * <p/>
     * Gets ph
     *
     * @param context
     * @param sid
     */
    String getPh(Context context, String sid, Account xiaomiAccount);



    /**
     * This value belongs to the whole account, so unlike getPh and getSlh it takes no service id.
     */
    String getCUserId(Context context, Account xiaomiAccount);


    /**
     * 获取slh
     *
     * @param mContext
     * @param sid
     */
    String getSlh(Context mContext, String sid,Account mAccount);
}
