/*
 * Registers and activates a fresh email user, then starts Host, an activity that holds
 * PasswordLoginFragment and finishes with the login result. Tests type into the fragment's fields
 * and press login. Sign-in runs off the main thread, so waitFor idles the main looper until the
 * activity finishes or an error appears. A success is then checked in the result intent and in the
 * AccountManager, where MiAccountLoader must read the same user and service token. Other tests
 * cover wrong and empty passwords, a second login, the reset link and the back key.
 */
package com.xiaomi.passport.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.account.MiAccountLoader;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.v2.ui.PasswordLoginFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.function.BooleanSupplier;

/**
 * Password login as the login screen runs it: the fragment signs in through
 * MiPassportUIControllerService against the sign-in stand-in, and a success leaves the Xiaomi
 * account in the AccountManager, where the payment part finds it.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {
    /**
     * Hosts the fragment and ends with the login result, as LoginActivity does.
     */
    public static class Host extends BaseActivity implements BaseFragment.OnLoginInterface {
        @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            BaseFragment fragment = new PasswordLoginFragment();
            fragment.setArguments(getIntent().getExtras());
            fragment.setOnLoginInterface(this);
            getFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        }

        @Override
        public void onCheckPhoneIsActivated(BaseFragment.PhoneActivatedResultRunnable runnable) {
        }

        @Override
        public void blockingForCheckFindDevice(Runnable runnable) {
            runnable.run();
        }

        @Override
        public void onLoginSuccess(String userId, String passToken, boolean passwordLogin) {
            finishOnResult(Activity.RESULT_OK, userId, passToken);
        }
    }

    private String mEmail;
    private Host mHost;

    @Before
    public void setUp() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        mEmail = "user" + System.nanoTime() + "@example.com";
        XMPassport.regByEmail(new EmailRegisterParams.Builder().email(mEmail).password("secret123").build());
        new URL(XMPassport.peekActivationLink(mEmail)).openStream().close();
        Intent intent = new Intent().putExtra("service_id", CommonConstants.SERVICE_ID);
        // setup takes Host through create, start and resume, so the fragment's fields can be found
        // right away.
        ActivityController<Host> controller = Robolectric.buildActivity(Host.class, intent).setup();
        mHost = controller.get();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    private void login(String account, String password) {
        ((EditText) mHost.findViewById(R.id.et_account_name)).setText(account);
        ((EditText) mHost.findViewById(R.id.et_account_password)).setText(password);
        mHost.findViewById(R.id.btn_login).performClick();
    }

    /**
     * Polls up to 500 times, idling the main looper and sleeping 10 ms each time, so it waits
     * about five seconds at most; when time runs out it returns without failing and leaves the
     * assertions to catch it.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    @Test
    public void rightPasswordAddsTheAccountThatThePaymentPartLoads() throws Exception {
        login(mEmail, "secret123");
        waitFor(mHost::isFinishing);

        ShadowActivity shadow = shadowOf(mHost);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        String userId = shadow.getResultIntent().getStringExtra("extra_user_id");
        assertNotNull(userId);
        // extra_authtoken holds an ExtendedAuthToken in plain form, and parsing it gives back the
        // service token.
        ExtendedAuthToken token = ExtendedAuthToken.parse(shadow.getResultIntent().getStringExtra("extra_authtoken"));
        assertNotNull(token.authToken);

        Account account = AccountUtils.getMiAccount(mHost);
        assertEquals(new Account(userId, AccountUtils.ACCOUNT_TYPE), account);
        // MiAccountLoader must find the same user id and service token that the login returned.
        MiAccountLoader loader = new MiAccountLoader(account);
        loader.load(mHost);
        assertEquals(userId, loader.getAccountToken().getUserId());
        assertEquals(token.authToken, loader.getAccountToken().getServiceToken());
    }

    @Test
    public void wrongPasswordShowsTheErrorAndAddsNothing() throws Exception {
        login(mEmail, "wrong-password");
        EditText password = mHost.findViewById(R.id.et_account_password);
        // The error on the password field appears only after the server refuses, so the test waits
        // for it.
        waitFor(() -> password.getError() != null);

        assertEquals(mHost.getString(R.string.passport_bad_authentication), String.valueOf(password.getError()));
        assertFalse(mHost.isFinishing());
        assertNull(AccountUtils.getMiAccount(mHost));
    }

    @Test
    public void aSecondLoginUpdatesTheAccountInsteadOfAddingOne() throws Exception {
        // Signs in directly, stores the account, changes the password and signs in again, so the
        // second store carries a new pass token and service token for the same user.
        AccountInfo first = XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mEmail)
                .password("secret123").serviceId(CommonConstants.SERVICE_ID).build());
        AccountHelper.addOrUpdateAccountManager(mHost, first);
        XMPassport.resetPassword(first.getUserId(), "secret456", first.getServiceToken(), null, null);
        AccountInfo second = XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mEmail)
                .password("secret456").serviceId(CommonConstants.SERVICE_ID).build());
        AccountHelper.addOrUpdateAccountManager(mHost, second);

        AccountManager manager = AccountManager.get(mHost);
        Account[] accounts = manager.getAccountsByType(AccountUtils.ACCOUNT_TYPE);
        // There must still be one account: its password is the new pass token with psecurity, and
        // its auth token for the service is the new service token with security, each in
        // ExtendedAuthToken plain form.
        assertEquals(1, accounts.length);
        assertEquals(ExtendedAuthToken.build(second.getPassToken(), second.getPsecurity()).toPlain(),
                manager.getPassword(accounts[0]));
        assertEquals(ExtendedAuthToken.build(second.getServiceToken(), second.getSecurity()).toPlain(),
                manager.peekAuthToken(accounts[0], CommonConstants.SERVICE_ID));
    }

    @Test
    public void forgotPasswordOpensTheServersResetPage() throws Exception {
        mHost.findViewById(R.id.forgot_pwd).performClick();

        Intent reset = shadowOf(mHost).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, reset.getAction());
        // Checks only that the reset address answers 200; getResponseCode is what sends the
        // request.
        assertEquals(200, ((HttpURLConnection) new URL(reset.getDataString()).openConnection()).getResponseCode());
    }

    @Test
    public void backAtTheFirstScreenCancelsTheLogin() {
        // On the first screen, back must finish the activity with RESULT_CANCELED.
        mHost.onBackPressed();

        assertTrue(mHost.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(mHost).getResultCode());
    }

    @Test
    public void emptyPasswordIsRefusedBeforeAnyRequest() throws Exception {
        login(mEmail, "");
        EditText password = mHost.findViewById(R.id.et_account_password);

        // Checked with no waitFor: the empty password is refused on the spot, with no bound
        // service connection and no LoginProgress fragment.
        assertEquals(mHost.getString(R.string.passport_error_empty_pwd), String.valueOf(password.getError()));
        assertTrue(shadowOf(mHost.getApplication()).getBoundServiceConnections().isEmpty());
        assertNull(mHost.getFragmentManager().findFragmentByTag("LoginProgress"));
    }
}
