package com.xiaomi.passport;

/**
 * What RegisterAccountActivity opens; its ordinal travels in the extra register_type_index.
 */
public enum RegisterType {
    DOWN_LINK_PHONE,
    SET_PASSWORD,
    RESET_PASSWORD,
    POSSIBLY_RECYCLED_PHONE,
    EMAIL_REG
}
