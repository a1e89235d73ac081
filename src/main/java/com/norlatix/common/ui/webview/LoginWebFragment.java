/*
 * Web fragment that handles a page's login request: it hides the web view behind a login progress
 * view and requests an auth token for the first account of the requested type. It then loads the
 * returned token string as a URL. A three-value state drives the page callbacks. LOGIN_ING is set
 * when the request arrives, the next page start moves it to LOGIN_FINISHING, and the page finish
 * after that sets LOGIN_FINISHED and plays the exit animations. Outside LOGIN_FINISHED the base
 * page-start and page-finish handling is skipped. A missing account or a failed token request
 * undoes the login through cancelLogin.
 */
package com.norlatix.common.ui.webview;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AccountManagerCallback;
import android.accounts.AccountManagerFuture;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;

import com.norlatix.common.R;
import com.norlatix.common.account.AccountRegistry;
import com.norlatix.common.account.IAccountProvider;

public class LoginWebFragment extends WebFragment {

    private enum LoginState { LOGIN_FINISHED, LOGIN_ING, LOGIN_FINISHING };

    interface LoginProcessAnimFinishListener {
        void OnLoginProcessAnimFinished();
    }

    private IAccountProvider mAccountProvider;

    /**
     * Starts idle, so ordinary pages get the base handlers until a login request arrives.
     */
    private LoginState mLoginState = LoginState.LOGIN_FINISHED;
    WebLoginProcessView mWebLoginProcessView;

    private LoginProcessAnimFinishListener mLoginProcessAnimFinishListener;
    Animation.AnimationListener mLoginAnimFinishListener;
    Animation mLoginFinishWebViewEnterAnim;
    Animation mLoginFinishLoginProcessExitAnim;

    /**
     * Runs when the token request completes. An empty token string loads nothing and leaves the
     * state and views unchanged.
     */
    private final AccountManagerCallback mAuthTokenCallBack = new AccountManagerCallback() {
        @Override
        public void run(AccountManagerFuture future) {
            try {
                Bundle result = (Bundle) future.getResult();
                String url = result.getString(AccountManager.KEY_AUTHTOKEN);
                if (!TextUtils.isEmpty(url)) {
                    mWebView.loadUrl(url);
                }
            } catch (Exception e) {
                // Failures are logged and the login state and views are restored.
                e.printStackTrace();
                cancelLogin();
            }
        }
    };


    @Override
    public void doActivityCreated(Bundle savedInstanceState) {
        mAccountProvider = AccountRegistry.getAccountProvider();
        appendUA("XiaoMi/MiuiBrowser/4.3");
        super.doActivityCreated(savedInstanceState);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // In LOGIN_ING this callback is ignored, so a page finish that comes before the token page
        // has started does not end the login.
        if (mLoginState == LoginState.LOGIN_FINISHED) {
            super.onPageFinished(view, url);
        } else if (mLoginState == LoginState.LOGIN_FINISHING){
            mLoginState = LoginState.LOGIN_FINISHED;
            // Replaces the login title set by startLoginAnim with the loaded page's title.
            setTitle(view.getTitle());

            // The finish animation needs the progress view; without it only the state and the
            // title change here.
            if (mWebLoginProcessView != null && mWebLoginProcessView.getVisibility() == View.VISIBLE) {
                if (mLoginProcessAnimFinishListener == null) {
                    mLoginProcessAnimFinishListener = new LoginProcessAnimFinishListener() {
                        @Override
                        public void OnLoginProcessAnimFinished() {
                            if (mLoginAnimFinishListener == null) {
                                mLoginAnimFinishListener = new Animation.AnimationListener() {
                                    @Override
                                    public void onAnimationStart(Animation animation) {
                                    }

                                    @Override
                                    public void onAnimationEnd(Animation animation) {
                                        // One listener serves both animations and tells them apart
                                        // by identity. The end of the enter animation makes the
                                        // web view visible, and the end of the exit animation
                                        // detaches the progress view and drops the reference.
                                        if (animation == mLoginFinishWebViewEnterAnim) {
                                            mWebView.setVisibility(View.VISIBLE);
                                        } else if (animation == mLoginFinishLoginProcessExitAnim) {
                                            mWebContainer.removeView(mWebLoginProcessView);
                                            mWebLoginProcessView = null;
                                        }
                                    }

                                    @Override
                                    public void onAnimationRepeat(Animation animation) {
                                    }
                                };
                            }

                            // Listeners are attached before the animations start so their end
                            // callbacks are received; the two animations then run at the same
                            // time.
                            mLoginFinishWebViewEnterAnim.setAnimationListener(mLoginAnimFinishListener);
                            mLoginFinishLoginProcessExitAnim.setAnimationListener(mLoginAnimFinishListener);

                            mWebView.startAnimation(mLoginFinishWebViewEnterAnim);
                            mWebLoginProcessView.startAnimation(mLoginFinishLoginProcessExitAnim);
                        }
                    };
                }

                // The progress view first plays its own exit and then calls the listener above,
                // which starts the two animations on the fragment's views.
                mWebLoginProcessView.loginFinishAnim(mLoginProcessAnimFinishListener);
            }
        }
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        if (mLoginState == LoginState.LOGIN_FINISHED) {
            super.onPageStarted(view, url, favicon);
        } else if (mLoginState == LoginState.LOGIN_ING) {
            mLoginState = LoginState.LOGIN_FINISHING;
        }
    }

