/*
 * Outcome of LoginTask: the STS URL on success and one of the codes SUCCESS, ERROR or CANCEL.
 */
package com.xiaomi.payment.task;

import com.norlatix.common.base.BaseErrorHandleTask;

public class LoginTask$Result extends BaseErrorHandleTask.Result {
    public static final int ERROR = 1;
    public static final int CANCEL = 2;
    public static int SUCCESS = 0;

    public String mStsUrl; // sts url
    public int mResultCode;
}
