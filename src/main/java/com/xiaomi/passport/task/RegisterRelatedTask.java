/*
 * Runs one registration step on a worker thread behind a progress dialog, then turns its integer
 * status into a UI outcome. A Builder collects the activity, the optional dialog text and the
 * callbacks, and build() hands them to the constructor. onPreExecute shows the dialog.
 * doInBackground runs the step-list runnable if one was set, and otherwise the plain int runnable.
 * onPostExecute or onCancelled closes the dialog, and handleOnPostExecute maps the status to a
 * success, captcha or duplicate-email callback, or to an error text for the failure callback or an
 * alert. Static helpers read a SIM slot's number and hold the parameters for the activation steps.
 */
package com.xiaomi.passport.task;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import com.xiaomi.accountsdk.activate.IAccountSdkSecurity;
import com.xiaomi.accountsdk.activate.PhoneInfoLite;
import com.xiaomi.accountsdk.activate.ResultCode;
import com.xiaomi.accountsdk.utils.AccountLog;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment.AlertDialogFragmentBuilder;
import com.xiaomi.phonenum.PhoneNumKeeper;
import com.xiaomi.phonenum.PhoneNumKeeperFactory;
import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;

public class RegisterRelatedTask extends AsyncTask<Void, Void, Integer> {
    protected final Activity mActivity;
    private final Runnable mEmailRegisteredBeforeRunnable;
    private final Runnable mNeedCaptchaRunnable;
    /**
     * Created in onPreExecute, so it stays null until the task starts; dismissProgressDialog
     * checks for that before touching it.
     */
    private SimpleDialogFragment mProgressDialog;
    /**
     * A null or empty message falls back to the checking-account string in onPreExecute.
     */
    private final String mProgressDialogMessage;
    private final RegisterRelatedRunnable mRegRelatedRunnable;
    private final RegisterRelatedParamsRunnable mRegRelatedParamsRunnable;
    private final Runnable mRegSuccessRunnable;
    private final RegisterFailedRunnable mRegisterFailedRunnable;

    protected RegisterRelatedTask(Builder builder) {
        this.mActivity = builder.mActivity;
        this.mProgressDialogMessage = builder.mProgressDialogMessage;
        this.mRegRelatedRunnable = builder.mRegRelatedRunnable;
        this.mRegRelatedParamsRunnable = builder.mRegRelatedParamsRunnable;
        this.mRegSuccessRunnable = builder.mRegSuccessRunnable;
        this.mNeedCaptchaRunnable = builder.mNeedCaptchaRunnable;
        this.mRegisterFailedRunnable = builder.mRegisterFailedRunnable;
        this.mEmailRegisteredBeforeRunnable = builder.mEmailRegisteredBeforeRunnable;
    }

    @Override
    protected Integer doInBackground(Void... params) {
        // The step-list runnable takes priority: when both runnables are set, the plain int
        // runnable is never called.
        if (this.mRegRelatedParamsRunnable != null) {
            return runActivationSteps(this.mRegRelatedParamsRunnable.run());
        }
        // With neither runnable the result is null, and onPostExecute then only closes the dialog,
        // with no callback and no error.
        return this.mRegRelatedRunnable == null ? null : Integer.valueOf(this.mRegRelatedRunnable.run());
    }

    /**
     * Up-link registration: without the slot's number it ends with the phone error. Its steps are
     * the SIM activation service's, which this program doesn't have, so they end with the SIM
     * not ready.
     */
    private static int runActivationSteps(RegisterRelatedTaskParams params) {
        // The codes follow handleOnPostExecute's switch: 6 becomes the phone-error text and 3 the
        // SIM-not-ready text, unless a failure callback takes the message.
        if (params.task.isEmpty()) {
            AccountLog.w("RegisterRelatedTask", "no number for up-link registration: " + params.failedToGetPhoneNumberResult);
            return 6;
        }
        AccountLog.w("RegisterRelatedTask", "no SIM activation service for the steps " + params.task);
        return 3;
    }

