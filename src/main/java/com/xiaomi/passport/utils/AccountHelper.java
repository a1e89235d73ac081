/*
 * Static helpers around sign-in, sharing no state. Password and passToken sign-in pass straight to
 * XMPassport, and addOrUpdateAccountManager stores the tokens of the AccountInfo such a call
 * returned. Other helpers build the auto-login intent, save the avatar file and shape the Bundle
 * an AccountManager caller receives. The avatar file name from getAvatarFileName is the one link
 * between writing the photo here and reading it in SysHelper.
 */
package com.xiaomi.passport.utils;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.exception.IllegalDeviceException;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidUserNameException;
import com.xiaomi.accountsdk.account.exception.NeedCaptchaException;
import com.xiaomi.accountsdk.account.exception.NeedNotificationException;
import com.xiaomi.accountsdk.account.exception.NeedVerificationException;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequest;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.accountmanager.MiAccountManager;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The sign-in service calls behind the screens, and the Xiaomi account they leave in the
 * AccountManager.
 */
public class AccountHelper {
    private static final String TAG = "AccountHelper";

    /**
     * Each declared exception reaches the caller unchanged, so screens tell the outcomes apart by
     * exception type, such as NeedCaptchaException or NeedVerificationException.
     */
    public static AccountInfo loginByPassword(PasswordLoginParams params)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidUserNameException, InvalidCredentialException, NeedCaptchaException, NeedVerificationException,
            NeedNotificationException, IllegalDeviceException {
        return XMPassport.loginByPassword(params);
    }

    /**
     * The sign-in service asks for no second step, so there is no step-2 login to finish.
     */
    public static AccountInfo getServiceTokenByStep2(String userId, String step2Code, String metaLoginData,
            boolean trust, String step1Token, String serviceId)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            NeedVerificationException {
        throw new InvalidResponseException("no second step was asked for " + userId);
    }

    /**
     * Trades a stored passToken for the service token of serviceId without a password; the
     * AccountInfo it returns can go to addOrUpdateAccountManager.
     */
    public static AccountInfo getServiceTokenByPassToken(String userId, String passToken, String serviceId)
            throws IOException, AccessDeniedException, AuthenticationFailureException, InvalidResponseException,
            InvalidCredentialException, NeedNotificationException {
        return XMPassport.getServiceTokenByPassToken(userId, passToken, serviceId);
    }

    /**
     * Adds the account (its password is "passToken,psecurity", as MiAccountManagerPassTokenUpdateUtil
     * reads and writes it) or updates the one there, and keeps the service token as
     * "serviceToken,security" under the service id, where MiAccountLoader reads it.
     */
    public static void addOrUpdateAccountManager(Context context, AccountInfo accountInfo) {
        MiAccountManager manager = MiAccountManager.get(context);
        // The account is keyed by user id and type, so signing in the same user again updates the
        // same entry instead of adding another.
        Account account = new Account(accountInfo.getUserId(), MiAccountManager.ACCOUNT_TYPE);
        manager.addOrUpdateAccount(account,
                ExtendedAuthToken.build(accountInfo.getPassToken(), accountInfo.getPsecurity()).toPlain());
        // The service token is written only when both the service id and the token are non-empty;
        // a result without them stores only the passToken pair.
        if (!TextUtils.isEmpty(accountInfo.serviceId) && !TextUtils.isEmpty(accountInfo.getServiceToken())) {
            manager.setAuthToken(account, accountInfo.serviceId,
                    ExtendedAuthToken.build(accountInfo.getServiceToken(), accountInfo.getSecurity()).toPlain());
        }
    }

    /**
     * Opens the login screen, which signs in with this user and password at once.
     */
    public static void navigateToAutoLogin(Activity activity, String userName, String password, String callerPackage,
            String ticketToken) {
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
        // setPackage limits resolution to this app's own activities, so the extras, password
        // included, go to no other app.
        intent.setPackage(activity.getPackageName());
        intent.putExtra("extra_auto_login", true);
        intent.putExtra("extra_auto_login_name", userName);
        intent.putExtra("extra_auto_login_pwd", password);
        intent.putExtra("androidPackageName", callerPackage);
        intent.putExtra("extra_ticket_token", ticketToken);
        activity.startActivity(intent);
    }

    /**
     * Keeps the user's photo from url in the app's files, where SysHelper.getAvatarBitmap finds
     * it. Blocks; a failed download leaves the default photo.
     */
    public static void downloadAvatarImage(Activity activity, String userId, String url) {
        // An empty url skips the download and leaves any photo already saved in place.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        // try-with-resources closes the download stream even when decoding throws. Data that is
        // not an image decodes to a null bitmap, and nothing is written.
        try (InputStream in = SimpleRequest.getAsStream(url, null, null).getStream()) {
            Bitmap avatar = android.graphics.BitmapFactory.decodeStream(in);
            if (avatar != null) {
                // MODE_PRIVATE replaces the user's earlier file. createPhoto cuts the picture to a
                // circle before it is written as PNG, where the quality value 100 has no effect.
                try (OutputStream out = activity.openFileOutput(getAvatarFileName(userId), Context.MODE_PRIVATE)) {
                    BitmapFactory.createPhoto(activity.getResources(), avatar).compress(Bitmap.CompressFormat.PNG, 100, out);
                }
            }
        } catch (IOException | AccessDeniedException | AuthenticationFailureException e) {
            AccountLog.w(TAG, "avatar download failed", e);
        }
    }

    /**
     * SysHelper.getAvatarBitmap builds the same name, so changing the pattern strands photos
     * already saved. For user 123 the file is passport_avatar_123.png.
     */
    static String getAvatarFileName(String userId) {
        return "passport_avatar_" + userId + ".png";
    }

    public static Account getXiaomiAccount(Context context) {
        return MiAccountManager.get(context).getXiaomiAccount();
    }

    /**
     * What an AccountManager caller gets: the account and token on RESULT_OK, else cancelled.
     */
    public static Bundle getAccountAuthenticatorResponseResult(int result, String userId, String authToken) {
        Bundle bundle = new Bundle();
        // Any code other than RESULT_OK, RESULT_CANCELED included, gives the cancelled error.
        // Because KEY_ERROR_CODE is then present,
        // AuthenticatorUtil.handleAccountAuthenticatorResponse routes this bundle to onError.
        if (result == Activity.RESULT_OK) {
            // On success the bundle has no error code, so that same handler passes it to onResult
            // with the name, type and token the caller asked for.
            bundle.putString(AccountManager.KEY_ACCOUNT_NAME, userId);
            bundle.putString(AccountManager.KEY_ACCOUNT_TYPE, MiAccountManager.ACCOUNT_TYPE);
            bundle.putString(AccountManager.KEY_AUTHTOKEN, authToken);
            bundle.putBoolean(AccountManager.KEY_BOOLEAN_RESULT, true);
        } else {
            bundle.putInt(AccountManager.KEY_ERROR_CODE, AccountManager.ERROR_CODE_CANCELED);
            bundle.putString(AccountManager.KEY_ERROR_MESSAGE, "canceled");
        }
        return bundle;
    }
}
