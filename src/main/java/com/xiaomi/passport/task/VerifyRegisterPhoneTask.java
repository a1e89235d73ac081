/*
 * Checks a phone number for registration with the passport service, then opens the screen that
 * fits the number's state. The builder holds the phone, ticket, SIM activation values, region and
 * caller details. The parent receives only the activity, so its progress dialog shows the default
 * text and its callbacks stay unset. doInBackground stores the returned user info in a field and
 * turns each caught exception into a status code and a failure statistic. onPostExecute reads that
 * field to pick one of three next screens, each of which a callback can replace. It shows a dialog
 * for restricted numbers and passes other codes to the parent.
 */
package com.xiaomi.passport.task;

import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.xiaomi.accountsdk.account.XMPassport;
import com.xiaomi.accountsdk.account.data.CheckRegPhoneParams;
import com.xiaomi.accountsdk.account.data.PhoneTokenRegisterParams;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo;
import com.xiaomi.accountsdk.account.data.RegisterUserInfo.RegisterStatus;
import com.xiaomi.accountsdk.account.exception.InvalidPhoneOrTicketException;
import com.xiaomi.accountsdk.account.exception.UserRestrictedException;
import com.xiaomi.accountsdk.hasheddeviceidlib.HashedDeviceIdUtil;
import com.xiaomi.accountsdk.request.AccessDeniedException;
import com.xiaomi.accountsdk.request.AuthenticationFailureException;
import com.xiaomi.accountsdk.request.InvalidResponseException;
import com.xiaomi.passport.R;
import com.xiaomi.passport.ui.BaseFragment;
import com.xiaomi.passport.ui.InputRegisterPasswordFragment;
import com.xiaomi.passport.ui.RegisteredNotRecycledPhoneLoginFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment;
import com.xiaomi.passport.ui.SimpleDialogFragment.AlertDialogFragmentBuilder;
import com.xiaomi.passport.utils.AccountHelper;
import com.xiaomi.passport.utils.PassportStatHelper;
import com.xiaomi.passport.utils.SysHelper;
import com.xiaomi.passport.v2.ui.ProbablyRecyclePhoneFragment;

import java.io.IOException;
import android.app.Activity;

public class VerifyRegisterPhoneTask extends RegisterRelatedTask {
    private final String mCallerPackageName;
    private final String mHashedSimId;
    private final boolean mIsUpLinkReg;
    private onVerifySuccessRunnable mNotRegisteredPhoneRunnable;
    private final DialogInterface.OnClickListener mOnChangePhoneRegClickListener;
    private final BaseFragment.OnLoginInterface mOnLoginInterface;
    private final boolean mOnSetupGuide;
    private onVerifySuccessRunnable mPossiblyRecycledPhoneRunnable;
    private final String mRegPhoneNum;
    /**
     * Written by doInBackground and read by onPostExecute and the three screen methods; it stays
     * null when the server call fails.
     */
    private RegisterUserInfo mRegUserInfo = null;
    private final String mRegion;
    private onVerifySuccessRunnable mRegisteredNotRecycledPhoneRunnable;
    private final String mTicket;
    private final String mVKey2;
    private final String mVKey2Nonce;

    VerifyRegisterPhoneTask(Builder builder) {
        // The parent gets no runnables, so its doInBackground is never used; this class overrides
        // it with the server check.
        super(new RegisterRelatedTask.Builder(builder.mActivity));
        this.mRegPhoneNum = builder.mRegPhoneNum;
        this.mTicket = builder.mTicket;
        this.mHashedSimId = builder.mHashedSimId;
        this.mVKey2 = builder.mVKey2;
        this.mVKey2Nonce = builder.mVKey2Nonce;
        this.mIsUpLinkReg = builder.mIsUpLinkReg;
        this.mOnSetupGuide = builder.mOnSetupGuide;
        this.mCallerPackageName = builder.mPackageName;
        this.mOnChangePhoneRegClickListener = builder.mOnChangePhoneRegClickListener;
        this.mOnLoginInterface = builder.mOnLoginInterface;
        this.mRegion = builder.mRegion;
        this.mPossiblyRecycledPhoneRunnable = builder.mPossiblyRecycledPhoneRunnable;
        this.mNotRegisteredPhoneRunnable = builder.mNotRegisteredPhoneRunnable;
        this.mRegisteredNotRecycledPhoneRunnable = builder.mRegisteredNotRecycledPhoneRunnable;
    }

