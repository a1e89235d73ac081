/*
 * Wraps a TreeMap keyed by name. add and addAll fill it and chain, the typed getters read it back,
 * and entrySet gives package code the entries in ascending name order.
 */
package com.norlatix.common.data;

import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Named values for a task or a request, kept boxed as given and ordered by name, so a request
 * built from them always lists its fields in the same order.
 */
public class SortedParameter {
    private final TreeMap<String, Object> mValues = new TreeMap<String, Object>();

    /**
     * A repeated key replaces its earlier value; a null key throws, because TreeMap compares keys.
     */
    public SortedParameter add(String key, Object value) {
        mValues.put(key, value);
        return this;
    }

    public SortedParameter addAll(SortedParameter params) {
        if (params != null) {
            // Values from params win over existing ones with the same name; the value objects
            // themselves are shared between both maps.
            mValues.putAll(params.mValues);
        }
        return this;
    }

    public Object get(String key) {
        return mValues.get(key);
    }

    public String getString(String key) {
        Object value = mValues.get(key);
        return value == null ? null : value.toString();
    }

    public int getInt(String key) {
        // A missing key throws NullPointerException and a non-Number value throws
        // ClassCastException; a long beyond int range is cut down by intValue.
        return ((Number) mValues.get(key)).intValue();
    }

    public long getLong(String key) {
        return ((Number) mValues.get(key)).longValue();
    }

    public boolean getBoolean(String key) {
        // Unboxing makes a missing key throw NullPointerException.
        return (Boolean) mValues.get(key);
    }

    Set<Map.Entry<String, Object>> entrySet() {
        return mValues.entrySet();
    }
}
