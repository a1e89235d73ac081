/*
 * Follows AsyncTask's lifecycle. onPreExecute shows a non-cancelable progress dialog on the main
 * thread, and doInBackground draws candidates until one passes SysHelper.checkPasswordPattern.
 * onPostExecute or onCancelled then dismisses the dialog; only onPostExecute hands the password to
 * the callback. Build the task with Builder and execute it once, from the main thread.
 */
package com.xiaomi.passport.task;

import android.app.Activity;
import android.os.AsyncTask;

import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.utils.SysHelper;

import java.security.SecureRandom;

/**
 * Makes a random password that SysHelper.checkPasswordPattern accepts (twelve letters and digits,
 * with both), showing progress meanwhile.
 */
public class AutoGeneratePwdTask extends AsyncTask<Void, Void, String> {
    private static final String CHARS = "abcdefghijkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ23456789";
    private final Activity mActivity;
    private final GenerateSuccessRunnable mGenerateSuccessRunnable;
    /**
     * Created in onPreExecute and dismissed in onPostExecute or onCancelled, so both of those rely
     * on onPreExecute having run first.
     */
    private SimpleDialogFragment mProgressDialog;

    public interface GenerateSuccessRunnable {
        void run(String password);
    }

    AutoGeneratePwdTask(Builder builder) {
        mActivity = builder.activity;
        mGenerateSuccessRunnable = builder.generateSuccessRunnable;
    }

    @Override
    protected void onPreExecute() {
        mProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_PROGRESS)
                .setMessage(mActivity.getString(R.string.passport_pwd_generating)).setCancelable(false).create();
        mProgressDialog.showAllowingStateLoss(mActivity.getFragmentManager(), "GeneratePwdProgress");
    }

    @Override
    protected String doInBackground(Void... params) {
        SecureRandom random = new SecureRandom();
        String password;
        // Each pass draws 12 characters uniformly from CHARS and starts over if the check fails.
        // There is no cap on retries, so the loop ends only once a candidate passes.
        do {
            StringBuilder builder = new StringBuilder();
            for (int i = 0; i < 12; i++) {
                builder.append(CHARS.charAt(random.nextInt(CHARS.length())));
            }
            password = builder.toString();
        } while (!SysHelper.checkPasswordPattern(password));
        return password;
    }

    @Override
    protected void onPostExecute(String password) {
        // Dismissing with state loss allowed keeps this from throwing if the activity saved its
        // state while the task ran.
        mProgressDialog.dismissAllowingStateLoss();
        if (mGenerateSuccessRunnable != null) {
            mGenerateSuccessRunnable.run(password);
        }
    }

    @Override
    protected void onCancelled(String password) {
        mProgressDialog.dismissAllowingStateLoss();
    }

    public static class Builder {
        final Activity activity;
        GenerateSuccessRunnable generateSuccessRunnable;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder setGenerateSuccessRunnable(GenerateSuccessRunnable runnable) {
            this.generateSuccessRunnable = runnable;
            return this;
        }

        public AutoGeneratePwdTask build() {
            return new AutoGeneratePwdTask(this);
        }
    }
}
