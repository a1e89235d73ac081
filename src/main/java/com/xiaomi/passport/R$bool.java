package com.xiaomi.passport;

/**
 * One resource id. Resolve it through Resources to read the boolean itself.
 */
public final class R$bool {
    public static final int passport_abc_config_showMenuShortcutsWhenKeyboardPresent = 2131689472;
}
