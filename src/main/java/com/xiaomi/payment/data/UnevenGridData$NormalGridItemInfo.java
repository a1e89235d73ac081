package com.xiaomi.payment.data;

import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData$NormalGridItemInfo extends UnevenGridData$SingleGridItemInfo {

    public EntryData mEntryData;
    public String mImageUrl;
    public String mSummary;
    public String mTitle;

    public UnevenGridData$NormalGridItemInfo() {
        super(TYPE_NORMAL);
    }

    @Override
    public boolean parseFromJson(JSONObject jSONObject) throws JSONException {
        boolean z;
        this.mTitle = jSONObject.optString("title");
        this.mSummary = jSONObject.optString("summary");
        this.mImageUrl = jSONObject.getString("image");
        this.mWidthCount = jSONObject.optInt("widthCount");
        this.mHeightCount = jSONObject.optInt("heightCount");
        JSONObject jSONObject2 = jSONObject.getJSONObject("entry");
        if (jSONObject2 != null) {
            this.mEntryData = new EntryData();
            this.mEntryData.parseEntryData(jSONObject2);
            z = true;
        } else {
            z = false;
        }
        return z;
    }
}
