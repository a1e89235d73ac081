/*
 * Starts RegisterAccountActivity with the registration action, a service id and a RegisterType
 * ordinal that selects the first page. It then drives each route: SMS code followed by a password,
 * a possibly recycled number whose existing account is offered, email registration with its
 * duplicate-address dialog and activation-link check, and signing in instead of registering. The
 * controller is kept so that the last test can pause, stop, restart and resume the activity around
 * a LoginActivity it starts for a result. Numbers and addresses come from nanoTime so that each
 * run uses fresh ones.
 */
package com.xiaomi.passport.ui;

import static com.xiaomi.passport.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.app.Fragment;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.v2.ui.PhoneTicketRegisterFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.net.URL;

/**
 * Registration from RegisterAccountActivity, by the register type it is started with, against the
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterAccountActivityTest {
    /**
     * Kept alongside mActivity so that a test can move the activity through its lifecycle by hand.
     */
    private ActivityController<RegisterAccountActivity> mController;
    private RegisterAccountActivity mActivity;

    @Before
    public void setUp() {
        System.setProperty("robolectric.bindRealServices", "true");
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    private void start(RegisterType type) {
        // The register type is sent as its ordinal, an int, under "register_type_index"; the
        // service id goes with it.
        Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG")
                .putExtra("service_id", CommonConstants.SERVICE_ID)
                .putExtra("register_type_index", type.ordinal());
        mController = Robolectric.buildActivity(RegisterAccountActivity.class, intent).setup();
        mActivity = mController.get();
    }

    private Fragment current() {
        return mActivity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /** The SMS code registration page: the number gets a code, which is typed in. */
    private void registerByTicket(String phone) throws Exception {
        start(RegisterType.DOWN_LINK_PHONE);
        // Checked right after setup with no wait, so this page must be in place synchronously.
        assertTrue(current() instanceof PhoneTicketRegisterFragment);
        type(R.id.input_phone_num, phone);
        View send = mActivity.findViewById(R.id.send_vcode_notice);
        send.performClick();
        // The code is typed once the screen has the send's answer (its resend countdown).
        waitFor(() -> !send.isEnabled());
        type(R.id.ev_verify_code, XMPassport.peekSentTicket(phone));
        // Submits the code; each caller waits for its own outcome, because the next screen differs
        // by case.
        mActivity.findViewById(R.id.btn_register).performClick();
    }

    @Test
    public void aPhoneRegisteredByTicketSignsInAndThenLogsInWithItsPassword() throws Exception {
        // nanoTime modulo 10^8, padded to eight digits, gives an 11-digit number; the "137" prefix
        // keeps it apart from the "136" numbers of the recycled-number test.
        String phone = String.format("137%08d", System.nanoTime() % 100000000L);
        registerByTicket(phone);
        // A number without an account is asked for a password after its code is accepted.
        waitFor(() -> current() instanceof InputRegisterPasswordFragment);

        type(R.id.et_account_password, "first1234");
        mActivity.findViewById(R.id.btn_password_confirm).performClick();
        waitFor(() -> current() instanceof AccountRegSuccessFragment);
        mActivity.findViewById(R.id.btn_login).performClick();
        waitFor(mActivity::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        String userId = shadowOf(mActivity).getResultIntent().getStringExtra("extra_user_id");
        assertEquals(new Account(userId, AccountUtils.ACCOUNT_TYPE), AccountUtils.getMiAccount(mActivity));
        // Logging in by number and the chosen password must reach the same account that the
        // activity returned.
        AccountInfo login = XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(phone)
                .password("first1234").build());
        assertEquals(userId, login.getUserId());
    }

    @Test
    public void aPossiblyRecycledNumberAsksWhetherItsAccountIsYoursAndSignsItIn() throws Exception {
        String phone = String.format("136%08d", System.nanoTime() % 100000000L);
        // An existing account on this number, created without a password.
        String userId = XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneHashActivatorToken(new ActivatorPhoneInfo(phone, 0, null, null)).build()).getUserId();
        // Flags the number so that a new registration with it asks whether the existing account is
        // the user's.
        XMPassport.markPossiblyRecycled(phone);
        registerByTicket(phone);
        // Waits for the widget dialog class in particular, so any other dialog shown first does
        // not end the wait.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof com.xiaomi.passport.widget.AlertDialog);

        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mActivity.getString(R.string.passport_registered_phone_num, phone),
                ((TextView) dialog.findViewById(R.id.phone_summary)).getText().toString());
        // Accepting the account finishes the registration with that account's id instead of
        // creating a new one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitFor(mActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals(userId, shadowOf(mActivity).getResultIntent().getStringExtra("extra_user_id"));
    }

    @Test
    public void anEmailAlreadyUsedShowsTheUsedAddressError() throws Exception {
        String email = "used" + System.nanoTime() + "@example.com";
        // Registered but never activated; the address still counts as used.
        XMPassport.regByEmail(new EmailRegisterParams.Builder().email(email).password("secret123").build());
        start(RegisterType.EMAIL_REG);
        assertTrue(current() instanceof InputRegisterEmailFragment);

        type(R.id.email, email);
        type(R.id.et_account_password, "other1234");
        mActivity.findViewById(R.id.btn_password_confirm).performClick();
        // The duplicate error is shown as a dialog, the most recent one Robolectric recorded.
        waitFor(() -> ShadowDialog.getLatestDialog() != null);

        android.app.AlertDialog dialog = (android.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(mActivity.getString(R.string.passport_error_dup_email),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertFalse(mActivity.isFinishing());

        dialog.findViewById(R.id.passport_get_back_pwd).performClick();
        // Runs the main looper so that the activity started by the click is recorded before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent findPassword = shadowOf(mActivity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, findPassword.getAction());
        // The get-back-password option must open the service's reset page in a browser view
        // intent.
        assertEquals(XMPassport.URLs.URL_ACCOUNT_BASE + "/auth/resetPassword", findPassword.getDataString());
    }

    @Test
    public void anEmailRegistrationSignsInOnceTheLinkOfItsMailIsOpened() throws Exception {
        String email = "new" + System.nanoTime() + "@example.com";
        start(RegisterType.EMAIL_REG);
        type(R.id.email, email);
        type(R.id.et_account_password, "secret123");
        mActivity.findViewById(R.id.btn_password_confirm).performClick();
        // The registration screen finishes and hands off to the next screen through a started
        // intent.
        waitFor(mActivity::isFinishing);
        Intent next = shadowOf(mActivity).getNextStartedActivity();
        // The intent is resolved through the package manager, so it must reach
        // AccountUnactivatedActivity as declared.
        assertEquals(AccountUnactivatedActivity.class.getName(),
                mActivity.getPackageManager().resolveActivity(next, 0).activityInfo.name);
        AccountUnactivatedActivity screen = Robolectric.buildActivity(AccountUnactivatedActivity.class, next)
                .setup().get();
        assertEquals(screen.getString(R.string.passport_email_reg_success_summary, email),
                ((TextView) screen.findViewById(R.id.tv_email)).getText().toString());

        screen.findViewById(R.id.btn_verify_email).performClick();
        // Verifying before any link is opened shows the not-activated message and adds no account.
        waitFor(() -> screen.findViewById(R.id.tv_account_not_activate).getVisibility() == View.VISIBLE);
        assertNull(AccountUtils.getMiAccount(screen));

        // The first link is kept so that the wait after a resend can tell when a new link has
        // replaced it.
        String firstLink = XMPassport.peekActivationLink(email);
        screen.findViewById(R.id.btn_resend_email).performClick();
        waitFor(() -> !firstLink.equals(XMPassport.peekActivationLink(email)));
        // Opening the newest link is what activates the account before verifying again.
        new URL(XMPassport.peekActivationLink(email)).openStream().close();
        screen.findViewById(R.id.btn_verify_email).performClick();
        waitFor(screen::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String userId = shadowOf(screen).getResultIntent().getStringExtra("extra_user_id");
        assertEquals(new Account(userId, AccountUtils.ACCOUNT_TYPE), AccountUtils.getMiAccount(screen));
    }

    @Test
    public void signingInInsteadOfAUsedEmailEndsTheRegistrationWithTheSignIn() throws Exception {
        String email = "used" + System.nanoTime() + "@example.com";
        XMPassport.regByEmail(new EmailRegisterParams.Builder().email(email).password("secret123").build());
        // Activated here, unlike the account in the earlier duplicate test, so it can sign in with
        // its password.
        new URL(XMPassport.peekActivationLink(email)).openStream().close();
        start(RegisterType.EMAIL_REG);
        type(R.id.email, email);
        type(R.id.et_account_password, "other1234");
        mActivity.findViewById(R.id.btn_password_confirm).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.passport_login_instead_reg).performClick();
        // Signing in instead of registering starts LoginActivity for a result; the request code is
        // kept to deliver that result later.
        ShadowActivity.IntentForResult login = shadowOf(mActivity).peekNextStartedActivityForResult();
        assertEquals(256, login.requestCode);
        // Pauses and stops the registration activity, the state it would be in while covered by
        // the sign-in screen.
        mController.pause().stop();

        // The sign-in runs in a separately built activity, using a copy of the intent the
        // registration started.
        LoginActivity signIn = Robolectric.buildActivity(LoginActivity.class, new Intent(login.intent)).setup().get();
        // Switches to account name and password sign-in; idling the looper puts those fields in
        // place before they are typed into.
        signIn.findViewById(R.id.login_by_other_ways).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) signIn.findViewById(R.id.et_account_name)).setText(email);
        ((EditText) signIn.findViewById(R.id.et_account_password)).setText("secret123");
        signIn.findViewById(R.id.btn_login).performClick();
        waitFor(signIn::isFinishing);
        // Restarts the activity, delivers the sign-in result with the original request, and then
        // resumes, which is the order of a real return.
        mController.restart();
        shadowOf(mActivity).receiveResult(login.intent, shadowOf(signIn).getResultCode(), shadowOf(signIn).getResultIntent());
        mController.resume();

        // The registration must end with the sign-in's result and account, without registering the
        // used address again.
        assertTrue(mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        String userId = shadowOf(mActivity).getResultIntent().getStringExtra("extra_user_id");
        assertEquals(new Account(userId, AccountUtils.ACCOUNT_TYPE), AccountUtils.getMiAccount(mActivity));
    }
}
