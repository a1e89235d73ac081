package com.norlatix.common.account;

import android.content.Context;
import android.os.Parcelable;

/**
 * 账户信息读取器
 */
public interface AccountLoader extends Parcelable {

    /**
     * 读取账户信息
     *
     * @param context 上下文
     */
    void load(Context context);

    /**
     * 重新读取账户信息
     *
     * @param context 上下文
     */
    void reload(Context context);

    /**
     * 账户令牌
     *
     * @return 账户令牌
     */
    AccountToken getAccountToken();

    /**
     * 获取当前账号uid
     *
     * @return 用户ID
     */
    String getUserId();

    /**
     * Tells whether the account has changed since it was loaded; the guest loader always returns
     * false.
     */
    boolean isAccountChanged(Context context);
}