    /**
     * The number in the SIM slot as the phone number library knows it; iso is the region the
     * user chose. Blocks, so it runs off the main thread.
     */
    public static PhoneInfoLite getRegisterPhoneNumber(Context context, int slot, String iso) {
        // A new keeper is created for this app's own package name on each call; nothing is kept
        // between calls.
        PhoneNumKeeper keeper = new PhoneNumKeeperFactory().createPhoneNumKeeper(context, context.getPackageName());
        try {
            // Any exception from the lookup or the wait ends in the catch below. So does a null
            // result, which throws on the field read. Every failure path therefore returns the
            // no-match result.
            PhoneNum phoneNum = (PhoneNum) keeper.obtainPhoneNum(slot).get();
            // Both conditions are needed: a reported success whose number is null or empty still
            // counts as no number and falls through to the warning.
            if (phoneNum.errorCode == Error.NONE.code && !TextUtils.isEmpty(phoneNum.number)) {
                return new PhoneInfoLite(ResultCode.RESULT_JUMP_WITH_SID_PHONE, phoneNum.number);
            }
            // iso only appears in this log line; it plays no part in the lookup itself.
            AccountLog.w("RegisterRelatedTask", "no number in slot " + slot + " (" + iso + "): " + phoneNum);
        } catch (Exception e) {
            AccountLog.w("RegisterRelatedTask", "no number in slot " + slot, e);
        }
        // The failure result carries a null number, so callers must check the result code before
        // reading the number.
        return new PhoneInfoLite(ResultCode.FAIL_NO_MATCHED_PHONE, null);
    }

    /**
     * What the device-info step needs: the slot's activation handle.
     */
    public static class DeviceInfoParams {
        public final IAccountSdkSecurity security;

        public DeviceInfoParams(IAccountSdkSecurity security) {
            this.security = security;
        }
    }

    /**
     * What the service-login step needs: the slot's activation handle and its number.
     */
    public static class ServiceLoginParams {
        public final Context context;
        public final IAccountSdkSecurity security;
        public final String phone;

        public ServiceLoginParams(Context context, IAccountSdkSecurity security, String phone) {
            this.context = context;
            this.security = security;
            this.phone = phone;
        }
    }

    /**
     * What the account step needs: the number and the kind of verification it had.
     */
    public static class AccountDetailsParams {
        public final String phone;
        public final Context context;
        public final String verifyType;

        public AccountDetailsParams(String phone, Context context, String verifyType) {
            this.phone = phone;
            this.context = context;
            this.verifyType = verifyType;
        }
    }

