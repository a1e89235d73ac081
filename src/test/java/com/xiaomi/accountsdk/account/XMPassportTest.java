/*
 * Walks the account calls through registration by phone and by email, password and phone-ticket
 * login, token exchange and password changes, checking the exception each misuse throws.
 * verifyPhone and register chain the steps in the order the screens take them: send a ticket, read
 * it back with peekSentTicket, check the phone for a ticket token, then register with that token.
 * Each test uses its own phone number, since sent tickets, registered numbers and used tokens
 * persist between calls and sending is limited per number.
 */
package com.xiaomi.accountsdk.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.CheckRegPhoneParams;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTicketLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.SendPhoneTicketParams;
import com.xiaomi.accountsdk.account.data.SetPasswordParams;
import com.xiaomi.accountsdk.account.exception.InvalidCredentialException;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.SendVerifyCodeExceedLimitException;
import com.xiaomi.accountsdk.account.exception.UsedEmailAddressException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URL;

/**
 * The sign-in calls the screens make, in the order they make them, and the exceptions they
 * handle.
 */
@RunWith(RobolectricTestRunner.class)
public class XMPassportTest {
    private static RegisterUserInfo verifyPhone(String phone) throws Exception {
        XMPassport.sendPhoneRegTicket(new SendPhoneTicketParams.Builder().phone(phone).build());
        // Reads back the last code sent to that number.
        String ticket = XMPassport.peekSentTicket(phone);
        return XMPassport.checkRegisterPhone(new CheckRegPhoneParams.Builder().phoneTicket(phone, ticket).build());
    }

    private static AccountInfo register(String phone, String password) throws Exception {
        RegisterUserInfo info = verifyPhone(phone);
        // copyFrom copies the ticket-token parameters and adds the password; a null password
        // registers an account without one.
        return XMPassport.regByPhone(PhoneTokenRegisterParams.copyFrom(
                new PhoneTokenRegisterParams.Builder().phoneTicketToken(phone, info.ticketToken).build())
                .password(password).build());
    }

    @Test
    public void registerByPhoneThenLogInWithThePasswordAndKeepTheToken() throws Exception {
        String phone = "13800000001";
        XMPassport.sendPhoneRegTicket(new SendPhoneTicketParams.Builder().phone(phone).build());
        try {
            // A wrong ticket is refused.
            XMPassport.checkRegisterPhone(new CheckRegPhoneParams.Builder().phoneTicket(phone, "wrong").build());
            fail();
        } catch (InvalidPhoneOrTicketException expected) {
        }
        RegisterUserInfo info = XMPassport.checkRegisterPhone(new CheckRegPhoneParams.Builder()
                .phoneTicket(phone, XMPassport.peekSentTicket(phone)).build());
        // A number not yet registered comes back as not registered, with a ticket token for
        // regByPhone.
        assertEquals(RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED, info.status);
        AccountInfo registered = XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneTicketToken(phone, info.ticketToken).password("pw-1").build());
        assertTrue(registered.getHasPwd());

