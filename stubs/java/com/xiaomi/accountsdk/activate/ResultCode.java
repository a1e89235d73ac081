package com.xiaomi.accountsdk.activate;

/**
 * Stand-in for the SIM activation SDK's result codes that up-link registration tests.
 */
public class ResultCode {
    public static final int RESULT_JUMP_WITH_SID_PHONE = 0;
    public static final int FAIL_NO_MATCHED_PHONE = 1;
}