    /**
     * Called only after the server check and the optional avatar download have both returned
     * without an exception.
     */
    protected void statSucceedToVerifyPhone() {
        PassportStatHelper.statPhoneRegisterCountEvent(this.mIsUpLinkReg ? "up_verify_phone_success" : "down_verify_phone_success", this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
    }

    @Override
    protected Integer doInBackground(Void... params) {
        int status = 0;
        String failReason = null;
        try {
            // Any phone, ticket or activation field is passed as null if its setter was never
            // called on the builder.
            this.mRegUserInfo = XMPassport.checkRegisterPhone(new CheckRegPhoneParams.Builder().phoneTicket(this.mRegPhoneNum, this.mTicket).activatedPhone(this.mHashedSimId, this.mVKey2, this.mVKey2Nonce).deviceId(new HashedDeviceIdUtil(this.mActivity.getApplicationContext()).getHashedDeviceIdNoThrow()).region(this.mRegion).application(this.mActivity.getApplication()).build());
            // The avatar is fetched only when the server returned an address, and still on the
            // worker thread.
            if (this.mRegUserInfo.getAvartarAddress() != null) {
                AccountHelper.downloadAvatarImage(this.mActivity, this.mRegUserInfo.getUserId(), this.mRegUserInfo.getAvartarAddress());
            }
            statSucceedToVerifyPhone();
        } catch (IOException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // These codes match the parent's switch: 1 is shown as a network error and 2, below,
            // as a server error.
            status = 1;
            failReason = "network_error";
        } catch (AccessDeniedException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // 12 has no case in the parent's switch, so access denied and authentication failure
            // both end as the unknown-error text.
            status = 12;
            failReason = "access_denied";
        } catch (AuthenticationFailureException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            status = 12;
            failReason = "authentication_failure";
        } catch (InvalidResponseException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            status = 2;
            failReason = "server_error";
        } catch (InvalidPhoneOrTicketException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // The same exception is read two ways. With no ticket only the phone can be wrong, so
            // the result is 6, the phone error. With a ticket the code is blamed, so the result is
            // 5, the wrong verification code.
            if (TextUtils.isEmpty(this.mTicket)) {
                status = 6;
                failReason = "invalid_phone";
            } else {
                status = 5;
                failReason = "invalid_verify_code";
            }
        } catch (UserRestrictedException e) {
            Log.e("VerifyRegisterPhoneTask", "VerifyCodeTask", e);
            // 101 is handled by this class's own onPostExecute and never reaches the parent's
            // switch.
            status = 101;
            failReason = "restricted";
        }
        // Only failures are counted here; success was counted by statSucceedToVerifyPhone.
        // Exceptions not caught above leave the method with no statistic.
        if (failReason != null) {
            PassportStatHelper.statVerifyPhoneFailureReasonCountEvent(failReason);
        }
        // 0 means the check succeeded and mRegUserInfo is set.
        return Integer.valueOf(status);
    }

    private void onNotRegisterPhone() {
        if (this.mNotRegisteredPhoneRunnable != null) {
            this.mNotRegisteredPhoneRunnable.run(this.mRegUserInfo);
            return;
        }
        Bundle extras = this.mActivity.getIntent().getExtras();
        extras.putString("extra_build_region_info", this.mRegion);
        extras.putBoolean("extra_is_uplink_reg", this.mIsUpLinkReg);
        // The token is paired with the entered number when there is one, otherwise with the number
        // the server returned; the phone shown on the screen is always the server's.
        String tokenPhone = TextUtils.isEmpty(this.mRegPhoneNum) ? this.mRegUserInfo.phone : this.mRegPhoneNum;
        InputRegisterPasswordFragment fragment = InputRegisterPasswordFragment.newInstance(this.mRegUserInfo.phone, new PhoneTokenRegisterParams.Builder().phoneTicketToken(tokenPhone, this.mRegUserInfo.ticketToken).build(), extras, this.mOnLoginInterface);
        SysHelper.replaceToFragment(this.mActivity, fragment, false);
    }

    private void onPossiblyRecycledPhone() {
        if (this.mPossiblyRecycledPhoneRunnable != null) {
            this.mPossiblyRecycledPhoneRunnable.run(this.mRegUserInfo);
            return;
        }
        Bundle extras = this.mActivity.getIntent().getExtras();
        extras.putString("extra_build_region_info", this.mRegion);
        ProbablyRecyclePhoneFragment fragment = ProbablyRecyclePhoneFragment.newInstance(this.mRegUserInfo, this.mRegPhoneNum, this.mIsUpLinkReg, extras, this.mOnLoginInterface);
        SysHelper.replaceToFragment(this.mActivity, fragment, false);
    }

    private void onRegisteredNotRecycledPhone() {
        if (this.mRegisteredNotRecycledPhoneRunnable != null) {
            this.mRegisteredNotRecycledPhoneRunnable.run(this.mRegUserInfo);
            return;
        }
        Bundle extras = this.mActivity.getIntent().getExtras();
        // Unlike the password screen, these extras get only the region; the link direction is not
        // added.
        extras.putString("extra_build_region_info", this.mRegion);
        RegisteredNotRecycledPhoneLoginFragment fragment = RegisteredNotRecycledPhoneLoginFragment.newInstance(this.mRegPhoneNum, this.mRegUserInfo, true, extras, this.mOnLoginInterface);
        SysHelper.replaceToFragment(this.mActivity, fragment, false);
    }

    @Override
    protected void onPostExecute(Integer registerStatus) {
        // A null status skips all of this class's handling; the parent then only closes the
        // dialog.
        if (registerStatus == null) {
            super.onPostExecute(null);
            return;
        }
        switch (registerStatus.intValue()) {
            case 0:
                // Passing null closes the progress dialog without the parent's status mapping, so
                // this class alone decides where status 0 leads.
                super.onPostExecute(null);
                RegisterUserInfo.RegisterStatus status = this.mRegUserInfo.status;
                // A state other than these three leaves the user on the current screen once the
                // dialog has closed.
                if (status == RegisterUserInfo.RegisterStatus.STATUS_NOT_REGISTERED) {
                    // A number that is not registered records two events: the state itself, and a
                    // visit to the password page for the link direction.
                    PassportStatHelper.statPhoneRegisterCountEvent("not_registered_phone", this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
                    String visitPasswordPageEvent = this.mIsUpLinkReg ? "upLink_visit_password_page" : "downLink_visit_password_page";
                    PassportStatHelper.statPhoneRegisterCountEvent(visitPasswordPageEvent, this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
                    onNotRegisterPhone();
                } else if (status == RegisterUserInfo.RegisterStatus.STATUS_USED_POSSIBLY_RECYCLED) {
                    PassportStatHelper.statPhoneRegisterCountEvent("registered_possibly_recycled_phone", this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
                    onPossiblyRecycledPhone();
                } else if (status == RegisterUserInfo.RegisterStatus.STATUS_REGISTERED_NOT_RECYCLED) {
                    PassportStatHelper.statPhoneRegisterCountEvent("registered_not_recycled_phone", this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
                    onRegisteredNotRecycledPhone();
                }
                return;
            case 101:
                // Same pattern: close the progress dialog, then show this class's own dialog
                // instead of the parent's error text.
                super.onPostExecute(null);
                PassportStatHelper.statPhoneRegisterCountEvent("reg_restricted_phone", this.mIsUpLinkReg, this.mOnSetupGuide, this.mCallerPackageName);
                showRestrictedRegDialog();
                return;
            default:
                // Every other code, for example 5 for a wrong verification code, goes through the
                // parent's mapping to an error text or alert.
                super.onPostExecute(registerStatus);
                return;
        }
    }

    private void showRestrictedRegDialog() {
        // Built with setCancelable(false). Its single button is the change-number button, which
        // uses the builder's listener, and that listener stays null if it was never set.
        SimpleDialogFragment dialog = new SimpleDialogFragment.AlertDialogFragmentBuilder(SimpleDialogFragment.TYPE_ALERT).setTitle(this.mActivity.getString(R.string.passport_reg_failed)).setMessage(this.mActivity.getString(R.string.passport_register_restricted)).setCancelable(false).create();
        dialog.setPositiveButton(R.string.passport_change_phone_number, this.mOnChangePhoneRegClickListener);
        dialog.show(this.mActivity.getFragmentManager(), "Register restricted");
    }

    /**
     * The link direction, setup-guide flag and caller package are fixed in the constructor; every
     * other value is optional and set through a setter.
     */
    public static class Builder {
        final Activity mActivity;
        String mHashedSimId;
        final boolean mIsUpLinkReg;
        onVerifySuccessRunnable mNotRegisteredPhoneRunnable;
        DialogInterface.OnClickListener mOnChangePhoneRegClickListener;
        BaseFragment.OnLoginInterface mOnLoginInterface;
        final boolean mOnSetupGuide;
        final String mPackageName;
        onVerifySuccessRunnable mPossiblyRecycledPhoneRunnable;
        String mRegPhoneNum;
        String mRegion;
        onVerifySuccessRunnable mRegisteredNotRecycledPhoneRunnable;
        String mTicket;
        String mVKey2;
        String mVKey2Nonce;

        public Builder(Activity activity, boolean isUpLinkReg, boolean onSetupGuide, String packageName) {
            this.mActivity = activity;
            this.mIsUpLinkReg = isUpLinkReg;
            this.mOnSetupGuide = onSetupGuide;
            this.mPackageName = packageName;
        }

        public Builder setPhoneTicket(String ticket) {
            this.mTicket = ticket;
            return this;
        }

        public Builder setRegPhoneNum(String regPhoneNum) {
            this.mRegPhoneNum = regPhoneNum;
            return this;
        }

        public Builder setHashedSimId(String hashedSimId) {
            this.mHashedSimId = hashedSimId;
            return this;
        }

        public Builder setVKey2(String vKey2) {
            this.mVKey2 = vKey2;
            return this;
        }

        public Builder setVKey2Nonce(String vKey2Nonce) {
            this.mVKey2Nonce = vKey2Nonce;
            return this;
        }

        public Builder setOnClickChangePhoneListenerIfPhoneRestricted(DialogInterface.OnClickListener listener) {
            this.mOnChangePhoneRegClickListener = listener;
            return this;
        }

        public Builder setRegion(String region) {
            this.mRegion = region;
            return this;
        }

        public Builder setOnLoginInterface(BaseFragment.OnLoginInterface onLoginInterface) {
            this.mOnLoginInterface = onLoginInterface;
            return this;
        }

        public Builder setPossiblyRecycledPhoneRunnable(onVerifySuccessRunnable possiblyRecycledPhoneRunnable) {
            this.mPossiblyRecycledPhoneRunnable = possiblyRecycledPhoneRunnable;
            return this;
        }

        public Builder setNotRegisteredPhoneRunnable(onVerifySuccessRunnable notRegisteredPhoneRunnable) {
            this.mNotRegisteredPhoneRunnable = notRegisteredPhoneRunnable;
            return this;
        }

        public Builder setRegisteredNotRecycledPhoneRunnable(onVerifySuccessRunnable registeredNotRecycledPhoneRunnable) {
            this.mRegisteredNotRecycledPhoneRunnable = registeredNotRecycledPhoneRunnable;
            return this;
        }

        public VerifyRegisterPhoneTask build() {
            return new VerifyRegisterPhoneTask(this);
        }
    }

    /**
     * Receives the server's user info on the main thread and replaces the default screen for one
     * phone state.
     */
    public interface onVerifySuccessRunnable {
        void run(RegisterUserInfo registerUserInfo);
    }
}
