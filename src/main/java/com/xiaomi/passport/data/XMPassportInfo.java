/*
 * Resolves a PassportInfo for one service. It takes the first com.xiaomi account and reads its
 * cached service token from AccountManager. Only when that gives no token does it ask the server
 * with the real pass token. It then caches the new token and lets
 * MiAccountManagerPassTokenUpdateUtil store any renewed pass token.
 */
package com.xiaomi.passport.data;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.accountmanager.MiAccountManager;
import com.xiaomi.passport.accountmanager.MiAccountManagerPassTokenUpdateUtil;
import com.xiaomi.passport.utils.AccountHelper;

/**
 * The signed-in Xiaomi account's credentials for one service, for calls made on its behalf.
 */
public class XMPassportInfo {
    private static final String TAG = "XMPassportInfo";

    /**
     * The service token kept for serviceId, else one got with the pass token (and kept, with the
     * pass token the server renews). Null without an account or when the server refuses. Blocks,
     * so not on the main thread.
     */
    public static PassportInfo build(Context context, String serviceId) {
        MiAccountManager manager = MiAccountManager.get(context);
        Account account = manager.getXiaomiAccount();
        if (account == null) {
            return null;
        }
        // peekAuthToken reads only AccountManager's cache and never starts the authenticator. The
        // server path runs whenever the parsed token is null.
        ExtendedAuthToken token = ExtendedAuthToken.parse(
                AccountManager.get(context).peekAuthToken(account, serviceId));
        if (token == null) {
            try {
                MiAccountManagerPassTokenUpdateUtil passTokenUtil = new MiAccountManagerPassTokenUpdateUtil(context);
                AccountInfo info = AccountHelper.getServiceTokenByPassToken(account.name,
                        passTokenUtil.getRealPasstoken(manager, account), serviceId);
                token = ExtendedAuthToken.build(info.getServiceToken(), info.getSecurity());
                // Caching the token under serviceId means the next build for the same service
                // takes the cache path, not a network call.
                manager.setAuthToken(account, serviceId, token.toPlain());
                passTokenUtil.updateIfNeeded(manager, account, info);
            } catch (Exception e) {
                // Any failure, such as a refused pass token or a network error, is logged and
                // returned as null. Callers cannot tell it apart from having no account.
                AccountLog.e(TAG, "no service token for " + serviceId, e);
                return null;
            }
        }
        // authToken and security come either from the cached plain string or from the pair just
        // built.
        return new PassportInfo(account.name, serviceId, token.authToken, token.security);
    }
}
