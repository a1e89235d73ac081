/*
 * Replaces the pass token kept as an account's password with the newer one in an AccountInfo, but
 * only when the info's rePassToken is the MD5 of the token stored now. Replacements are capped at
 * 100 per UTC day. The cap uses two shared-preference values, a day number and a counter:
 * checkFrequency reads them before a write and incrementFrequency updates them after it. The
 * compare-and-write runs under a lock on the class, so callers in one process cannot interleave
 * it.
 */
package com.xiaomi.passport.accountmanager;

import android.accounts.Account;
import android.content.Context;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.accountsdk.utils.CloudCoder;
import com.xiaomi.passport.utils.SharedPreferencesUtil;

import java.util.concurrent.TimeUnit;

public class MiAccountManagerPassTokenUpdateUtil {
    private static final long MS_PER_DAY = TimeUnit.DAYS.toMillis(1);
    private final SharedPreferencesUtil spUtil;

    public MiAccountManagerPassTokenUpdateUtil(Context context) {
        spUtil = new SharedPreferencesUtil(context, "passport_passtoken_update_util");
    }

    // At most 100 updates are allowed per day.
    private boolean checkFrequency() {
        long date = getSpDate();
        long nowDate = nowDate();
        // A stored date from an earlier day means the old counter no longer applies, so the cap
        // resets at each day change without clearing storage.
        if (date == nowDate) {
            int times = getSpTimes();
            if (times >= 100) {
                return false;
            }
        }
        return true;
    }

    private long getSpDate() {
        return spUtil.getLong("date", 0L);
    }

    private int getSpTimes() {
        return spUtil.getInt("frequency", 0);
    }

    private void incrementFrequency() {
        long date = getSpDate();
        long nowDate = nowDate();
        if (date == nowDate) {
            saveSpTimes(getSpTimes() + 1);
        } else {
            saveSpDate(nowDate());
            saveSpTimes(1);
        }
    }

    // Days since the epoch.
    private long nowDate() {
        // Integer division truncates to whole UTC days, e.g. 1700000000000 ms / 86400000 gives day
        // 19675.
        return System.currentTimeMillis() / MS_PER_DAY;
    }

    private void saveSpDate(long date) {
        spUtil.saveLong("date", date);
    }

    private void saveSpTimes(int times) {
        spUtil.saveInt("frequency", times);
    }

    /**
     * Returns null if either argument is null, the password is empty, or it does not parse as an
     * ExtendedAuthToken.
     */
    public String getRealPasstoken(MiAccountManager miAccountManager, Account account) {
        String password;
        String passtoken = null;
        if (miAccountManager != null && account != null
                && !TextUtils.isEmpty(password = miAccountManager.getPassword(account))) {
            ExtendedAuthToken extendedAuthToken = ExtendedAuthToken.parse(password);
            if (extendedAuthToken != null) {
                passtoken = extendedAuthToken.authToken;
            }
        }
        return passtoken;
    }

    public void updateIfNeeded(MiAccountManager miAccountManager, Account account,
                               AccountInfo accountInfo) {
        if (miAccountManager == null || account == null || accountInfo == null) {
            return;
        }
        String rePassToken = accountInfo.getRePassToken();
        if (TextUtils.isEmpty(rePassToken)) {
            return;
        }
        synchronized (MiAccountManagerPassTokenUpdateUtil.class) {
            String realPasstoken = getRealPasstoken(miAccountManager, account);
            String md5Digest = CloudCoder.getMd5DigestUpperCase(realPasstoken);
            String newPasstAoken = accountInfo.getPassToken();
            String upperCaseRePassToken = rePassToken.toUpperCase();
            // Replace the stored pass token only if rePassToken is the MD5 of the currently stored one.
            if (!TextUtils.equals(newPasstAoken, realPasstoken)
                    && TextUtils.equals(upperCaseRePassToken, md5Digest) && checkFrequency()) {
                // The new password keeps the psecurity value in the same plain format that
                // getRealPasstoken parses.
                String newEncrypt = ExtendedAuthToken.build(newPasstAoken, accountInfo.getPsecurity()).toPlain();
                miAccountManager.setPassword(account, newEncrypt);
                // The count rises only after an update is written, so skipped calls use none of
                // the daily cap.
                incrementFrequency();
                AccountLog.d("MiAccountManagerPassTok", "passtoken updated in MiAM");
            }
        }
    }
}
