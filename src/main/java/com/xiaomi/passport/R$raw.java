package com.xiaomi.passport;

/**
 * Two raw resource ids with consecutive values, 2131165187 and 2131165188. Each names its own
 * resource, so the _cn one is not a variant chosen automatically from the other.
 */
public final class R$raw {
    public static final int passport_countries = 2131165187;
    public static final int passport_countries_cn = 2131165188;
}