    @Override
    protected void onReceivedLoginRequest(WebView view, String realm, String account,
            String args) {
        // A login request that arrives while backing out closes the fragment instead of starting a
        // login.
        if (isBacking()) {
            finish();
        } else {
            // The state and animation are set before the account lookup. With no account, the
            // login is undone and the method returns before the base handler.
            mLoginState = LoginState.LOGIN_ING;

            startLoginAnim();

            final String accountType = realm;
            Account[] accounts = mAccountProvider.getAccountsByType(accountType);
            if (accounts.length == 0) {
                cancelLogin();
                return;
            }
            // For args "abc" the token type is "weblogin:abc"; a null args gives "weblogin:null".
            final String authTokenType = new StringBuilder()
                    .append("weblogin")
                    .append(":")
                    .append(args).toString();
            // Only the first matching account is used, and the result arrives in
            // mAuthTokenCallBack.
            mAccountProvider.getAuthToken(accounts[0], authTokenType,
                    null, mActivity, mAuthTokenCallBack, null);
            super.onReceivedLoginRequest(view, realm, account, args);
        }
    }

    /**
     * Resets to idle and shows the web view again; the null check lets this run when no progress
     * view exists.
     */
    private void cancelLogin() {
        mLoginState = LoginState.LOGIN_FINISHED;
        if (mWebLoginProcessView != null) {
            mWebContainer.removeView(mWebLoginProcessView);
            mWebLoginProcessView = null;
        }
        mWebView.setVisibility(View.VISIBLE);
    }

    protected void showError(String errorMsg, boolean finish) {
        // The finish flag is ignored, so the base is always asked to show the error without
        // finishing.
        super.showError(errorMsg, false);
    }


    /**
     * Each animation is loaded once and kept for later logins.
     */
    private void initAnim() {
        if (mLoginFinishWebViewEnterAnim == null) {
            mLoginFinishWebViewEnterAnim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mibi_web_login_finish_webview_enter);
        }

        if (mLoginFinishLoginProcessExitAnim == null) {
            mLoginFinishLoginProcessExitAnim = AnimationUtils.loadAnimation(getActivity(),
                    R.anim.mibi_web_login_finish_login_process_exit);
        }
    }

    private void startLoginAnim() {
        initAnim();

        setTitle(R.string.mibi_web_login);
        getMiuiActionBar().setProgressBarIndeterminateVisibility(false);

        // Hidden for the whole login; cancelLogin or the end of the enter animation makes it
        // visible again.
        mWebView.setVisibility(View.GONE);

        // A new progress view is created for each login and fills the whole container.
        mWebLoginProcessView = new WebLoginProcessView(getActivity());
        mWebContainer.addView(mWebLoginProcessView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        mWebLoginProcessView.setVisibility(View.VISIBLE);

        // mTitle is passed as the app name; an empty title makes the view use its generic
        // description.
        mWebLoginProcessView.startLoginAnim(mTitle);
    }
}
