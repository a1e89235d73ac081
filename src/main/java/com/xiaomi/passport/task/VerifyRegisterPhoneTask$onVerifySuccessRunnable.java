package com.xiaomi.passport.task;

import com.xiaomi.accountsdk.account.data.RegisterUserInfo;

public interface VerifyRegisterPhoneTask$onVerifySuccessRunnable {
    /**
     * Called on the UI thread with the non-null server result.
     */
    void run(RegisterUserInfo registerUserInfo);
}
