/*
 * Exposes an optional shared signer through a static getter, together with the interface the
 * signer implements and a checked exception that wraps signing failures.
 */
package com.xiaomi.phonenum.utils;

public class FidSignUtil {
    /**
     * Returns null while no signer has been stored in the holder.
     */
    public static IFidSigner getFidSigner() {
        return FidSignUtil$FidSignerHolder.sInstance;
    }

    public interface IFidSigner {
        boolean canSign();

        byte[] sign(byte[] data) throws FidSignException;
    }

    public static class FidSignException extends Exception {
        public FidSignException(Throwable e) {
            super(e);
        }
    }
}
