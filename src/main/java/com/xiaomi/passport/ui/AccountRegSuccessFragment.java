/*
 * Shows the screen after a successful registration and wires its login button by how the account
 * was registered. The two factory methods pack the registration type, the email or phone, and
 * either a password or an AccountInfo into the fragment arguments, and onCreateView reads them
 * back. For a phone registration, a background task polls a sync-check URL once a second until the
 * server answers with code 0 or a timeout passes. The button then either adds the account to the
 * account manager or opens the login screen. The task is kept in a field so onDestroy can cancel
 * it.
 */
package com.xiaomi.passport.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.xiaomi.accountsdk.account.RegionConfig;
import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.AccountInfo;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.accountsdk.request.SimpleRequestForAccount;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.XiaomiPassportExecutor;
import com.xiaomi.passport.v2.utils.LoginUIController;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public class AccountRegSuccessFragment extends BaseFragment {
    private static final String TAG = "AccountRegSuccessFragment";

    /**
     * The sync-check task that is running; it stays null when the URL was empty, and onDestroy
     * sets it back to null.
     */
    private AsyncTask mSyncAccountTask;

    /**
     * One key for both registration types: it holds the email on the email path and the phone
     * number on the phone path.
     */
    private static final String KEY_EMAIL_OR_PHONE = "externalId";
    private static final String KEY_PASSWORD = "password";
    private static final String KEY_REG_TYPE = "regType";
    private static final int REG_TYPE_EMAIL = 1;
    private static final int REG_TYPE_PHONE = 2;
    private static final String KEY_ACCOUNT_INFO = "account_info";

    /**
     * Caller options are copied first, so the three keys set after them replace any entries of the
     * same name in options. The password is stored because the login button hands it to auto
     * login.
     */
    public static AccountRegSuccessFragment newEmailInstance (String email,
                                                              String password,
                                                              Bundle options) {

        Bundle args = new Bundle();
        if (options != null) {
            args.putAll(options);
        }
        args.putString(KEY_EMAIL_OR_PHONE, email);
        args.putInt(KEY_REG_TYPE, REG_TYPE_EMAIL);
        args.putString(KEY_PASSWORD, password);

        AccountRegSuccessFragment fragment = new AccountRegSuccessFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Stores the AccountInfo parcel and no password. The login interface is set on the fragment
     * object, not in the arguments bundle.
     */
    public static AccountRegSuccessFragment newPhoneInstance(String phone,
                                                             AccountInfo accountInfo,
                                                             Bundle options,
                                                             OnLoginInterface onLoginInterface) {

        Bundle args = new Bundle();
        if (options != null) {
            args.putAll(options);
        }
        args.putParcelable(KEY_ACCOUNT_INFO, accountInfo);
        args.putString(KEY_EMAIL_OR_PHONE, phone);
        args.putInt(KEY_REG_TYPE, REG_TYPE_PHONE);

        AccountRegSuccessFragment fragment = new AccountRegSuccessFragment();
        fragment.setArguments(args);
        fragment.setOnLoginInterface(onLoginInterface);
        return fragment;
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // mOnSetupGuide selects the setup-guide layout variant; both layouts must provide the ids
        // looked up below.
        int resId = mOnSetupGuide ? R.layout.passport_miui_provision_account_register_success :
                R.layout.passport_account_register_success;
        final View view = inflater.inflate(resId, container, false);

        Bundle args = getArguments();

        TextView phoneContinue = (TextView) view.findViewById(R.id.phone_notice);
        final Button loginButton = (Button) view.findViewById(R.id.btn_login);

        // Bundle.getInt gives 0 when the key is absent, and then neither branch below wires the
        // login button.
        final int regType = args.getInt(KEY_REG_TYPE);
        final String byMail = args.getString(KEY_EMAIL_OR_PHONE);
        // On the phone path this is null, because newPhoneInstance never stores a password.
        final String password = args.getString(KEY_PASSWORD);

        if (regType == REG_TYPE_PHONE) {
            phoneContinue.setText(getString(R.string.passport_reg_success_summary, byMail));

            final View syncLoadingLayout = view.findViewById(R.id.sync_loading_layout);
            final View syncFailedWarning = view.findViewById(R.id.sync_failed_warning);

            // Read and dereferenced without a check, so a phone instance needs a non-null
            // AccountInfo.
            final AccountInfo accountInfo = args.getParcelable(KEY_ACCOUNT_INFO);
            TextView userIdNotice = (TextView) view.findViewById(R.id.user_id_notice);
            userIdNotice.setText(getString(R.string.passport_user_id_notice, accountInfo.userId));
            userIdNotice.setVisibility(View.VISIBLE);

            // Exactly one of the success and failure callbacks runs. When the URL is empty,
            // success runs at once inside onCreateView and the pre-sync callback never shows the
            // spinner.
            checkPhoneAccountSynced(accountInfo.userSyncedUrl, new Runnable() {
                @Override
                public void run() {
                    // show sync loading layout
                    syncLoadingLayout.setVisibility(View.VISIBLE);
                    loginButton.setEnabled(false);
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // sync success
                    syncLoadingLayout.setVisibility(View.GONE);
                    loginButton.setEnabled(true);
                    loginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // start to add account to accountManager
                            new LoginUIController(getActivity()).addOrUpdateAccountManager(accountInfo, new LoginUIController.OnLoginSuccessRunnable() {
                                @Override
                                public void run(AccountInfo accountInfo) {
                                    onLoginSuccess(accountInfo, accountInfo.getHasPwd());
                                }
                            }, new Runnable() {
                                @Override
                                public void run() {
                                    AccountLog.i(TAG, "registerByPhone: fail to add account manager");
                                }
                            });
                        }
                    });
                }
            }, new Runnable() {
                @Override
                public void run() {
                    // sync failed
                    syncLoadingLayout.setVisibility(View.GONE);
                    syncFailedWarning.setVisibility(View.VISIBLE);
                    loginButton.setEnabled(true);
                    loginButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // navigate to login view
                            Intent intent = new Intent("com.xiaomi.account.action.XIAOMI_ACCOUNT_LOGIN");
                            // Restricting the implicit login action to this app's package means
                            // only a component of the same package can handle it.
                            intent.setPackage(getActivity().getPackageName());
                            startActivity(intent);
                        }
                    });
                }
            });
        } else if (regType == REG_TYPE_EMAIL) {
            phoneContinue.setText(getString(R.string.passport_email_reg_success_summary, byMail));
            loginButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    /**
                     * not to call {@link BaseFragment#onLoginSuccess(AccountInfo, boolean)} here
                     * because of passport activity will finish soon
                     * just auto login main account and finish activity
                     */
                    AccountHelper.navigateToAutoLogin(getActivity(), byMail, password, mCallerPackageName,
                            null);
                    getActivity().finish();
                }
            });
        }

        // Recorded every time the view is created, for both registration types.
        statAddAccountCountEvent("reg_success");

        return view;
    }

    /**
     * The pre-sync callback runs on the main thread from onPreExecute, before the blocking poll
     * starts. The result callback also runs on the main thread from onPostExecute.
     */
    private void checkPhoneAccountSynced(final String userSyncedUrl,
                                       final Runnable onPreSyncRunnable,
                                       final Runnable onSyncSuccessRunnable,
                                       final Runnable onSyncFailedRunnable) {
        if (TextUtils.isEmpty(userSyncedUrl)) {
            /**
             * if userSyncedUrl is empty, we assume sync is already done
             */
            onSyncSuccessRunnable.run();
        } else {
            final Runnable onPreSync = onPreSyncRunnable;
            mSyncAccountTask = new AsyncTask<Void, Void, Boolean>() {
                @Override
                protected Boolean doInBackground(Void... voids) {
                    // The timeout is fetched here, off the main thread, because
                    // blockingGetCheckSyncTimeout may block.
                    RegionConfig regionConfig = new RegionConfig(getActivity().getApplicationContext());
                    /**
                     * block to check whether user data synced or not
                     */
                    return blockingCheckPhoneAccountSynced(userSyncedUrl, regionConfig.blockingGetCheckSyncTimeout());

                }

                @Override
                protected void onPostExecute(Boolean isSyncSuccess) {
                    // AsyncTask skips onPostExecute for a cancelled task, so after onDestroy
                    // cancels it no callback touches the released views.
                    if (isSyncSuccess) {
                        onSyncSuccessRunnable.run();
                    } else {
                        onSyncFailedRunnable.run();
                    }
                }

                @Override
                protected void onPreExecute() {
                    onPreSync.run();
                }
            };

            // Runs on the shared passport executor instead of AsyncTask's default serial one.
            mSyncAccountTask.executeOnExecutor(XiaomiPassportExecutor.getSingleton(), new Void[0]);
        }
    }

    /**
     * A latch of count 1 is released by the first successful check. The method returns true if
     * that happens within timeout milliseconds, and false on timeout or interruption. Checks start
     * at 0 ms and repeat every 1000 ms, so a timeout of 10000 ms allows roughly ten or eleven
     * attempts.
     */
    final boolean blockingCheckPhoneAccountSynced(final String userSyncedUrl,
                                                  long timeout) {

        final CountDownLatch countDownLatch = new CountDownLatch(1);

        final Runnable checkSyncedRunnable = new Runnable() {
            @Override
            public void run() {
                /**
                 * check whether user data synced or not
                 */
                if (checkAccountUserSynced(userSyncedUrl)) {
                    // Later successful checks may call countDown again, which has no effect once
                    // the latch has reached zero.
                    countDownLatch.countDown();
                }
            }
        };

        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor();
        // Fixed-rate runs never overlap. A check that takes longer than a second only delays the
        // next one.
        ScheduledFuture future = scheduledExecutor.scheduleAtFixedRate(checkSyncedRunnable, 0, 1000L,
                TimeUnit.MILLISECONDS);

        boolean isSyncSuccess = false;
        try {
            isSyncSuccess = countDownLatch.await(timeout, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            AccountLog.w(TAG, "blockingCheckPhoneAccountSynced", e);
        }
        // Cancelling with interrupt stops any further checks, whether the wait ended by success,
        // timeout or interruption.
        future.cancel(true);
        return isSyncSuccess;
    }

    /**
     * Returns true only when the response body, after prefix removal, parses as JSON whose integer
     * code is 0. Any exception, such as a network error, bad JSON or a missing code, returns
     * false, and the poller simply tries again on its next tick.
     */
    final boolean checkAccountUserSynced(String userSyncedUrl) {
        try {
            /**
             * send request to server and check whether user data synced or not
             */
            String result = XMPassport.removeSafePrefixAndGetRealBody(SimpleRequestForAccount.getAsString(userSyncedUrl, null, null, true));
            if (result == null) {
                // Thrown so that a null body takes the same logged, false-returning path as other
                // failures.
                throw new InvalidResponseException("response content is null");
            }
            JSONObject resultJson = new JSONObject(result);
            int code = resultJson.getInt("code");
            if (code != 0) {
                // A non-zero code means the server has not finished syncing yet. The description
                // is optional, so optString is used here.
                AccountLog.d(TAG, "code: " + code + ",desc: " + resultJson.optString("description"));
                return false;
            }
        } catch (Exception e) {
            AccountLog.w(TAG, "checkPhoneAccountSynced", e);
            return false;
        }
        return true;
    }

    @Override
    public void onDestroy() {
        if (mSyncAccountTask != null) {
            // With true, the background thread is interrupted, which ends the latch wait early.
            // Because the task is cancelled, no result callback runs afterwards.
            mSyncAccountTask.cancel(true);
            mSyncAccountTask = null;
        }
        super.onDestroy();
    }
}
