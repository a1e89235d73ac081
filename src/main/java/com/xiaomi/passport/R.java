package com.xiaomi.passport;

public final class R {}
