/*
 * Runs the flow that gives the signed-in account a password. SetPasswordFragment collects the
 * password. A background task then builds the request parameters, and PhoneLoginController submits
 * them. On success the new pass token is written back to the account store before the activity
 * finishes with RESULT_OK. If the server wants a verification ticket and none was sent, an SMS
 * ticket is requested and SendSetPwdTicketFragment is shown with the masked phone number and the
 * password. All steps share one progress dialog field, and pending request tasks are cancelled
 * when the activity is destroyed.
 */
package com.xiaomi.passport.v2.ui;

import android.accounts.Account;
import android.app.Fragment;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.account.data.ExtendedAuthToken;
import com.xiaomi.accountsdk.account.data.PassportInfo;
import com.xiaomi.accountsdk.account.data.SetPasswordParams;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.accountmanager.MiAccountManager;
import com.xiaomi.passport.data.XMPassportInfo;
import com.xiaomi.passport.ui.BaseActivity;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.uicontroller.MiPassportLoginFuture;
import com.xiaomi.passport.uicontroller.MiPassportUIController;
import com.xiaomi.passport.uicontroller.PhoneLoginController;
import com.xiaomi.passport.uicontroller.SimpleFutureTask;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.FriendlyFragmentUtils;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.manager.ErrorInfo;

public class SetPasswordActivity extends BaseActivity implements            SendSetPwdTicketFragment.SetPasswordInterface,            SetPasswordFragment.SetPasswordInterface {
            private static final String TAG = "SetPasswordActivity";
    
            /**
             * Xiaomi account looked up in onCreate; its name is the user id in every request, and
             * the activity finishes at once if it is null.
             */
            Account mAccount;
            /**
             * Read from the "service_id" extra and used only when sending the SMS ticket, where an
             * empty value falls back to "passportapi"; the set-password request itself always uses
             * "passportapi".
             */
            String serviceId;
            /**
             * The one progress dialog being tracked; showLoginLoadingDialog replaces it and
             * dismissLoginLoadingDialog clears it.
             */
            private SimpleDialogFragment mProgressDialog;
    
            /**
             * Pending SMS ticket request, kept so onDestroy can cancel it if it has not finished.
             */
            SimpleFutureTask mSendTicketTask;
    
            private SimpleFutureTask mSetPasswordTask;
    /**
     * Parameter-building task; onSetPassword starts a new one only after this one reaches
     * FINISHED, so repeated taps do not send duplicate requests.
     */
    private AsyncTask<Void, Void, SetPasswordParams> mGetSetPwdParamsTask;
    
            /**
             * Dismisses only while the dialog is attached to an activity that is not finishing;
             * otherwise the field is left unchanged.
             */
            final void dismissLoginLoadingDialog() {
        if (mProgressDialog != null && mProgressDialog.getActivity() != null
                && !mProgressDialog.getActivity().isFinishing()) {
            mProgressDialog.dismissAllowingStateLoss();
            mProgressDialog = null;
        }
    }
    
            /**
             * The account's stored password holds a serialized ExtendedAuthToken, and only its
             * authToken part is returned. The result is null when nothing is stored or parsing
             * yields null. This is called from the background task in onSetPassword.
             */
            final String getPassToken(Context appContext) {
        String passToken = null;
        String authValue = MiAccountManager.get(appContext).getPassword(mAccount);
        if (!TextUtils.isEmpty(authValue)) {
            ExtendedAuthToken builtToken = ExtendedAuthToken.parse(authValue);
            if (builtToken != null) {
                passToken = builtToken.authToken;
            }
        }
        return passToken;
    }
    
