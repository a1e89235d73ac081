package com.xiaomi.accountsdk.activate;

/**
 * Stand-in for the SIM activation SDK's steps of up-link registration: verify the SIM's number,
 * get the registration service token, create the account.
 */
public enum Task {
    VALVALIPHONE,
    REG_SERVICETOKEN,
    REGACCOUNT
}
