/*
 * A raw HashMap with chainable puts. easyPutOpt skips null keys, null values and empty strings, so
 * optional entries can be added without checks.
 */
package com.xiaomi.accountsdk.utils;

import java.util.HashMap;

public class EasyMap extends HashMap {

    private static final long serialVersionUID = -7846033686833655451L;

    public EasyMap() {
    }

    public EasyMap(Object key, Object value) {
        super();
        put(key, value);
    }

    public EasyMap easyPut(Object key, Object value) {
        put(key, value);
        return this;
    }

    public EasyMap easyPutOpt(Object key, Object value) {
        boolean put = false;
        // Non-string values, including empty collections, are stored as given; only an empty
        // String is skipped.
        if (key == null || value == null) {
            put = false;
        } else if (value instanceof String) {
            put = !((String) value).isEmpty();
        } else {
            put = true;
        }
        if (put) {
            put(key, value);
        }
        return this;
    }
}