        try {
            // A wrong password fails, and the exception still reports that the account has a
            // password.
            XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(phone).password("pw-2").build());
            fail();
        } catch (InvalidCredentialException e) {
            assertTrue(e.getHasPwd());
        }
        AccountInfo login = XMPassport.loginByPassword(new PasswordLoginParams.Builder()
                .userId(phone).password("pw-1").serviceId("passportapi").build());
        assertEquals(registered.userId, login.getUserId());

        // Building a plain string and parsing it back must return the same token and security.
        String plain = ExtendedAuthToken.build(login.getServiceToken(), login.getSecurity()).toPlain();
        ExtendedAuthToken parsed = ExtendedAuthToken.parse(plain);
        assertEquals(login.getServiceToken(), parsed.authToken);
        assertEquals(login.getSecurity(), parsed.security);

        // A valid pass token is exchanged for a "sid" service token, and an unknown one is
        // refused.
        assertNotNull(XMPassport.getServiceTokenByPassToken(login.userId, login.getPassToken(), "sid").getServiceToken());
        try {
            XMPassport.getServiceTokenByPassToken(login.userId, "stolen", "sid");
            fail();
        } catch (InvalidCredentialException expected) {
        }
    }

    @Test
    public void aNumberRegisteredAgainMovesToTheNewAccount() throws Exception {
        String phone = "13800000002";
        AccountInfo first = register(phone, null);
        assertFalse(first.getHasPwd());

        RegisterUserInfo info = verifyPhone(phone);
        // Checking a registered number again reports it as registered and not recycled, with the
        // old userId.
        assertEquals(RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED, info.status);
        assertEquals(first.userId, info.getUserId());
        // Registering again with that token creates a second account, and the token cannot be used
        // a second time.
        AccountInfo second = XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneTicketToken(phone, info.ticketToken).build());
        try {
            XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder().phoneTicketToken(phone, info.ticketToken).build());
            fail("a ticket token is good once");
        } catch (InvalidPhoneOrTicketException expected) {
        }

        // A login with a fresh ticket token reaches the newest account, not the first one.
        AccountInfo login = XMPassport.loginByPhone(new PhoneTicketLoginParams.Builder()
                .phoneTicketToken(phone, verifyPhone(phone).ticketToken).build());
        assertEquals(second.userId, login.userId);
        assertNotEquals(first.userId, login.userId);
    }

    @Test
    public void emailsAreUniqueAndPasswordsChangeOnlyWithProof() throws Exception {
        // regByEmail returns the uid; opening the activation link activates the address.
        String uid = XMPassport.regByEmail(new EmailRegisterParams.Builder().email("a@example.org").password("pw").build());
        new URL(XMPassport.peekActivationLink("a@example.org")).openStream().close();
        try {
            // The same address in different case still counts as used.
            XMPassport.regByEmail(new EmailRegisterParams.Builder().email("A@example.org").password("x").build());
            fail();
        } catch (UsedEmailAddressException expected) {
        }
        AccountInfo login = XMPassport.loginByPassword(new PasswordLoginParams.Builder()
                .userId("a@example.org").password("pw").serviceId("passportapi").build());
        try {
            // A reset needs a valid service token.
            XMPassport.resetPassword(uid, "new", "not-a-token", null, null);
            fail();
        } catch (AuthenticationFailureException expected) {
        }
        XMPassport.resetPassword(uid, "new", login.getServiceToken(), null, null);
        // After the reset the earlier pass token no longer works.
        try {
            XMPassport.getServiceTokenByPassToken(uid, login.getPassToken(), "sid");
            fail("the old pass token ends with the reset");
        } catch (InvalidCredentialException expected) {
        }
        // The uid now logs in with the new password.
        assertEquals(uid, XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(uid).password("new").build()).userId);
    }

    @Test
    public void settingAPasswordNeedsTheCodeSentToTheAccountsPhone() throws Exception {
        String phone = "13800000003";
        AccountInfo account = register(phone, null);
        // The "passportapi" token and security form the PassportInfo used for both setting calls.
        AccountInfo signedIn = XMPassport.getServiceTokenByPassToken(account.userId, account.getPassToken(), "passportapi");
        PassportInfo passportInfo = new PassportInfo(account.userId, "passportapi", signedIn.getServiceToken(), signedIn.getSecurity());
        SetPasswordParams.Builder params = new SetPasswordParams.Builder(account.userId).password("pw")
                .passToken(account.getPassToken()).passportApiInfo(passportInfo);
        try {
            // Without the code sent to the phone, setPassword fails.
            XMPassport.setPassword(params.build());
            fail();
        } catch (InvalidPhoneOrTicketException expected) {
        }
        // The number comes back masked, keeping the first three and last four digits: 13800000003
        // becomes 138****0003.
        assertEquals("138****0003", XMPassport.sendSetPasswordTicket(passportInfo));
        // With the code, setPassword returns a new pass token that works for token exchange.
        String passToken = XMPassport.setPassword(params.ticket(XMPassport.peekSentTicket(phone)).build());
        assertEquals(account.userId, XMPassport.getServiceTokenByPassToken(account.userId, passToken, "sid").userId);
        assertTrue(XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(phone).password("pw").build()).getHasPwd());
    }

    @Test
    public void aNumberGetsAtMostFiveCodesAnHour() throws Exception {
        SendPhoneTicketParams params = new SendPhoneTicketParams.Builder().phone("13800000004").build();
        // Five sends are allowed; the sixth throws.
        for (int i = 0; i < 5; i++) {
            XMPassport.sendPhoneRegTicket(params);
        }
        try {
            XMPassport.sendPhoneRegTicket(params);
            fail();
        } catch (SendVerifyCodeExceedLimitException expected) {
        }
    }
}
