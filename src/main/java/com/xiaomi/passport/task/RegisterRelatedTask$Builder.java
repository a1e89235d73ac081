package com.xiaomi.passport.task;

import android.app.Activity;

/**
 * Only the activity is required; every other setting stays null unless set.
 */
public class RegisterRelatedTask$Builder {
    Activity mActivity;
    Runnable mEmailRegisteredBeforeRunnable;
    Runnable mNeedCaptchaRunnable;
    String mProgressDialogMessage;
    RegisterRelatedTask$RegisterRelatedRunnable mRegRelatedRunnable;
    Runnable mRegSuccessRunnable;
    RegisterRelatedTask$RegisterFailedRunnable mRegisterFailedRunnable;

    public RegisterRelatedTask$Builder(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * A null or empty message keeps the default checking-account text.
     */
    public RegisterRelatedTask$Builder setProgressDialogMessage(String mProgressDialogMessage) {
        this.mProgressDialogMessage = mProgressDialogMessage;
        return this;
    }

    public RegisterRelatedTask$Builder setRegRelatedRunnable(RegisterRelatedTask$RegisterRelatedRunnable regRelatedRunnable) {
        this.mRegRelatedRunnable = regRelatedRunnable;
        return this;
    }

    public RegisterRelatedTask$Builder setRegSuccessRunnable(Runnable regSuccessRunnable) {
        this.mRegSuccessRunnable = regSuccessRunnable;
        return this;
    }

    public RegisterRelatedTask$Builder setNeedCaptchaRunnable(Runnable needCaptchaRunnable) {
        this.mNeedCaptchaRunnable = needCaptchaRunnable;
        return this;
    }

    /**
     * When set, failures reach it as text and the error dialog is not shown.
     */
    public RegisterRelatedTask$Builder setRegisterFailedRunnable(RegisterRelatedTask$RegisterFailedRunnable failedRunnable) {
        this.mRegisterFailedRunnable = failedRunnable;
        return this;
    }

    /**
     * Without it, status 10 shows the duplicate-email error instead.
     */
    public RegisterRelatedTask$Builder setEmailRegisteredBeforeRunnable(Runnable emailRegisteredBeforeRunnable) {
        this.mEmailRegisteredBeforeRunnable = emailRegisteredBeforeRunnable;
        return this;
    }

    public RegisterRelatedTask build() {
        return new RegisterRelatedTask(this);
    }
}
