/*
 * Makes sure an account is available when an activity starts and reports the outcome to the
 * activity through LoginWithResult. onCreate registers the activity as the listener if it
 * implements that interface and calls login(false). That first looks up an existing account
 * through AccountUtils.getMiAccount. If there is none, it asks the AccountRegistry provider to add
 * one, and AddAccountCallback turns the provider's result into onSuccess or onFailed. Success
 * wraps the account in an AccountLoader and failure passes a numeric code, both delivered only
 * while a listener is set.
 */
package com.norlatix.common.decorator;

import android.accounts.Account;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;
import android.os.Bundle;
import android.util.Log;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.base.ActivityDecoratorAdapter;

import java.io.IOException;

import braneto.app.Activity;

public class LoginActivityDecorator extends ActivityDecoratorAdapter {
    private LoginWithResult mLoginListener;

    /**
     * Calls back at once if an account already exists; otherwise the result arrives later through
     * the provider's callback, which forwards to the given callback.
     */
    private void login(Activity activity, final LoginCallback callback) {
        Account account = AccountUtils.getMiAccount(mActivity);

        if (null == account) {
            AccountRegistry.getAccountProvider().addAccount(
                    "com.xiaomi",
                    null,
                    null,
                    null,
                    activity,
                    new AddAccountCallback() {

                        @Override
                        public void onFailed(int code, String message) {
                            callback.onFailed(code, message);
                        }

                        @Override
                        public void onSuccess(Account account) {
                            callback.onSuccess(account);
                        }
                    },
                    null);
        } else {
            callback.onSuccess(account);
        }
    }

    /**
     * With useFake true, the account lookup and provider are bypassed and a fake loader is
     * reported as a successful login.
     */
    public void login(boolean useFake) {
        if (useFake) {
            loginSuccess(AccountUtils.newFakeAccountLoader());
        } else {
            login(mActivity, new LoginCallback(){

                @Override
                public void onSuccess(Account account) {
                    loginSuccess(AccountUtils.newMiAccountLoader(account));
                }

                @Override
                public void onFailed(int code, String message) {
                    loginFailed(code, message);
                }
            });
        }
    }

    /**
     * Does nothing once the listener is cleared, for example after onDestroy.
     */
    public void loginFailed(int code, String message) {
        if (mLoginListener != null) {
            mLoginListener.onLoginFailed(code, message);
        }
    }

    public void loginSuccess(AccountLoader loader) {
        if (mLoginListener != null) {
            mLoginListener.onLoginSuccess(loader);
        }
    }

    /**
     * The listener is set before login starts so that an immediate success, when an account
     * already exists, still reaches the activity.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (mActivity instanceof LoginWithResult) {
            setLoginListener((LoginWithResult) mActivity);
            login(false);
        }
    }

    /**
     * Clearing the listener drops results that arrive after the activity is destroyed.
     */
    @Override
    public void onDestroy() {
        setLoginListener(null);
    }

    void setLoginListener(LoginWithResult loginListener) {
        mLoginListener = loginListener;
    }

    /**
     * Adapts the provider's AccountManagerCallback to LoginCallback; subclasses only supply
     * onSuccess and onFailed.
     */
    abstract class AddAccountCallback implements AccountManagerCallback, LoginCallback {

        @Override
        public void run(AccountManagerFuture future) {
            // Nothing is reported if the future is not yet done.
            if (future.isDone()) {
                Bundle result = null;
                // The flag stops a caught exception from also falling through to the result
                // checks, so each run reports at most once.
                boolean failed = false;
                try {
                    result = (Bundle) future.getResult();
                } catch (OperationCanceledException e) {
                    failed = true;
                    Log.d("LoginActivityDecorator", "login failed : user canceled " + e);
                    // Failure codes used here: 4 for user cancel, 5 for authenticator errors or
                    // missing results, 3 for I/O errors.
                    onFailed(4, e.getMessage());
                } catch (AuthenticatorException e) {
                    failed = true;
                    Log.d("LoginActivityDecorator", "login failed : authenticator exception " + e);
                    onFailed(5, e.getMessage());
                } catch (IOException e) {
                    failed = true;
                    Log.d("LoginActivityDecorator", "login failed : io exception " + e);
                    onFailed(3, e.getMessage());
                }
                if (!failed) {
                    if (result == null) {
                        Log.d("LoginActivityDecorator", "login failed : authentication failed");
                        onFailed(5, "authentication failed");
                    } else {
                        // The account is looked up again rather than read from the result Bundle;
                        // if it is still absent, the login is reported as failed with code 5.
                        Account account = AccountUtils.getMiAccount(mActivity);
                        if (account == null) {
                            Log.d("LoginActivityDecorator", "login failed : authentication failed");
                            onFailed(5, "authentication failed");
                        } else {
                            onSuccess(account);
                        }
                    }
                }
            }
        }
    }

    interface LoginCallback {
        void onSuccess(Account account);

        void onFailed(int code, String message);
    }
}
