/*
 * Runs account registration. onCreate first finishes if ParcelableAttackGuardian rejects the
 * launching intent or an account already exists. Otherwise it picks a fragment from the
 * "register_type_index" extra, sets the action bar title, passes the intent extras to the fragment
 * and adds it over the content view. The activity is the fragment's login listener, and a
 * successful sign-in ends it with RESULT_OK plus the user id and token. An intent extra can switch
 * off the back key, which also disables the home button because home is routed through
 * onBackPressed.
 */
package com.xiaomi.passport.ui;

import android.app.ActionBar;
import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.xiaomi.accountsdk.utils.ParcelableAttackGuardian;
import com.xiaomi.passport.R;
import com.xiaomi.passport.RegisterType;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.v2.ui.PhoneTicketRegisterFragment;
import com.xiaomi.passport.v2.ui.ProbablyRecyclePhoneFragment;

public class RegisterAccountActivity extends BaseActivity implements BaseFragment.OnLoginInterface {

    /**
     * Read once from "extra_disable_back_key" in onCreate and false by default. When true,
     * onBackPressed does nothing at all.
     */
    private boolean mDisableBackKey;

    @Override
    public void onBackPressed() {
        if (!mDisableBackKey) {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ParcelableAttackGuardian guardian = new ParcelableAttackGuardian();
        // This runs before any extra is read, so a rejected intent finishes the activity without
        // any of its contents being used.
        if (!guardian.safeCheck(this)) {
            finish();
            return;
        }
        // When this reports true, the rest of setup is skipped and no fragment is added.
        if (finishIfAccountExist()) {
            return;
        }
        SysHelper.setOrientationPortrait(this);
        final Intent intent = getIntent();
        mDisableBackKey = intent.getBooleanExtra(
                "extra_disable_back_key",
                false);
        int index = intent.getIntExtra("register_type_index", 0);
        // The extra is used directly as an enum ordinal. The default 0 selects the first declared
        // constant, and an index outside the enum's range throws here.
        RegisterType type = RegisterType.values()[index];
        final ActionBar actionBar = getActionBar();

        int title = R.string.passport_title_reg;

        // This default covers any type not matched below. DOWN_LINK_PHONE builds the same
        // fragment. Only RESET_PASSWORD changes the title.
        Fragment fragment = new PhoneTicketRegisterFragment();

        if (type == RegisterType.DOWN_LINK_PHONE) {
            fragment = new PhoneTicketRegisterFragment();
        } else if (type == RegisterType.SET_PASSWORD) {
            fragment = new InputRegisterPasswordFragment();
        } else if (type == RegisterType.RESET_PASSWORD) {
            title = R.string.passport_reset_password_title;
            fragment = new InputRegisterPasswordFragment();
        } else if (type == RegisterType.POSSIBLY_RECYCLED_PHONE) {
            fragment = new ProbablyRecyclePhoneFragment();
        } else if (type == RegisterType.EMAIL_REG) {
            fragment = new InputRegisterEmailFragment();
        }
        if (actionBar != null) {
            actionBar.setTitle(title);
        }
        // The whole extras bundle is passed on, so type-specific keys reach the fragment
        // unchanged.
        fragment.setArguments(getIntent().getExtras());
        ((BaseFragment) fragment).setOnLoginInterface(this);
        FriendlyFragmentUtils.addFragment(getFragmentManager(), android.R.id.content, fragment);
    }

    @Override
    public void onCheckPhoneIsActivated(BaseFragment.PhoneActivatedResultRunnable runnable) {
    }

    @Override
    public void blockingForCheckFindDevice(Runnable runnable) {
        // No device check is made, so the fragment's continuation runs at once on the calling
        // thread.
        runnable.run();
    }

    /**
     * A registration that ends signed in ends this activity as the login does.
     */
    @Override
    public void onLoginSuccess(String userId, String passToken, boolean passwordLogin) {
        finishOnResult(RESULT_OK, userId, passToken);
    }

    /**
     * The sign-in that the used-email dialog starts (request 256) ends this activity with its
     * result; a cancelled one comes back to the registration.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 256 && resultCode == RESULT_OK) {
            finishOnResult(RESULT_OK, data.getStringExtra("extra_user_id"), data.getStringExtra("extra_authtoken"));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled = true;
        switch (item.getItemId()) {
            case android.R.id.home:
                // Going through onBackPressed means mDisableBackKey also blocks the home button.
                onBackPressed();
                break;

            default:
                handled = super.onOptionsItemSelected(item);
                break;
        }

        return handled;
    }

    @Override
    protected void onPause() {
        GetBackPasswordExecutor.stopIfNeeded();
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs again on every resume, not only at creation, so the activity can still finish
        // on return. One that has ended with a sign-in's result keeps it.
        if (isFinishing() || finishIfAccountExist()) {
            return;
        }
    }
}
