/*
 * Holds the shared signer that FidSignUtil.getFidSigner returns; it is null until assigned.
 */
package com.xiaomi.phonenum.utils;

class FidSignUtil$FidSignerHolder {
    static volatile FidSignUtil.IFidSigner sInstance = null;

    FidSignUtil$FidSignerHolder() {
    }
}
