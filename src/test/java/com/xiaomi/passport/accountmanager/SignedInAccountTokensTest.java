/*
 * Each test starts with one signed-in account in the AccountManager. setUp registers a fresh email
 * user, opens its activation link, signs in with the password and stores the result through
 * AccountHelper.addOrUpdateAccountManager; the link is opened before the login. The tests then
 * call XMPassportInfo.build to fetch service tokens with the stored pass token. They also use
 * MiAccountManagerPassTokenUpdateUtil, which replaces that pass token only when a renewal names
 * the stored one.
 */
package com.xiaomi.passport.accountmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.EmailRegisterParams;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.utils.CloudCoder;
import com.xiaomi.passport.data.XMPassportInfo;
import com.xiaomi.passport.utils.AccountHelper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URL;

/**
 * The tokens of the account that sign-in leaves in the AccountManager: service tokens got with its
 * pass token from the sign-in stand-in, and the pass token the server renews.
 */
@RunWith(RobolectricTestRunner.class)
public class SignedInAccountTokensTest {
    private Context mContext;
    private MiAccountManager mManager;
    private Account mAccount;
    private AccountInfo mSignIn;

    @Before
    public void setUp() throws Exception {
        mContext = RuntimeEnvironment.getApplication();
        // nanoTime in the address gives each run a different user, so registration does not clash
        // with an earlier one.
        String email = "tokens" + System.nanoTime() + "@example.com";
        XMPassport.regByEmail(new EmailRegisterParams.Builder().email(email).password("secret123").build());
        // Opening and closing the stream is enough to request the activation link; its body is not
        // read.
        new URL(XMPassport.peekActivationLink(email)).openStream().close();
        mSignIn = XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(email)
                .password("secret123").serviceId("passportapi").build());
        AccountHelper.addOrUpdateAccountManager(mContext, mSignIn);
        mManager = MiAccountManager.get(mContext);
        mAccount = mManager.getXiaomiAccount();
    }

    @Test
    public void serviceTokenComesFromTheServerAndAnExpiredOneIsRenewed() throws Exception {
        PassportInfo first = XMPassportInfo.build(mContext, "mibi");
        assertEquals(mSignIn.getUserId(), first.getUserId());
        // A second build for the same service must return the same token as the first.
        assertEquals(first.getServiceToken(), XMPassportInfo.build(mContext, "mibi").getServiceToken());

        // The stored auth token is the service token and the security joined by a comma;
        // invalidating that exact string makes the next build fetch a new token.
        AccountManager.get(mContext).invalidateAuthToken(MiAccountManager.ACCOUNT_TYPE,
                first.getServiceToken() + "," + first.getSecurity());
        PassportInfo renewed = XMPassportInfo.build(mContext, "mibi");
        assertNotEquals(first.getServiceToken(), renewed.getServiceToken());
        // The server takes the renewed token as the user's.
        XMPassport.resetPassword(mSignIn.getUserId(), "secret456", renewed.getServiceToken(), null, null);

        // The reset ended the stored pass token, so the server gives no more service tokens for it.
        assertNull(XMPassportInfo.build(mContext, "other"));
    }

    @Test
    public void passTokenIsReplacedOnlyWhenTheServerNamesTheStoredOne() {
        // At the start, the stored pass token is the one from sign-in.
        MiAccountManagerPassTokenUpdateUtil util = new MiAccountManagerPassTokenUpdateUtil(mContext);
        assertEquals(mSignIn.getPassToken(), util.getRealPasstoken(mManager, mAccount));

        // A renewal whose rePassToken is not the stored token's digest must be ignored.
        util.updateIfNeeded(mManager, mAccount, renewal("new1", "not the digest of the stored token"));
        assertEquals(mSignIn.getPassToken(), util.getRealPasstoken(mManager, mAccount));

        // The lower-cased MD5 digest is accepted, and the next test accepts the upper-case one, so
        // the match ignores case; only then is new2 stored.
        util.updateIfNeeded(mManager, mAccount,
                renewal("new2", CloudCoder.getMd5DigestUpperCase(mSignIn.getPassToken()).toLowerCase()));
        assertEquals("new2", util.getRealPasstoken(mManager, mAccount));
    }

    @Test
    public void atMostAHundredPassTokenUpdatesADay() {
        MiAccountManagerPassTokenUpdateUtil util = new MiAccountManagerPassTokenUpdateUtil(mContext);
        // The loop runs 101 times, and each pass names the token that is stored at that moment, so
        // every renewal would qualify. The token that remains is token99, which shows that updates
        // stop after 100 (token0 to token99) and that token100 is refused.
        for (int i = 0; i <= 100; i++) {
            String stored = util.getRealPasstoken(mManager, mAccount);
            util.updateIfNeeded(mManager, mAccount, renewal("token" + i, CloudCoder.getMd5DigestUpperCase(stored)));
        }
        assertEquals("token99", util.getRealPasstoken(mManager, mAccount));
    }

    /**
     * Builds a renewal for the signed-in user with the given new pass token and the digest it
     * claims to replace; psecurity is a fixed value.
     */
    private AccountInfo renewal(String passToken, String rePassToken) {
        return new AccountInfo.Builder().userId(mSignIn.getUserId()).passToken(passToken)
                .rePassToken(rePassToken).psecurity("psecurity").build();
    }
}
