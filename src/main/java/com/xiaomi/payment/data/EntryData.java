/*
 * Fills its public fields from a server JSON object. Missing "type", "id" or "url" become empty
 * strings through optString, and any extras are merged into mExtraData.
 */
package com.xiaomi.payment.data;

import org.json.JSONObject;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Where a banner, grid item or hint leads: the server's "entry" object, a local page by "id" or a
 * web page by "url" (its "type" says which). Its "extra" object is kept as string values (for
 * example "marketType").
 */
public class EntryData implements Serializable {
    public static final String TYPE_LOCAL = "local";
    public static final String TYPE_WEB = "web";

    public String mType;
    public String mId;
    public String mUrl;
    /**
     * Entries accumulate across calls: parsing twice keeps the earlier keys unless a later object
     * overwrites them.
     */
    public Map<String, String> mExtraData = new HashMap<String, String>();

    public void parseEntryData(JSONObject json) {
        mType = json.optString("type");
        mId = json.optString("id");
        mUrl = json.optString("url");
        JSONObject extra = json.optJSONObject("extra");
        if (extra == null) {
            return;
        }
        for (Iterator<String> keys = extra.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Non-string values are kept in string form, so a number 3 is stored as "3".
            mExtraData.put(key, extra.optString(key));
        }
    }
}
