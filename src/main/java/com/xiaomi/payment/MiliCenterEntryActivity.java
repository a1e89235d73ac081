/*
 * Builds the Mibi center intent only after the login decorator reports success. It wraps the
 * loaded account in a new Session, names the center fragment, and passes the session's uuid.
 * Either outcome ends this activity.
 */
package com.xiaomi.payment;

import android.content.Intent;
import android.os.Bundle;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.base.BaseActivity;
import com.norlatix.common.base.DecoratableActivity;
import com.norlatix.common.data.Session;
import com.norlatix.common.decorator.LoginWithResult;
import com.xiaomi.payment.ui.MiliCenterActivity;
import com.xiaomi.payment.ui.fragment.MiliCenterFragment;

/**
 * The launcher and the desktop shortcut: once the Mi account is signed in (LoginActivityDecorator)
 * it opens the Mibi center in a session of that account, passing on the extras "miref" and
 * "targetEntryId". Without a sign-in it closes.
 */
public class MiliCenterEntryActivity extends DecoratableActivity implements LoginWithResult {
    @Override
    public void onLoginSuccess(AccountLoader accountLoader) {
        Session session = new Session(this, accountLoader, null);
        Bundle args = new Bundle();
        // A missing extra is stored as null; the fragment receives both keys either way.
        args.putString("miref", getIntent().getStringExtra("miref"));
        args.putString("targetEntryId", getIntent().getStringExtra("targetEntryId"));
        Intent intent = new Intent(this, MiliCenterActivity.class);
        intent.putExtra(BaseActivity.EXTRA_FRAGMENT, MiliCenterFragment.class.getName());
        intent.putExtra(BaseActivity.EXTRA_FRAGMENT_ARGUMENTS, args);
        // Only the session's uuid travels in the intent, not the session object.
        intent.putExtra(BaseActivity.EXTRA_SESSION, session.getUuid());
        startActivity(intent);
        // Finishing right after starting the center keeps this entry off the back stack.
        finish();
    }

    @Override
    public void onLoginFailed(int code, String description) {
        finish();
    }
}
