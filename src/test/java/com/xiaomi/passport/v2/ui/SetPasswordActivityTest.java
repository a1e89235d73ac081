/*
 * Drives SetPasswordActivity end to end. setUp registers a new phone account through XMPassport
 * and puts it in the account manager. Each setPassword call builds a new activity, types a
 * password and confirms it, and waitFor idles the main looper until the screen reaches the awaited
 * state. The first password goes through SMS verification, and a second attempt is expected to
 * fail with the error dialog.
 */
package com.xiaomi.passport.v2.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.norlatix.common.data.CommonConstants;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ActivatorPhoneInfo;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

/**
 * A first password for the signed-in account, set with an SMS code to its phone, against the
 * sign-in stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class SetPasswordActivityTest {
    private SetPasswordActivity mActivity;
    private String mPhone;

    @Before
    public void setUp() throws Exception {
        // Set before any activity is built and cleared in tearDown, so later tests in the same JVM
        // don't inherit it.
        System.setProperty("robolectric.bindRealServices", "true");
        // Builds "136" followed by eight zero-padded digits from the clock; a remainder of 1234
        // gives "13600001234", so repeated runs rarely register the same number.
        mPhone = String.format("136%08d", System.nanoTime() % 100000000L);
        AccountInfo account = XMPassport.regByPhone(new PhoneTokenRegisterParams.Builder()
                .phoneHashActivatorToken(new ActivatorPhoneInfo(mPhone, 0, null, null)).build());
        AccountHelper.addOrUpdateAccountManager(RuntimeEnvironment.getApplication(), account);
    }

    @After
    public void tearDown() {
        System.clearProperty("robolectric.bindRealServices");
    }

    /**
     * Up to 1000 rounds of 10 ms, about ten seconds, each running queued main-looper work so
     * results posted from background threads arrive.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 1000 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue("timed out", done.getAsBoolean());
    }

    private void setPassword(String password) {
        Intent intent = new Intent().putExtra("service_id", CommonConstants.SERVICE_ID);
        // Every call builds a new activity, so mActivity always refers to the latest attempt.
        mActivity = Robolectric.buildActivity(SetPasswordActivity.class, intent).setup().get();
        ((EditText) mActivity.findViewById(R.id.et_account_password)).setText(password);
        mActivity.findViewById(R.id.btn_password_confirm).performClick();
    }

    private Fragment dialog() {
        return mActivity.getFragmentManager().findFragmentByTag("detail message");
    }

    @Test
    public void aPasswordIsSetWithTheSmsCodeOnceAndThenTheAccountHasOne() throws Exception {
        setPassword("first1234");
        // findViewById returns null until the SMS step is showing, so this waits for that step;
        // the code sent to mPhone is then read back with peekSentTicket and typed in.
        waitFor(() -> mActivity.findViewById(R.id.btn_verify) != null);
        ((EditText) mActivity.findViewById(R.id.ev_verify_code)).setText(XMPassport.peekSentTicket(mPhone));
        mActivity.findViewById(R.id.btn_verify).performClick();
        waitFor(mActivity::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(mActivity).getResultCode());
        // Logging in with the new password is the check that it was stored; the test relies on
        // this call not failing.
        XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mPhone).password("first1234").build());

        // A second attempt, for an account that now has a password, is expected to end in the
        // error dialog instead of the SMS step.
        setPassword("second1234");
        waitFor(() -> dialog() != null);
        assertEquals(mActivity.getString(R.string.passport_error_server), dialog().getArguments().getString("msg"));
        // The failed attempt leaves the activity open.
        assertFalse(mActivity.isFinishing());
        // The first password still logs in, so the refused attempt changed nothing.
        XMPassport.loginByPassword(new PasswordLoginParams.Builder().userId(mPhone).password("first1234").build());
    }
}
