/*
 * Maps each phone sign-in error to the string resource shown to the user. getMsgIdGivenErrorCode
 * converts a PhoneLoginController error code to that resource by matching constant names.
 */
package com.xiaomi.passport.v2.manager;

import com.xiaomi.passport.R;
import com.xiaomi.passport.uicontroller.PhoneLoginController;

/**
 * The errors of the phone sign-in calls, each with the string that tells the user of it.
 */
public enum ErrorInfo {
    ERROR_UNKNOWN(R.string.passport_error_unknown),
    ERROR_NETWORK(R.string.passport_error_network),
    ERROR_SERVER(R.string.passport_error_server),
    ERROR_ACCESS_DENIED(R.string.passport_access_denied),
    ERROR_AUTH_FAIL(R.string.passport_error_auth_fail),
    ERROR_INVALID_PHONE_NUM(R.string.passport_error_invalid_phone_num),
    ERROR_PHONE_TICKET(R.string.passport_wrong_vcode),
    ERROR_SEND_PHONE_VCODE_REACH_LIMIT(R.string.passport_send_too_many_code),
    ERROR_PHONE_REG_RESTRICTED(R.string.passport_register_restricted);

    public final int errorMessageId;

    ErrorInfo(int errorMessageId) {
        this.errorMessageId = errorMessageId;
    }

    /**
     * The message of an error code that PhoneLoginController reports; unknown for null.
     */
    public static int getMsgIdGivenErrorCode(PhoneLoginController.ErrorCode errorCode) {
        // The constant is looked up by the code's name, so every ErrorCode constant needs a
        // constant of the same name here. A name with no match makes valueOf throw
        // IllegalArgumentException.
        return errorCode == null ? ERROR_UNKNOWN.errorMessageId : valueOf(errorCode.name()).errorMessageId;
    }
}
