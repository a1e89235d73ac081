package com.xiaomi.accountsdk.activate;

/**
 * Stand-in for the SIM activation SDK's answer to "which number is in this slot": a ResultCode
 * and, on RESULT_JUMP_WITH_SID_PHONE, the number.
 */
public class PhoneInfoLite {
    public final int returnCode;
    public final String phoneNumber;

    public PhoneInfoLite(int returnCode, String phoneNumber) {
        this.returnCode = returnCode;
        this.phoneNumber = phoneNumber;
    }
}
