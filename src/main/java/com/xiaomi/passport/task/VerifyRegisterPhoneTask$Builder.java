package com.xiaomi.passport.task;

import android.app.Activity;
import android.content.DialogInterface;

import com.xiaomi.passport.ui.BaseFragment;

/**
 * Activity, link direction, setup-guide flag and caller package are fixed at construction; the
 * other values may stay null.
 */
public class VerifyRegisterPhoneTask$Builder {
    final Activity mActivity;
    String mHashedSimId;
    final boolean mIsUpLinkReg;
    VerifyRegisterPhoneTask$onVerifySuccessRunnable mNotRegisteredPhoneRunnable;
    DialogInterface.OnClickListener mOnChangePhoneRegClickListener;
    BaseFragment.OnLoginInterface mOnLoginInterface;
    final boolean mOnSetupGuide;
    final String mPackageName;
    VerifyRegisterPhoneTask$onVerifySuccessRunnable mPossiblyRecycledPhoneRunnable;
    String mRegPhoneNum;
    String mRegion;
    VerifyRegisterPhoneTask$onVerifySuccessRunnable mRegisteredNotRecycledPhoneRunnable;
    String mTicket;
    String mVKey2;
    String mVKey2Nonce;

    public VerifyRegisterPhoneTask$Builder(Activity activity, boolean isUpLinkReg, boolean onSetupGuide, String packageName) {
        this.mActivity = activity;
        this.mIsUpLinkReg = isUpLinkReg;
        this.mOnSetupGuide = onSetupGuide;
        this.mPackageName = packageName;
    }

    /**
     * Whether the ticket is empty decides how an invalid phone-or-ticket error is reported:
     * invalid phone when empty, wrong code otherwise.
     */
    public VerifyRegisterPhoneTask$Builder setPhoneTicket(String ticket) {
        this.mTicket = ticket;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setRegPhoneNum(String regPhoneNum) {
        this.mRegPhoneNum = regPhoneNum;
        return this;
    }

    /**
     * Sent with the two VKey2 values as the activated-phone part of the check.
     */
    public VerifyRegisterPhoneTask$Builder setHashedSimId(String hashedSimId) {
        this.mHashedSimId = hashedSimId;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setVKey2(String vKey2) {
        this.mVKey2 = vKey2;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setVKey2Nonce(String vKey2Nonce) {
        this.mVKey2Nonce = vKey2Nonce;
        return this;
    }

    /**
     * Runs from the positive button of the restricted-registration dialog.
     */
    public VerifyRegisterPhoneTask$Builder setOnClickChangePhoneListenerIfPhoneRestricted(DialogInterface.OnClickListener listener) {
        this.mOnChangePhoneRegClickListener = listener;
        return this;
    }

    /**
     * Sent with the check and passed to the next fragment as extra_build_region_info.
     */
    public VerifyRegisterPhoneTask$Builder setRegion(String region) {
        this.mRegion = region;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setOnLoginInterface(BaseFragment.OnLoginInterface onLoginInterface) {
        this.mOnLoginInterface = onLoginInterface;
        return this;
    }

    /**
     * Each of the three status runnables, when set, replaces the built-in fragment for that
     * registration status.
     */
    public VerifyRegisterPhoneTask$Builder setPossiblyRecycledPhoneRunnable(VerifyRegisterPhoneTask$onVerifySuccessRunnable possiblyRecycledPhoneRunnable) {
        this.mPossiblyRecycledPhoneRunnable = possiblyRecycledPhoneRunnable;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setNotRegisteredPhoneRunnable(VerifyRegisterPhoneTask$onVerifySuccessRunnable notRegisteredPhoneRunnable) {
        this.mNotRegisteredPhoneRunnable = notRegisteredPhoneRunnable;
        return this;
    }

    public VerifyRegisterPhoneTask$Builder setRegisteredNotRecycledPhoneRunnable(VerifyRegisterPhoneTask$onVerifySuccessRunnable registeredNotRecycledPhoneRunnable) {
        this.mRegisteredNotRecycledPhoneRunnable = registeredNotRecycledPhoneRunnable;
        return this;
    }

    public VerifyRegisterPhoneTask build() {
        return new VerifyRegisterPhoneTask(this);
    }
}
