/*
 * Screen that confirms the signed-in account. onCreate leaves with a cancelled result when there
 * is no Xiaomi account. Otherwise it adds QuickLoginFragment with the intent extras as its
 * arguments and itself as the login interface. The fragment's login ends in onLoginSuccess, which
 * returns the user id and pass token through finishOnResult.
 */
package com.xiaomi.passport.ui;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;

/**
 * Credential confirmation (AuthenticatorComponentNameInterface): the signed-in Xiaomi account
 * signs in again with its password, which renews the pass token that the AccountManager keeps.
 * Without a signed-in account it ends cancelled.
 */
public class QuickLoginActivity extends BaseActivity implements BaseFragment.OnLoginInterface {

    /**
     * The password login with the account's name fixed; the sign-in service asks for no second
     * step, so the step-2 title is never shown.
     */
    public static class QuickLoginFragment extends PasswordLoginBaseFragment {
        @Override
        protected String getPageName() {
            return "QuickLoginFragment";
        }

        @Override
        protected int getActionBarTitle() {
            return R.string.passport_quick_login_title;
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View rootView = inflater.inflate(R.layout.passport_quick_login, container, false);
            mAccountNameView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_name);
            // Reads the account that onCreate checked; without that check this line would throw.
            mAccountNameView.setText(AccountHelper.getXiaomiAccount(getActivity()).name);
            mAccountPwdView = (PassportGroupEditText) rootView.findViewById(R.id.et_account_password);
            mCaptchaLayoutView = rootView.findViewById(R.id.et_captcha_area);
            mCaptchaCodeView = rootView.findViewById(R.id.et_captcha_code);
            mCaptchaIckView = rootView.findViewById(R.id.et_captcha_image);
            mCaptchaIckView.setOnClickListener(this);
            // No phone, show-password or forgot-password views are bound, so a login here never
            // saves a last-login phone.
            mLoginButton = rootView.findViewById(R.id.btn_login);
            mLoginButton.setOnClickListener(this);
            return rootView;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (AccountHelper.getXiaomiAccount(this) == null) {
            finishOnResult(RESULT_CANCELED);
            // Returning here keeps the fragment, whose view reads the account name, from being
            // added.
            return;
        }
        BaseFragment fragment = new QuickLoginFragment();
        // The intent extras become the fragment's arguments, so extras such as extra_auto_login
        // reach onViewCreated.
        fragment.setArguments(getIntent().getExtras());
        FriendlyFragmentUtils.<BaseFragment>addFragmentIfNonExist(getFragmentManager(), android.R.id.content, fragment)
                .setOnLoginInterface(this);
    }

    @Override
    public void onCheckPhoneIsActivated(BaseFragment.PhoneActivatedResultRunnable runnable) {
    }

    @Override
    public void blockingForCheckFindDevice(Runnable runnable) {
        // Runs the login at once, with no check before it.
        runnable.run();
    }

    @Override
    public void onLoginSuccess(String userId, String passToken, boolean passwordLogin) {
        // The pass token is returned as the auth token; passwordLogin is not used.
        finishOnResult(Activity.RESULT_OK, userId, passToken);
    }
}
