package com.xiaomi.phonenum.utils;

public class FidSignUtil {
    /**
     * Returns the holder's current signer, which stays null until something assigns it.
     */
    public static FidSignUtil$IFidSigner getFidSigner() {
        return FidSignUtil$FidSignerHolder.sInstance;
    }
}
