package com.xiaomi.accountsdk.guestaccount.data;

/**
 * The kind of guest account a manager keeps. The code names no kind yet.
 */
public enum GuestAccountType {
}
