/*
 * A process-wide slot for the host's PassportInterface. The host sets it and the screens read it.
 */
package com.xiaomi.passport;

import com.xiaomi.passport.interfaces.PassportInterface;

/**
 * The host's device and policy hooks, handed in by the program that embeds the sign-in screens.
 * Null until the host sets one.
 */
public class PassportExternal {
    /**
     * Volatile, so a value set on one thread is seen by readers on any other; readers must allow
     * for null.
     */
    private static volatile PassportInterface sPassportInterface;

    public static PassportInterface getPassportInterface() {
        return sPassportInterface;
    }

    public static void setPassportInterface(PassportInterface passportInterface) {
        sPassportInterface = passportInterface;
    }
}
