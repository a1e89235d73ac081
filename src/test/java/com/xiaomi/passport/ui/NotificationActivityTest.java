/*
 * Registers a new phone user, then opens NotificationActivity either from a password login that
 * needs an identity check or from LoginActivity's forgotten-password path. The test fetches each
 * page itself with HttpURLConnection and carries cookies through the shared CookieManager. It
 * fills the page's form with the hidden fields plus the SMS ticket, and follows redirects by hand.
 * Every address reached goes through go, which asks the view's WebViewClient first, so the
 * activity's own handling of the end address sets its result and the account. Real service binding
 * is switched on for each test and off again after it.
 */
package com.xiaomi.passport.ui;

import static com.xiaomi.passport.ui.Screens.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.widget.EditText;

import com.norlatix.common.account.AccountUtils;
import com.norlatix.common.data.CommonConstants;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.CheckRegPhoneParams;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.passport.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The notification page in NotificationActivity, served by the sign-in stand-in: the user's side
 * of the web view (loading a page, sending its form, keeping its cookies) is played here over
 * HTTP, and each address the page goes to is handed to the view's client as the web view does.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationActivityTest {
    private String mPhone;
    private String mUserId;

    @Before
    public void setUp() throws Exception {
        // Makes Robolectric bind real services so the screens' calls reach the service code;
        // tearDown clears it so other tests do not inherit it.
        System.setProperty("robolectric.bindRealServices", "true");
        // The number is 135 followed by nanoTime modulo 10^8, padded to eight digits, so each run
        // registers a different phone.
        mPhone = String.format("135%08d", System.nanoTime() % 100000000L);
        // Registers with password old12345, which the flagged login and the reset test's final
        // check depend on.
        mUserId = XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneHashActivatorToken(new ActivatorPhoneInfo(mPhone, 0, null, null)).password("old12345").build())
                .getUserId();
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /** A GET as the web view sends it, with its cookies; gives the body, or the address a redirect names. */
    private static String[] get(String url) throws Exception {
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        // Redirects are not followed, so each target can be handed to the view's client the way a
        // page navigation would reach it.
        conn.setInstanceFollowRedirects(false);
        // Cookies stored from earlier replies for this URL are sent back, which keeps the page's
        // session across requests.
        String cookies = CookieManager.getInstance().getCookie(url);
        if (cookies != null) {
            conn.setRequestProperty("Cookie", cookies);
        }
        // Reading the header fields sends the request; every Set-Cookie value is stored under this
        // URL for later requests.
        for (Map.Entry<String, List<String>> header : conn.getHeaderFields().entrySet()) {
            if ("Set-Cookie".equalsIgnoreCase(header.getKey())) {
                for (String cookie : header.getValue()) {
                    CookieManager.getInstance().setCookie(url, cookie);
                }
            }
        }
        String location = conn.getHeaderField("Location");
        if (location != null) {
            // A relative Location is resolved against the request URL, and the first slot stays
            // null to mark a redirect.
            return new String[]{null, URI.create(url).resolve(location).toString()};
        }
        // Codes of 400 and above are read from the error stream, because getInputStream throws for
        // them, so an error page still returns its body.
        try (InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream()) {
            return new String[]{new String(in.readAllBytes(), StandardCharsets.UTF_8), null};
        }
    }

    /** Sends the page's form with the code the phone got; gives where the page then goes. */
    private String confirmWithTheSmsCode(String pageUrl, String page) throws Exception {
        // Takes the first action attribute as the form's target and resolves it against the page's
        // address.
        Matcher action = Pattern.compile("action=\"([^\"]+)\"").matcher(page);
        assertTrue(page, action.find());
        StringBuilder form = new StringBuilder(URI.create(pageUrl).resolve(action.group(1)).toString()).append('?');
        // Copies each hidden input as name=value, in page order and as the values appear in the
        // page.
        Matcher hidden = Pattern.compile("type=\"hidden\" name=\"([^\"]+)\" value=\"([^\"]*)\"").matcher(page);
        while (hidden.find()) {
            form.append(hidden.group(1)).append('=').append(hidden.group(2)).append('&');
        }
        // The ticket the server recorded as sent to the phone stands for the code the user would
        // type.
        form.append("ticket=").append(XMPassport.peekSentTicket(mPhone));
        // Only the redirect address is returned; a reply with no Location gives null.
        return get(form.toString())[1];
    }

    private static WebView webView(Activity activity) {
        View view = activity.findViewById(android.R.id.content);
        // Walks down the first child at each level from the content view; the WebView must lie on
        // that path, or the cast to ViewGroup fails.
        while (!(view instanceof WebView)) {
            view = ((ViewGroup) view).getChildAt(0);
        }
        return (WebView) view;
    }

    /** The activity the screen started for a result, opened with its intent. */
    private static NotificationActivity openNotification(Activity from, int requestCode) {
        // getNextStartedActivityForResult consumes the recorded start, so each call sees the next
        // one.
        ShadowActivity.IntentForResult started = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        assertEquals(NotificationActivity.class.getName(), started.intent.getComponent().getClassName());
        // The started intent is replayed into a NotificationActivity built through setup, which
        // takes it through create, start and resume.
        return Robolectric.buildActivity(NotificationActivity.class, started.intent).setup().get();
    }

    /** The page goes to this address: the view's client decides, as in the web view. */
    private static void go(WebView view, String url) {
        // The page is loaded only when the client does not handle the address itself; an address
        // the client handles is where the activity can finish.
        if (!shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view, url)) {
            view.loadUrl(url);
        }
    }

    private NotificationActivity flaggedPasswordLogin() throws Exception {
        // Flags the user on the server so that the next password login needs the identity page.
        XMPassport.requireIdentityCheck(mUserId);
        Intent intent = new Intent().putExtra("service_id", CommonConstants.SERVICE_ID).putExtra("extra_auto_login", true);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        ((EditText) login.findViewById(R.id.et_account_name)).setText(mPhone);
        ((EditText) login.findViewById(R.id.et_account_password)).setText("old12345");
        login.findViewById(R.id.btn_login).performClick();
        // The login runs off the main thread, so this waits until the screen has started the
        // notification activity for a result, which must use request code 1.
        waitFor(() -> shadowOf(login).peekNextStartedActivityForResult() != null);
        return openNotification(login, 1);
    }

    @Test
    public void aLoginThatNeedsTheIdentityPageAddsTheAccountAtItsLoginEnd() throws Exception {
        NotificationActivity notification = flaggedPasswordLogin();
        WebView view = webView(notification);
        String pageUrl = shadowOf(view).getLastLoadedUrl();
        // Fetches the page loaded in the view and sends its form; the redirect that comes back is
        // the login's end address.
        String end = confirmWithTheSmsCode(pageUrl, get(pageUrl)[0]);
        // Handing that address to the client ends the flow: the activity must finish with
        // RESULT_OK, put the user id in extra_user_id and add the account.
        go(view, end);
        waitFor(notification::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(notification).getResultCode());
        assertEquals(mUserId, shadowOf(notification).getResultIntent().getStringExtra("extra_user_id"));
        assertEquals(new Account(mUserId, AccountUtils.ACCOUNT_TYPE), AccountUtils.getMiAccount(notification));
    }

    @Test
    public void signingInAgainFromThePageCancels() throws Exception {
        NotificationActivity notification = flaggedPasswordLogin();
        WebView view = webView(notification);
        // The first link on the page is taken as the sign-in-again link.
        Matcher relogin = Pattern.compile("href=\"([^\"]+)\"").matcher(get(shadowOf(view).getLastLoadedUrl())[0]);
        assertTrue(relogin.find());
        go(view, URI.create(shadowOf(view).getLastLoadedUrl()).resolve(relogin.group(1)).toString());

        // Checked at once, with no waitFor, so the client finishes the activity while it handles
        // the address.
        assertTrue(notification.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(notification).getResultCode());
        assertEquals(null, AccountUtils.getMiAccount(notification));
    }

    @Test
    public void forgotPasswordConfirmsOnTheResetPageAndResetsIt() throws Exception {
        // Sends a registration ticket to the phone and checks it, which gives the user id and
        // ticket token that the reset flow starts from.
        XMPassport.sendPhoneRegTicket(new SendPhoneTicketParams.Builder().phone(mPhone).build());
        RegisterUserInfo registered = XMPassport.checkRegisterPhone(new CheckRegPhoneParams.Builder()
                .phoneTicket(mPhone, XMPassport.peekSentTicket(mPhone)).build());
        // With these extras, the forgot-password link in LoginActivity opens the notification page
        // for request code 256.
        Intent intent = new Intent().putExtra("service_id", CommonConstants.SERVICE_ID)
                .putExtra("registered_but_not_recycled_phone", true).putExtra("extra_user_id", registered.userId)
                .putExtra("extra_phone", mPhone).putExtra("extra_ticket_token", registered.ticketToken);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        login.findViewById(R.id.forgot_pwd).performClick();
        NotificationActivity notification = openNotification(login, 256);
        WebView view = webView(notification);
        String pageUrl = shadowOf(view).getLastLoadedUrl();
        go(view, confirmWithTheSmsCode(pageUrl, get(pageUrl)[0]));
        waitFor(notification::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(notification).getResultCode());

        // Delivers the notification's result to LoginActivity by hand, after which LoginActivity
        // starts the reset screen.
        shadowOf(login).receiveResult(notification.getIntent(), Activity.RESULT_OK,
                shadowOf(notification).getResultIntent());
        Intent reset = shadowOf(login).getNextStartedActivityForResult().intent;
        assertEquals("com.xiaomi.account.action.XIAOMI_ACCOUNT_REG", reset.getAction());
        // setClass points the action intent at RegisterAccountActivity, so Robolectric can build
        // that activity with the intent's extras.
        RegisterAccountActivity register = Robolectric.buildActivity(RegisterAccountActivity.class,
                reset.setClass(login, RegisterAccountActivity.class)).setup().get();
        ((EditText) register.findViewById(R.id.et_account_password)).setText("new12345");
        register.findViewById(R.id.btn_password_confirm).performClick();
        waitFor(register::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());

        // The new password must sign in and the old one must fail with InvalidCredentialException,
        // which shows the reset reached the server.
        XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mPhone).password("new12345").build());
        try {
            XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mPhone).password("old12345").build());
            fail("the old password still signs in");
        } catch (InvalidCredentialException expected) {
        }
    }
}
