/*
 * onCreate reads the registered account from SetupData, and the service id and layout choice from
 * the intent. onClick sends each button to the mail app, resendActivateEmail or verify. verify
 * signs in through MiPassportUIController: an AccessDeniedException shows the not-activated note,
 * and success goes through LoginUIController to store the account. Both ways out of the flow clear
 * SetupData's registered account first and then call finishOnResult.
 */
package com.xiaomi.passport.ui;

import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PasswordLoginParams;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.data.RegAccountInfo;
import com.xiaomi.passport.data.SetupData;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportUIController;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.utils.LoginUIController;

import java.util.concurrent.ExecutionException;

/**
 * After an email registration (action com.xiaomi.account.action.XIAOMI_ACCOUNT_UNACTIVATED, with
 * the registration screen's extras): the account of the address that SetupData holds stays
 * unactivated until the link in its mail is opened. The screen opens the mail app, has the mail
 * sent again, and signs the address in with its password once it is activated.
 */
public class AccountUnactivatedActivity extends BaseActivity implements View.OnClickListener {
    private static final String TAG = "AccountUnactivatedActi";

    private RegAccountInfo mRegAccount;
    private String mServiceId;
    private TextView mNotActivatedView;
    private SimpleDialogFragment mProgressDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here. If SetupData holds no account, onCreate fails at the email text, so one
        // must be set before this activity starts.
        mRegAccount = SetupData.getRegAccount();
        mServiceId = getIntent().getStringExtra("service_id");
        // Falls back to passportapi when the extra is absent or empty; this id goes into the
        // password login.
        mServiceId = TextUtils.isEmpty(mServiceId) ? "passportapi" : mServiceId;
        // extra_show_skip_login picks the provisioning layout. Both layouts must contain every
        // view looked up below.
        setContentView(getIntent().getBooleanExtra("extra_show_skip_login", false)
                ? R.layout.passport_miui_provision_account_unactivated : R.layout.passport_account_unactivated);
        ((TextView) findViewById(R.id.tv_email)).setText(
                getString(R.string.passport_email_reg_success_summary, mRegAccount.email));
        mNotActivatedView = (TextView) findViewById(R.id.tv_account_not_activate);
        findViewById(R.id.btn_goto_email).setOnClickListener(this);
        findViewById(R.id.btn_resend_email).setOnClickListener(this);
        findViewById(R.id.btn_verify_email).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_goto_email) {
            try {
                // Opens the main activity of an app in the email category; with no such app, the
                // click is only logged.
                startActivity(Intent.makeMainSelectorActivity(Intent.ACTION_MAIN, Intent.CATEGORY_APP_EMAIL));
            } catch (ActivityNotFoundException e) {
                AccountLog.w(TAG, "no mail app", e);
            }
        } else if (view.getId() == R.id.btn_resend_email) {
            resendActivateEmail();
        } else if (view.getId() == R.id.btn_verify_email) {
            verify();
        }
    }

    /**
     * Leaving drops the unactivated account from the flow, once the user agrees.
     */
    @Override
    public void onBackPressed() {
        SimpleDialogFragment dialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(
                SimpleDialogFragment.TYPE_ALERT)
                .setMessage(getString(R.string.passport_remove_unactivated_account_notice)).create();
        // Cancel just closes the dialog and leaves the flow as it is.
        dialog.setNegativeButton(android.R.string.cancel, null);
        dialog.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Cleared before finishing, so later readers of SetupData find no account.
                SetupData.setRegAccount(null);
                finishOnResult(RESULT_CANCELED);
            }
        });
        dialog.showAllowingStateLoss(getFragmentManager(), "RemoveUnactivatedAccount");
    }

    private void resendActivateEmail() {
        // An anonymous AsyncTask on XiaomiPassportExecutor keeps the network call off the main
        // thread. Being an inner class, it holds the activity until it finishes.
        new AsyncTask<Void, Void, Boolean>() {
            @Override
            protected Boolean doInBackground(Void... params) {
                try {
                    XMPassport.resendActivateEmail(mRegAccount.email);
                    return true;
                } catch (Exception e) {
                    // Any exception, from the network or the server, counts as a failed send.
                    AccountLog.w(TAG, "failed to resend the activation mail", e);
                    return false;
                }
            }

            @Override
            protected void onPostExecute(Boolean sent) {
                // Only failure is reported; a successful send shows nothing.
                if (!sent) {
                    Toast.makeText(AccountUnactivatedActivity.this, R.string.passport_failed_to_send_activate_email,
                            Toast.LENGTH_LONG).show();
                }
            }
        }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }

    /**
     * Signs the address in with its password: refused while it is unactivated, else the account
     * is added and the screen ends with the sign-in result, as LoginActivity does.
     */
    private void verify() {
        // Hides the note from an earlier attempt, so it shows again only if this attempt is
        // refused too.
        mNotActivatedView.setVisibility(View.GONE);
        // The dialog cannot be cancelled, so the user waits for the callback. The callback
        // dismisses it on every path unless the activity is finishing.
        mProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_PROGRESS)
                .setMessage(getString(R.string.passport_activing_account)).setCancelable(false).create();
        mProgressDialog.showAllowingStateLoss(getFragmentManager(), "ActivatingProgress");
        // The email serves as the user id, with the password kept from registration.
        PasswordLoginParams params = new PasswordLoginParams.Builder().userId(mRegAccount.email)
                .password(mRegAccount.password).serviceId(mServiceId).build();
        MiPassportUIController.get(this).loginByPassword(params, new MiPassportLoginFuture.PasswordLoginUICallback() {
            @Override
            protected void call(MiPassportLoginFuture.PasswordLoginFuture future) {
                // A result that arrives after the activity began finishing is dropped, dialog
                // included, so a closing screen's views are never touched.
                if (isFinishing()) {
                    return;
                }
                mProgressDialog.dismissAllowingStateLoss();
                try {
                    addAccount(future.get());
                } catch (InterruptedException e) {
                    // An interruption is only logged; the dialog is already gone, and the screen
                    // stays open for another try.
                    AccountLog.e(TAG, "interrupted", e);
                } catch (ExecutionException e) {
                    try {
                        // The catches below sort what interpretExecutionException throws.
                        // AccessDeniedException is taken to mean the address is not activated yet
                        // and shows the note; anything else is logged and shown as a sign-in
                        // failure.
                        future.interpretExecutionException(e);
                    } catch (AccessDeniedException notActivated) {
                        mNotActivatedView.setVisibility(View.VISIBLE);
                    } catch (Exception other) {
                        AccountLog.e(TAG, "sign-in failed", other);
                        Toast.makeText(AccountUnactivatedActivity.this, R.string.passport_login_failed,
                                Toast.LENGTH_LONG).show();
                    }
                }
            }
        });
    }

    private void addAccount(final AccountInfo accountInfo) {
        // LoginUIController stores the account. The first runnable runs on success and the second
        // on failure, which only shows a message and leaves the screen open.
        new LoginUIController(this).addOrUpdateAccountManager(accountInfo, new LoginUIController.OnLoginSuccessRunnable() {
            @Override
            public void run(AccountInfo info) {
                SetupData.setRegAccount(null);
                // The result carries the user id and the plain ExtendedAuthToken built from the
                // service token and its security.
                finishOnResult(RESULT_OK, info.getUserId(),
                        ExtendedAuthToken.build(info.getServiceToken(), info.getSecurity()).toPlain());
            }
        }, new Runnable() {
            @Override
            public void run() {
                Toast.makeText(AccountUnactivatedActivity.this, R.string.passport_login_failed, Toast.LENGTH_LONG).show();
            }
        });
    }
}
