package com.norlatix.common.account;

import android.accounts.AccountsException;
import android.app.Activity;

import java.io.IOException;

/**
 * 帐户管理接口
 */
public interface ILoginProvider {

    /**
     * 获取STS地址
     *
     * @param activity Activity
     * @param sid Service ID
     * @param url Callback URL
     * @param extra 保留字段
     *
     * @return String
     */
    String getStsUrl(Activity activity, String sid, String url, String extra)
            throws AccountsException, IOException;
}