    /**
     * An up-link registration's step list, made on the worker thread.
     */
    public interface RegisterRelatedParamsRunnable {
        /**
         * Must not return null: runActivationSteps reads the task field of the result directly, on
         * the worker thread.
         */
        RegisterRelatedTaskParams run();
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        String message = !TextUtils.isEmpty(this.mProgressDialogMessage) ? this.mProgressDialogMessage : this.mActivity.getString(R.string.passport_checking_account);
        this.mProgressDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_PROGRESS).setMessage(message).create();
        this.mProgressDialog.setOnDismissListener(new RegisterRelatedTask$ProgressDismissListener(this));
        // showAllowingStateLoss lets the dialog appear even after the activity has saved its
        // state; the tag names it in the activity's fragment manager.
        this.mProgressDialog.showAllowingStateLoss(this.mActivity.getFragmentManager(), "RegRelatedProgress");
    }

    @Override
    protected void onCancelled(Integer integer) {
        super.onCancelled(integer);
        // A cancelled AsyncTask gets onCancelled instead of onPostExecute, so the dialog has to be
        // closed here too or it would stay on screen.
        dismissProgressDialog();
    }

    @Override
    protected void onPostExecute(Integer result) {
        super.onPostExecute(result);
        // Closed first and for every result, including null, before any callback or error dialog
        // runs.
        dismissProgressDialog();
        if (result != null) {
            handleOnPostExecute(this.mActivity, result.intValue());
        }
    }

    private void dismissProgressDialog() {
        // Nothing is dismissed when the dialog was never created, is not attached to an activity,
        // or its activity is finishing.
        if (this.mProgressDialog != null && this.mProgressDialog.getActivity() != null && !this.mProgressDialog.getActivity().isFinishing()) {
            this.mProgressDialog.dismissAllowingStateLoss();
        }
    }

    /**
     * Maps a status code to exactly one outcome: 0 runs the success callback, 7 and 10 run their
     * callbacks when set, and every other code picks an error text. Codes without a case, such as
     * 8 or 12, use the unknown-error text. Example: 5 becomes the wrong-verification-code text
     * and, with no failure callback, an alert titled with the registration-failed string.
     */
    protected void handleOnPostExecute(Activity activity, int registerStatus) {
        // For a null or finishing activity nothing happens at all, not even the success or failure
        // callbacks.
        if (activity != null && !activity.isFinishing()) {
            String errorMessage;
            switch (registerStatus) {
                case 0:
                    // Without a success callback, status 0 ends silently with no dialog.
                    if (this.mRegSuccessRunnable != null) {
                        this.mRegSuccessRunnable.run();
                        return;
                    }
                    return;
                case 1:
                    errorMessage = activity.getString(R.string.passport_error_network);
                    break;
                case 2:
                    errorMessage = activity.getString(R.string.passport_error_server);
                    break;
                case 3:
                    errorMessage = activity.getString(R.string.passport_error_sim_not_ready);
                    break;
                case 4:
                    errorMessage = activity.getString(R.string.passport_error_invalid_dev_id);
                    break;
                case 5:
                    errorMessage = activity.getString(R.string.passport_wrong_vcode);
                    break;
                case 6:
                    errorMessage = activity.getString(R.string.passport_error_phone_error);
                    break;
                case 7:
                    if (this.mNeedCaptchaRunnable != null) {
                        this.mNeedCaptchaRunnable.run();
                        return;
                    }
                    // without a captcha handler this is reported like a network error
                    errorMessage = activity.getString(R.string.passport_error_network);
                    break;
                case 9:
                    errorMessage = activity.getString(R.string.passport_send_too_many_code);
                    break;
                case 10:
                    // With this callback set, the duplicate-email text is never produced.
                    if (this.mEmailRegisteredBeforeRunnable != null) {
                        this.mEmailRegisteredBeforeRunnable.run();
                        return;
                    }
                    errorMessage = activity.getString(R.string.passport_error_dup_email);
                    break;
                case 11:
                    errorMessage = activity.getString(R.string.passport_access_denied);
                    break;
                default:
                    errorMessage = activity.getString(R.string.passport_error_unknown);
                    break;
            }
            // The failure callback replaces the default alert and receives the already-localized
            // message.
            if (this.mRegisterFailedRunnable != null) {
                this.mRegisterFailedRunnable.run(errorMessage);
            } else {
                showErrorDialog(activity, errorMessage);
            }
        }
    }

    /**
     * Does nothing when either the activity or the message is null.
     */
    protected void showErrorDialog(Activity activity, String message) {
        if (activity != null && message != null) {
            SimpleDialogFragment errorDialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_ALERT).setTitle(activity.getString(R.string.passport_reg_failed)).setMessage(message).create();
            // The only button uses the platform's cancel label and has no listener of its own.
            errorDialog.setPositiveButton(android.R.string.cancel, null);
            errorDialog.showAllowingStateLoss(activity.getFragmentManager(), "register_fail_dialog");
        }
    }

    /**
     * Collects the task's inputs, with each setter returning the builder for chaining. Each
     * build() call makes a new task from the current values, which matters because one AsyncTask
     * can only be executed once.
     */
    public static class Builder {
        Activity mActivity;
        Runnable mEmailRegisteredBeforeRunnable;
        Runnable mNeedCaptchaRunnable;
        String mProgressDialogMessage;
        RegisterRelatedRunnable mRegRelatedRunnable;
        RegisterRelatedParamsRunnable mRegRelatedParamsRunnable;
        Runnable mRegSuccessRunnable;
        RegisterFailedRunnable mRegisterFailedRunnable;

        public Builder(Activity activity) {
            this.mActivity = activity;
        }

        public Builder setProgressDialogMessage(String mProgressDialogMessage) {
            this.mProgressDialogMessage = mProgressDialogMessage;
            return this;
        }

        public Builder setRegRelatedRunnable(RegisterRelatedRunnable regRelatedRunnable) {
            this.mRegRelatedRunnable = regRelatedRunnable;
            return this;
        }

        /**
         * This overload sets the step-list runnable. Java picks the overload by the argument's
         * type, and in doInBackground this runnable wins over the one set through the other
         * overload.
         */
        public Builder setRegRelatedRunnable(RegisterRelatedParamsRunnable regRelatedRunnable) {
            this.mRegRelatedParamsRunnable = regRelatedRunnable;
            return this;
        }

        public Builder setRegSuccessRunnable(Runnable regSuccessRunnable) {
            this.mRegSuccessRunnable = regSuccessRunnable;
            return this;
        }

        public Builder setNeedCaptchaRunnable(Runnable needCaptchaRunnable) {
            this.mNeedCaptchaRunnable = needCaptchaRunnable;
            return this;
        }

        public Builder setRegisterFailedRunnable(RegisterFailedRunnable failedRunnable) {
            this.mRegisterFailedRunnable = failedRunnable;
            return this;
        }

        public Builder setEmailRegisteredBeforeRunnable(Runnable emailRegisteredBeforeRunnable) {
            this.mEmailRegisteredBeforeRunnable = emailRegisteredBeforeRunnable;
            return this;
        }

        public RegisterRelatedTask build() {
            return new RegisterRelatedTask(this);
        }
    }

    /**
     * Returns a status code in handleOnPostExecute's scheme and is called on the worker thread.
     */
    public interface RegisterRelatedRunnable {
        int run();
    }

    /**
     * Gets the localized error text in place of the default alert; it runs on the main thread from
     * onPostExecute.
     */
    public interface RegisterFailedRunnable {
        void run(String errorMessage);
    }
}
