package com.xiaomi.payment.data;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * mItemType is fixed by each subclass constructor, so it always matches the concrete class.
 */
public abstract class UnevenGridData$SingleGridItemInfo {

    public static final int TYPE_BANNER = 1;
    public static final int TYPE_NORMAL = 0;

    public int mHeightCount;
    public int mItemType;
    public int mWidthCount;

    public UnevenGridData$SingleGridItemInfo(int i) {
        this.mItemType = i;
    }

    /**
     * Accepts only TYPE_NORMAL and TYPE_BANNER; every accepted type needs a case in
     * parseSingleItemInfo.
     */
    public static boolean isValideType(int i) {
        boolean z = true;
        if (!(i == 0 || i == 1)) {
            z = false;
        }
        return z;
    }

    public abstract boolean parseFromJson(JSONObject jSONObject) throws JSONException;
}
