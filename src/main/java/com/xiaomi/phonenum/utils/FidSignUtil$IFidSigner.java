package com.xiaomi.phonenum.utils;

public interface FidSignUtil$IFidSigner {
    /**
     * Reports whether sign can be used; sign takes and returns raw bytes.
     */
    boolean canSign();

    byte[] sign(byte[] data);
}
