/*
 * Turns sign-in screen events into debug log lines. Each public method fixes a category name and
 * passes its arguments to count, which joins category, event and details with single spaces. No
 * counters are kept: each call is one log line.
 */
package com.xiaomi.passport.utils;

import com.xiaomi.accountsdk.utils.AccountLog;

/**
 * Counts the sign-in screens' events; the statistics service is not part of the program, so each
 * event goes to the log.
 */
public class PassportStatHelper {
    private static final String TAG = "PassportStat";

    /**
     * Details are appended as String.valueOf gives them, so a null prints as "null".
     * statAddAccountCountEvent("show", true, "com.example") logs "add_account show true
     * com.example".
     */
    private static void count(String category, String event, Object... details) {
        StringBuilder line = new StringBuilder(category).append(' ').append(event);
        for (Object detail : details) {
            line.append(' ').append(detail);
        }
        AccountLog.d(TAG, line.toString());
    }

    public static void statAddAccountCountEvent(String event, boolean onSetupGuide, String callerPackage) {
        count("add_account", event, onSetupGuide, callerPackage);
    }

    public static void statPhoneRegisterCountEvent(String event, boolean upLink, boolean onSetupGuide, String callerPackage) {
        count("phone_register", event, upLink, onSetupGuide, callerPackage);
    }

    public static void statEmailRegisterCountEvent(String event, boolean onSetupGuide, String callerPackage) {
        count("email_register", event, onSetupGuide, callerPackage);
    }

    public static void statEmailRegFailureReasonCountEvent(String reason) {
        count("email_register_failure", reason);
    }

    public static void statVerifyPhoneFailureReasonCountEvent(String reason) {
        count("verify_phone_failure", reason);
    }

    public static void statPasswordLoginCountEvent(String event, boolean onSetupGuide, String callerPackage) {
        count("password_login", event, onSetupGuide, callerPackage);
    }

    /**
     * subs and slotId are boxed into the varargs, and the details keep parameter order. Event "x",
     * subs 1, slot 0, a null error code, false and "pkg" log "activator_phone x 1 0 null false
     * pkg".
     */
    public static void statActivatorPhoneCountEvent(String event, int subs, int slotId, String errorCode,
            boolean onSetupGuide, String callerPackage) {
        count("activator_phone", event, subs, slotId, errorCode, onSetupGuide, callerPackage);
    }

    public static void statPhoneTicketCountEvent(String event, boolean onSetupGuide, String callerPackage) {
        count("phone_ticket", event, onSetupGuide, callerPackage);
    }
}
