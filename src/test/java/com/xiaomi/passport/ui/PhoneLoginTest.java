/*
 * Drives LoginActivity end to end under Robolectric and checks that the default locale picks the
 * first screen and that each sign-in path ends the same way. Each test takes a fresh number from
 * newPhone, prepares the service through XMPassport (registering a user, sending codes, storing
 * app configuration) and, for SIM tests, fakes telephony state with simWithNumber. It then starts
 * the activity, types into its views and waits with waitFor for the asynchronous steps. setUp and
 * tearDown bracket every test with the bindRealServices property and restore the JVM-wide default
 * locale, because tests call Locale.setDefault before startLogin.
 */
package com.xiaomi.passport.ui;

import static com.xiaomi.passport.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.app.Activity;
import android.app.Application;
import android.app.Fragment;
import android.content.Intent;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.AppConfigure;
import com.xiaomi.passport.v2.ui.ActivatorPhoneLoginFragment;
import com.xiaomi.passport.v2.ui.InputActivatorPhoneVCodeFragment;
import com.xiaomi.passport.v2.ui.PhoneTicketLoginFragment;

import activator.ActivatorServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowTelephonyManager;

import java.util.Locale;

/**
 * Sign-in from LoginActivity, as its first fragment leads: in China it reads the SIM numbers
 * (through the phone number library and its server stand-in) and falls back to SMS ticket login;
 * elsewhere it starts with phone and password. All against the sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class PhoneLoginTest {
    /**
     * Seeded from the clock modulo 10^8 so that separate runs are unlikely to reuse numbers
     * registered by earlier runs; newPhone increments it before each use.
     */
    private static long sLastPhone = System.currentTimeMillis() % 100000000L;

    private Application mApp;
    private Locale mLocale;
    private LoginActivity mActivity;

    @Before
    public void setUp() {
        // Set before any activity is built and cleared in tearDown, so the property does not carry
        // over into other test classes.
        System.setProperty("robolectric.bindRealServices", "true");
        mApp = RuntimeEnvironment.getApplication();
        // Saved because Locale.setDefault changes the whole JVM; without the restore in tearDown,
        // a China or US default would choose the first screen of later tests.
        mLocale = Locale.getDefault();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
        Locale.setDefault(mLocale);
    }

    /**
     * Synchronized because it increments a shared static. For example, 12345678 becomes 12345679
     * and gives "13912345679"; 99999999 wraps to 0 and gives "13900000000", so the result always
     * has 11 digits.
     */
    private static synchronized String newPhone() {
        return String.format("139%08d", ++sLastPhone % 100000000L);
    }

    /** A user of the sign-in service with this number, made as a verified number registers. */
    private static String registeredUser(String phone, String password) throws Exception {
        // A null password registers the number without one; the returned user id is what
        // assertSignedIn compares against.
        return XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneHashActivatorToken(new ActivatorPhoneInfo(phone, 0, null, null)).password(password).build())
                .getUserId();
    }

    private void startLogin() {
        Intent intent = new Intent().putExtra("service_id", CommonConstants.SERVICE_ID);
        // Each call builds a new activity and replaces mActivity, so current, type and the
        // assertions always refer to the most recent start.
        mActivity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
    }

    private Fragment current() {
        // The screen fragment is hosted in android.R.id.content, so its class tells the test which
        // step of the flow is showing.
        return mActivity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    /**
     * Sets the text directly without key events and casts, so the id must name an EditText in the
     * layout shown now.
     */
    private void type(int id, String text) {
        ((EditText) mActivity.findViewById(id)).setText(text);
    }

    /** The SMS ticket screen (no SIM number can be read): sends a code to the number. */
    private void sendTicket(String phone) throws Exception {
        // The locale must be set before startLogin because it decides the first fragment; no SIM
        // is faked here, so the ticket screen comes up.
        Locale.setDefault(Locale.CHINA);
        startLogin();
        waitFor(() -> current() instanceof PhoneTicketLoginFragment);
        type(R.id.input_phone_num, phone);
        mActivity.findViewById(R.id.send_vcode_notice).performClick();
        // Waits on the service's record of the sent code rather than on the UI, so the code the
        // caller reads next is the one this send produced.
        waitFor(() -> XMPassport.peekSentTicket(phone) != null);
    }

    private void assertSignedIn(String userId) {
        // A completed sign-in must finish the activity, return RESULT_OK with the user id, and
        // leave that id as the device account.
        assertTrue(mActivity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        assertEquals(userId, shadowOf(mActivity).getResultIntent().getStringExtra("extra_user_id"));
        assertEquals(new Account(userId, AccountUtils.ACCOUNT_TYPE), AccountUtils.getMiAccount(mActivity));
    }

    @Test
    public void smsTicketLoginWithTheRightCodeSignsIn() throws Exception {
        String phone = newPhone();
        String userId = registeredUser(phone, null);
        sendTicket(phone);

        // The code is read back from the service, so it always matches what was sent to this
        // number.
        type(R.id.ev_verify_code, XMPassport.peekSentTicket(phone));
        mActivity.findViewById(R.id.btn_login_or_register).performClick();
        waitFor(mActivity::isFinishing);

        assertSignedIn(userId);
    }

    @Test
    public void smsTicketLoginWithAWrongCodeShowsTheError() throws Exception {
        String phone = newPhone();
        registeredUser(phone, null);
        sendTicket(phone);

        // Chooses a code that cannot match: if the sent code is "000000" it types "111111",
        // otherwise "000000".
        type(R.id.ev_verify_code, "000000".equals(XMPassport.peekSentTicket(phone)) ? "111111" : "000000");
        mActivity.findViewById(R.id.btn_login_or_register).performClick();
        // The error appears as a dialog fragment tagged "detail message", and its text is in the
        // fragment's "msg" argument.
        waitFor(() -> mActivity.getFragmentManager().findFragmentByTag("detail message") != null);

        Fragment dialog = mActivity.getFragmentManager().findFragmentByTag("detail message");
        assertEquals(mActivity.getString(R.string.passport_wrong_vcode), dialog.getArguments().getString("msg"));
        assertFalse(mActivity.isFinishing());
        // A rejected code must leave no account on the device.
        assertNull(AccountUtils.getMiAccount(mActivity));
    }

    @Test
    public void aNumberWithoutAccountIsRegisteredAndSignsIn() throws Exception {
        String phone = newPhone();
        // No registeredUser call here, so the number has no account when its code is entered.
        sendTicket(phone);

        type(R.id.ev_verify_code, XMPassport.peekSentTicket(phone));
        mActivity.findViewById(R.id.btn_login_or_register).performClick();
        waitFor(() -> current() instanceof AccountRegSuccessFragment);

        // Logging in with the same number afterwards returns the id of the account the screen just
        // created, which the success notice must show.
        AccountInfo account = XMPassport.loginByPhone(new PhoneTicketLoginParams.Builder()
                .verifiedActivatorPhone(new ActivatorPhoneInfo(phone, 0, null, null)).build());
        assertEquals(mActivity.getString(R.string.passport_user_id_notice, account.getUserId()),
                ((TextView) mActivity.findViewById(R.id.user_id_notice)).getText().toString());

        // The success screen's button completes the sign-in with the new account.
        mActivity.findViewById(R.id.btn_login).performClick();
        waitFor(mActivity::isFinishing);
        assertSignedIn(account.getUserId());
    }

    @Test
    public void tooManyCodesToANumberShowTheLimit() throws Exception {
        String phone = newPhone();
        // Five codes are sent straight through the service, so the screen's own send is the sixth
        // to this number and is refused with the limit message.
        for (int i = 0; i < 5; i++) {
            XMPassport.sendPhoneLoginTicket(new SendPhoneTicketParams.Builder().phone(phone).build());
        }
        Locale.setDefault(Locale.CHINA);
        startLogin();
        waitFor(() -> current() instanceof PhoneTicketLoginFragment);
        type(R.id.input_phone_num, phone);
        mActivity.findViewById(R.id.send_vcode_notice).performClick();
        waitFor(() -> mActivity.getFragmentManager().findFragmentByTag("detail message") != null);

        Fragment dialog = mActivity.getFragmentManager().findFragmentByTag("detail message");
        assertEquals(mActivity.getString(R.string.passport_send_too_many_code), dialog.getArguments().getString("msg"));
    }

    /**
     * A phone with this many slots and a SIM whose line the carrier knows as this number; the
     * host reads the same SIM in every slot.
     */
    private void simWithNumber(String phone, int slots) throws Exception {
        // The IMSI is "46001" followed by the number without its first digit; for example,
        // "13912345679" gives "460013912345679". Registering it with ActivatorServer lets the
        // number lookup map this SIM to the phone.
        String imsi = "46001" + phone.substring(1);
        ActivatorServer.shared().addLine(imsi, phone);
        // Granted so the app may read SIM state and handle SMS.
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.SEND_SMS,
                Manifest.permission.RECEIVE_SMS);
        ShadowTelephonyManager telephony = shadowOf(mApp.getSystemService(TelephonyManager.class));
        // The shadow gives the same SIM values for every slot, so two slots report the same number
        // twice.
        telephony.setPhoneCount(slots);
        ServiceState inService = new ServiceState();
        inService.setState(ServiceState.STATE_IN_SERVICE);
        telephony.setServiceState(inService);
        telephony.setSimOperator("46001");
        telephony.setNetworkOperator("46001");
        // Built from the number so that each test's SIM has its own serial.
        telephony.setSimSerialNumber("8986" + phone + "00000");
        telephony.setSubscriberId(imsi);
    }

    /** LoginActivity in China offers the account of the SIM number. */
    private void startSimLogin() throws Exception {
        Locale.setDefault(Locale.CHINA);
        startLogin();
        // With a SIM number that can be read, the China locale leads to the SIM account screen
        // instead of the ticket screen.
        waitFor(() -> current() instanceof ActivatorPhoneLoginFragment);
    }

    private void signInWithTheSimNumber(String phone, String userId) throws Exception {
        // Pressing the account button sends a code to the SIM number and moves to the code entry
        // screen.
        mActivity.findViewById(R.id.btn_login_account).performClick();
        waitFor(() -> current() instanceof InputActivatorPhoneVCodeFragment);
        type(R.id.ev_verify_code, XMPassport.peekSentTicket(phone));
        mActivity.findViewById(R.id.btn_verify).performClick();
        waitFor(mActivity::isFinishing);

        assertSignedIn(userId);
    }

    @Test
    public void simNumberLoginThroughThePhoneNumberServerSignsIn() throws Exception {
        String phone = newPhone();
        simWithNumber(phone, 1);
        // Both the SIM line and the account exist before startSimLogin, which is when the screen
        // looks them up.
        String userId = registeredUser(phone, null);
        startSimLogin();
        signInWithTheSimNumber(phone, userId);
    }

    @Test
    public void dualSimNumbersOfOneAccountAreQueriedTogetherAndSignIn() throws Exception {
        String phone = newPhone();
        simWithNumber(phone, 2);
        String userId = registeredUser(phone, null);
        startSimLogin();
        // Two slots with the same SIM list the number twice, joined by a newline, even though both
        // belong to one account.
        assertEquals(mActivity.getString(R.string.passport_registered_phone_num, phone + "\n" + phone),
                ((TextView) mActivity.findViewById(R.id.phone_summary)).getText().toString());
        signInWithTheSimNumber(phone, userId);
    }

    @Test
    public void theServersScreenConfigurationIsDownloadedAtStartAndShownAtTheNext() throws Exception {
        // The UK default matches the "en_GB" key under which the configuration is stored next, at
        // version 1.
        Locale.setDefault(Locale.UK);
        XMPassport.putAppConfig("en_GB", "login_prompt", 1, true, "Sign in with your number");
        shadowOf(mApp).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        startLogin();
        // The first start fetches the configuration in the background; the wait ensures version 1
        // is stored before the second start reads it.
        waitFor(() -> AppConfigure.getInstance().getVersion(AppConfigure.ConfigureId.LOGIN_PROMPT) == 1);

        // A second activity is built while the first is still open; only the second one shows the
        // stored prompt.
        startLogin();
        TextView prompt = mActivity.findViewById(R.id.login_prompt);
        assertEquals(View.VISIBLE, prompt.getVisibility());
        assertEquals("Sign in with your number", prompt.getText().toString());
    }

    @Test
    public void outsideChinaThePhonePasswordLoginAddsTheAccount() throws Exception {
        Locale.setDefault(Locale.US);
        // For example, newPhone "13912345679" gives "2345679" and the number "2022345679". The
        // account is registered as "+1" plus that number, but only the bare digits are typed, so
        // the US locale has to supply the prefix.
        String number = "202" + newPhone().substring(4);
        String userId = registeredUser("+1" + number, "secret123");

        startLogin();
        // Checked at once, without waiting, because the password screen is already in place after
        // setup.
        assertTrue(current() instanceof PhonePasswordLoginFragment);
        type(R.id.input_phone_num, number);
        type(R.id.et_account_password, "secret123");
        mActivity.findViewById(R.id.btn_login).performClick();
        waitFor(mActivity::isFinishing);

        assertSignedIn(userId);
        // Password sign-in must also return an auth token in the result.
        assertNotNull(shadowOf(mActivity).getResultIntent().getStringExtra("extra_authtoken"));
    }
}
