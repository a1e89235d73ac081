/*
 * Keeps two separate maps behind one lock: flat values by key, and named groups of values by key.
 * A flat put and a grouped put under the same key never see each other. getString reads only the
 * flat map, and the typed getters read only the groups.
 */
package com.norlatix.common.data;

import java.util.HashMap;

/**
 * Values a flow's screens hand each other in memory for the life of their Session, kept under a
 * key (usually the process id) and a name within it, or under a key alone.
 */
public class MemoryStorage {
    private final HashMap<String, Object> mValues = new HashMap<String, Object>();
    private final HashMap<String, HashMap<String, Object>> mGroups =
            new HashMap<String, HashMap<String, Object>>();

    public synchronized void put(String key, Object value) {
        mValues.put(key, value);
    }

    public synchronized void put(String key, String name, Object value) {
        // A key's group is created on its first grouped put. No method removes groups or values,
        // so they live as long as this object.
        HashMap<String, Object> group = mGroups.get(key);
        if (group == null) {
            group = new HashMap<String, Object>();
            mGroups.put(key, group);
        }
        group.put(name, value);
    }

    public synchronized String getString(String key) {
        Object value = mValues.get(key);
        return value == null ? null : value.toString();
    }

    /**
     * Only this lookup holds the lock; the typed getters cast its result after it returns.
     */
    private synchronized Object get(String key, String name) {
        HashMap<String, Object> group = mGroups.get(key);
        return group == null ? null : group.get(name);
    }

    public boolean getBoolean(String key, String name) {
        return getBoolean(key, name, false);
    }

    public boolean getBoolean(String key, String name, boolean defaultValue) {
        Object value = get(key, name);
        // A missing value gives the default; a stored value that is not a Boolean throws
        // ClassCastException.
        return value == null ? defaultValue : (Boolean) value;
    }

    public long getLong(String key, String name) {
        return getLong(key, name, 0L);
    }

    public long getLong(String key, String name, long defaultValue) {
        Object value = get(key, name);
        // Any Number is accepted, so a stored Integer reads as a long, and getInt narrows a Long:
        // 4294967301 (2^32 + 5) reads as 5.
        return value == null ? defaultValue : ((Number) value).longValue();
    }

    public int getInt(String key, String name, int defaultValue) {
        Object value = get(key, name);
        return value == null ? defaultValue : ((Number) value).intValue();
    }
}
