/*
 * Each constant turns itself into a failed PhoneNum through result, which carries the constant's
 * code and a message.
 */
package com.xiaomi.phonenum.bean;

/**
 * The library's own error codes. NONE (0) is success; a server's nonzero code is passed on as it
 * comes.
 */
public enum Error {
    NONE(0),
    UNKNOW(-1),
    IO_EXCEPTION(-2),
    NO_READ_PHONE_STATE_PERMISSION(-3),
    NOT_SUPPORT(-4),
    NOT_IN_SERVICE(-5),
    INTERRUPTED(-6),
    FAILED_ALL(-7),
    SIM_NOT_READY(-8),
    JSON(-9),
    NO_SEND_SMS_PERMISSION(-10),
    NETWORK_ROAMING(-11),
    SEND_SMS_FAILED(-12),
    SMS_OBTAIN_FAILED(-13),
    RECIVE_UNIKEY_FAILED(-14);

    public final int code;

    Error(int code) {
        this.code = code;
    }

    public PhoneNum result() {
        // With no message given, the constant's name is used, so UNKNOW.result() has the errorMsg
        // "UNKNOW".
        return result(name());
    }

    public PhoneNum result(String msg) {
        // Only the error fields are set; the number fields stay null and isVerified stays false.
        return new PhoneNum.Builder().errorCode(code).errorMsg(msg).build();
    }
}
