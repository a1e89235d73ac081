package com.xiaomi.accountsdk.activate;

/**
 * Stand-in for the SIM activation SDK's per-slot security handle, which up-link registration
 * passes from the SIM slot to the register task. The code calls none of its members.
 */
public interface IAccountSdkSecurity {
}
