/*
 * Registers an email account, activates it by opening its activation link, signs it in by password
 * and stores it in AccountManager with a recognizable stale password value. It then opens
 * QuickLoginActivity through the component that DefaultImpl reports. A wrong password must show an
 * error and leave the stored value unchanged; the right password must finish with RESULT_OK and
 * the user id and replace the stored value.
 */
package com.xiaomi.passport.ui;

import static com.xiaomi.passport.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.interfaces.AuthenticatorComponentNameInterface;
import com.xiaomi.passport.utils.AccountHelper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/**
 * Credential confirmation as an account authenticator opens it: the screen that DefaultImpl names
 * signs the signed-in account in again with its password.
 */
@RunWith(RobolectricTestRunner.class)
public class QuickLoginActivityTest {
    @After
    public void tearDown() {
        // Cleared here although the test sets it itself, so it is cleared even when the test fails
        // partway through.
        System.clearProperty("robolectric.bindRealServices");
    }

    @Test
    public void theConfirmationScreenRefusesAWrongPasswordAndConfirmsTheRightOne() throws Exception {
        System.setProperty("robolectric.bindRealServices", "true");
        Context context = RuntimeEnvironment.getApplication();
        // nanoTime keeps the address unique, so registering it again in a later run cannot fail as
        // a duplicate.
        String email = "user" + System.nanoTime() + "@example.com";
        XMPassport.regByEmail(new EmailRegisterParams.Builder().email(email).password("secret123").build());
        // Opening the link activates the account; the stream is closed at once because only the
        // request matters.
        new URL(XMPassport.peekActivationLink(email)).openStream().close();
        AccountInfo info = XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(email)
                .password("secret123").serviceId("passportapi").build());
        AccountHelper.addOrUpdateAccountManager(context, info);
        Account account = AccountHelper.getXiaomiAccount(context);
        // A known value, so the test can tell whether a confirmation rewrote the stored password.
        AccountManager.get(context).setPassword(account, "stale,token");

        ComponentName component = new AuthenticatorComponentNameInterface.DefaultImpl(context)
                .getConfirmCredentialActivityComponentName();
        // getActivityInfo throws if the component is not declared, so this line checks that
        // DefaultImpl names a real activity.
        context.getPackageManager().getActivityInfo(component, 0);
        QuickLoginActivity activity = Robolectric.buildActivity(QuickLoginActivity.class,
                new Intent().setComponent(component)).setup().get();
        EditText name = activity.findViewById(R.id.et_account_name);
        assertEquals(info.getUserId(), name.getText().toString());
        // The name comes filled in with the signed-in user id and locked, so only the password can
        // be changed.
        assertFalse(name.isEnabled());

        EditText password = activity.findViewById(R.id.et_account_password);
        password.setText("wrong-password");
        activity.findViewById(R.id.btn_login).performClick();
        // The error is set on the password field once the server answers, so the test waits for
        // it.
        waitFor(() -> password.getError() != null);
        assertEquals(activity.getString(R.string.passport_bad_authentication), String.valueOf(password.getError()));
        assertFalse(activity.isFinishing());
        // A failed attempt must keep the old stored value.
        assertEquals("stale,token", AccountManager.get(context).getPassword(account));

        password.setText("secret123");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(activity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals(info.getUserId(), shadowOf(activity).getResultIntent().getStringExtra("extra_user_id"));
        // A successful confirmation must replace the stale stored value.
        assertNotEquals("stale,token", AccountManager.get(context).getPassword(account));
    }
}
