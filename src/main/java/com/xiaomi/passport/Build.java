/*
 * Copies the tablet flag from braneto.os.Build into a constant when the class loads.
 */
package com.xiaomi.passport;

/**
 * Device facts the sign-in screens read.
 */
public class Build {
    public static final boolean IS_TABLET = braneto.os.Build.IS_TABLET;
}
