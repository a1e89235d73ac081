package com.xiaomi.passport;

/**
 * Holds a single resource id, which is copied into any class compiled against it.
 */
public final class R$array {
    public static final int passport_alphabet_table = 2131296263;
}