            /**
             * Shows the progress dialog, starts the request and keeps its task for cancellation;
             * each callback below dismisses the dialog and maps one server outcome to a result or
             * an error dialog.
             */
            final void setPassword(final SetPasswordParams setPwdParams) {
        showLoginLoadingDialog(getString(R.string.passport_setting));
        mSetPasswordTask = new PhoneLoginController().setPassword(setPwdParams, new PhoneLoginController.SetPasswordCallback() {
            @Override
            public void onSetSuccess(String newPassToken) {
                AccountLog.i(TAG, "set success");
                // The account record is rewritten with the new pass token and hasPwd true. The
                // activity finishes with RESULT_OK only when the account manager update calls
                // back.
                AccountInfo userInfo = new AccountInfo.Builder()
                        .userId(mAccount.name)
                        .passToken(newPassToken)
                        .hasPwd(true)
                        .build();
                MiPassportUIController.get(getApplicationContext()).addOrUpdateAccountManager(userInfo, new MiPassportLoginFuture.AddOrUpdateUICallback() {
                    @Override
                    protected void call(MiPassportLoginFuture.AddOrUpdateAccountFuture future) {
                        finishOnResult(RESULT_OK);
                    }
                });
                // Runs right after the update is started, not when it completes.
                dismissLoginLoadingDialog();
            }
    
                        @Override
            public void onNeedTicketOrTicketInvalid() {
                dismissLoginLoadingDialog();
                // An empty ticket means this was the first attempt, so an SMS ticket is requested.
                // If a ticket was supplied and still rejected, an error is shown instead of
                // sending another SMS, which stops the flow from looping.
                if (TextUtils.isEmpty(setPwdParams.ticket)) {
                    sendSetPasswordTicket(new SendSetPwdTicketFragment.OnSetTicketSuccessRunnable() {
                        @Override
                        public void run(String recvTicket) {
                            // The value received here is the masked phone number from
                            // onSentSuccess, so it fills the phoneNumMask parameter.
                            switchToSendTicketFragment(setPwdParams.pwd, recvTicket);
                        }
                    });
                } else {
                    showDetailMsgDialog(R.string.passport_reset_fail_title,
                            ErrorInfo.ERROR_PHONE_TICKET.errorMessageId);
                }
            }
    
                        @Override
            public void onPassTokenInvalid() {
                dismissLoginLoadingDialog();
                showDetailMsgDialog(R.string.passport_reset_fail_title, ErrorInfo.ERROR_AUTH_FAIL.errorMessageId);
            }
    
                        @Override
            public void onHasPassword() {
                dismissLoginLoadingDialog();
                AccountLog.w(TAG, "has set password");
                // A server report that a password already exists is shown to the user as a generic
                // server error.
                showDetailMsgDialog(R.string.passport_reset_fail_title, ErrorInfo.ERROR_SERVER.errorMessageId);
            }
    
                        @Override
            public void onSetFailed(PhoneLoginController.ErrorCode errCode, String desc) {
                dismissLoginLoadingDialog();
                AccountLog.e(TAG, desc);
                // The error code picks the message; desc only goes to the log.
                showDetailMsgDialog(R.string.passport_reset_fail_title, ErrorInfo.getMsgIdGivenErrorCode(errCode));
            }
        });
    }
    
