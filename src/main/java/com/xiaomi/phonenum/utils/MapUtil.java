/*
 * Converts between maps, lists and org.json objects and builds query strings, dropping empty keys
 * and values along the way. join underlies joinToJson, which flattens each list value into a
 * semicolon-separated string. jsonToMap goes the other way and produces string values only. JSON
 * errors are rethrown unchecked.
 */
package com.xiaomi.phonenum.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class MapUtil {

    /**
     * Null and empty items are skipped without leaving a delimiter, so [a, "", b] joined with ","
     * gives "a,b". A null list gives an empty string. Items must be strings or the cast fails.
     */
    public static String join(List list, String delimiter) {
        if (list == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        boolean isFirst = true;
        for (Iterator it = list.iterator(); it.hasNext(); ) {
            String item = (String) it.next();
            if (!TextUtils.isEmpty(item)) {
                if (isFirst)
                    isFirst = false;
                else
                    sb.append(delimiter);
                sb.append(item);
            }
        }

        return sb.toString();
    }

    /**
     * Every value is read with getString, so numbers and nested objects come back coerced to
     * strings.
     */
    public static Map jsonToMap(JSONObject jsonObject){
        if (jsonObject == null)
            return null;

        HashMap<String, String> map = new HashMap<String, String>();
        try {
            for(Iterator iterator = jsonObject.keys(); iterator.hasNext();){
                String key = (String) iterator.next();
                map.put(key, jsonObject.getString(key));
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }
        return map;
    }

    /**
     * Values must be lists of strings. A key whose list joins to an empty string, for example a
     * null list or one holding only empty items, is left out of the result.
     */
    public static JSONObject joinToJson(Map map) {
        if (map == null) {
            return null;
        }

        JSONObject result = new JSONObject();
        try {
            for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
                Map.Entry entry = (Map.Entry) it.next();
                String key = (String) entry.getKey();
                List values = (List) entry.getValue();
                String value = join(values, ";");
                if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                    result.put(key, value);
                }
            }
        } catch (JSONException e) {
            throw sneakyThrow(e);
        }

        return result;
    }

    /**
     * Keys and values are appended as they are. Pairs with an empty key or value are dropped, so
     * {a=1, b=""} gives "a=1", and pair order follows the map's iteration order.
     */
    public static String joinToQuery(Map map) {
        if (map == null) {
            return "";
        }

        StringBuilder sb = new StringBuilder();
        String delimiter = "&";
        boolean isFirst = true;
        for (Iterator it = map.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            String key = (String) entry.getKey();
            String value = (String) entry.getValue();
            if (!TextUtils.isEmpty(key) && !TextUtils.isEmpty(value)) {
                if (isFirst) {
                    isFirst = false;
                } else {
                    sb.append(delimiter);
                }
                sb.append(key).append("=").append(value);
            }
        }

        return sb.toString();
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