            /**
             * Clears any progress dialog first so an alert never sits under a spinner; the OK
             * button has no listener and only closes the dialog. showAllowingStateLoss lets it
             * appear even after the activity's state was saved.
             */
            final void showDetailMsgDialog(int titleId, int detailMsgId) {
        dismissLoginLoadingDialog();
        SimpleDialogFragment dialogFragment = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_ALERT)
                .setTitle(getString(titleId))
                .setMessage(getString(detailMsgId))
                .create();
        dialogFragment.setPositiveButton(android.R.string.ok, null);
        dialogFragment.showAllowingStateLoss(getFragmentManager(), "detail message");
    }
    
            final void showLoginLoadingDialog(String title) {
        // Keeps at most one tracked progress dialog, so the field never loses a dialog that is
        // still showing.
        if (mProgressDialog != null) {
            dismissLoginLoadingDialog();
        }
        mProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_PROGRESS)
                .setMessage(title)
                .create();
        mProgressDialog.showAllowingStateLoss(getFragmentManager(), "SetPasswordActivity");
    }
    
            final void switchToSendTicketFragment(String password, String phoneNumMask) {
        Fragment sendTicketFragment = SendSetPwdTicketFragment.newInstance(phoneNumMask, password);
        SysHelper.replaceToFragment(this, sendTicketFragment, false);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    
        // With no Xiaomi account there is nothing to set a password on, so the activity finishes
        // before adding any fragment.
        mAccount = AccountHelper.getXiaomiAccount(this);
        if (mAccount == null) {
            finish();
            return;
        }
    
        SetPasswordFragment fragment = new SetPasswordFragment();
        // The intent extras are forwarded unchanged as the fragment's arguments.
        fragment.setArguments(getIntent().getExtras());
        FriendlyFragmentUtils.addFragment(getFragmentManager(), android.R.id.content, fragment);
        
        serviceId = getIntent().getStringExtra("service_id");
    }
    
    @Override
    protected void onDestroy() {
    
        // Cancels whatever is still pending. For the AsyncTask, cancel(true) means onPostExecute
        // will not run, so setPassword is not started on a destroyed activity.
        finish();
        if (mSetPasswordTask != null && !mSetPasswordTask.isDone()) {
            mSetPasswordTask.cancel(true);
        }
        if (mSendTicketTask != null && !mSendTicketTask.isDone()) {
            mSendTicketTask.cancel(true);
        }
        if (mGetSetPwdParamsTask != null) {
            mGetSetPwdParamsTask.cancel(true);
        }
        super.onDestroy();
    }
    
    @Override
    public void onSetPassword(final String password, final String ticket) {
        final Context applicationContext = getApplicationContext();
        if (mGetSetPwdParamsTask != null && mGetSetPwdParamsTask.getStatus() != AsyncTask.Status.FINISHED) {
            AccountLog.w(TAG, "set pwd params task is running");
            return;
        }
        mGetSetPwdParamsTask = new AsyncTask<Void, Void, SetPasswordParams>() {
    
            @Override
            protected SetPasswordParams doInBackground(Void... params) {
                // Runs on the passport executor, so reading the stored token and building the
                // passport info happen off the UI thread; the ticket may be null on a first
                // attempt.
                return new SetPasswordParams.Builder(mAccount.name)
                        .password(password)
                        .ticket(ticket)
                        .passToken(getPassToken(applicationContext))
                        .serviceId("passportapi")
                        .passportApiInfo(XMPassportInfo.build(applicationContext, "passportapi"))
                        .build();
            }
    
            @Override
            protected void onPostExecute(SetPasswordParams setPasswordParams) {
                // Runs on the UI thread, where the dialogs and the request can be started.
                setPassword(setPasswordParams);
            }
        };
        mGetSetPwdParamsTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }
    
    @Override
    public void sendSetPasswordTicket(final SendSetPwdTicketFragment.OnSetTicketSuccessRunnable sentTicketListener) {
        final Context applicationContext = getApplicationContext();
        // Builds the passport info in the background. onPostExecute then shows the progress dialog
        // and sends the ticket request on the UI thread. This task is not stored in a field.
        new AsyncTask<Void,Void, PassportInfo>() {
            @Override
            protected PassportInfo doInBackground(Void... params) {
                return XMPassportInfo.build(applicationContext, "passportapi");
            }
    
            @Override
            protected void onPostExecute(PassportInfo passportInfo) {
                showLoginLoadingDialog(getString(R.string.passport_sending_vcode));
                mSendTicketTask =  new PhoneLoginController().sendSetPasswordTicket(passportInfo,
                        TextUtils.isEmpty(serviceId) ? "passportapi" : serviceId,
                        new PhoneLoginController.SendSetPwdTicketCallback() {
                    @Override
                    public void onSentSuccess(String phoneNumMask) {
                        dismissLoginLoadingDialog();
                        // The listener is optional; with null, only the toast confirms the SMS.
                        if (sentTicketListener != null){
                            sentTicketListener.run(phoneNumMask);
                        }
                        // Uses the application context so the toast does not need the activity.
                        Toast.makeText(applicationContext, R.string.passport_sms_send_success, Toast.LENGTH_LONG).show();
                    }
    
                    @Override
                    public void onSentFailed(PhoneLoginController.ErrorCode errCode, String desc) {
                        dismissLoginLoadingDialog();
                        AccountLog.e(TAG, desc);
                        showDetailMsgDialog(R.string.passport_send_vcode_failed, ErrorInfo.getMsgIdGivenErrorCode(errCode));
                    }
    
                    @Override
                    public void onSMSReachLimit() {
                        dismissLoginLoadingDialog();
                        showDetailMsgDialog(R.string.passport_send_vcode_failed, ErrorInfo.ERROR_SEND_PHONE_VCODE_REACH_LIMIT.errorMessageId);
                    }
                });
            }
        }.executeOnExecutor(XiaomiPassportExecutor.getSingleton());
    }
}
