package com.xiaomi.payment.data;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData$BannerGridItemInfo extends UnevenGridData$SingleGridItemInfo {

    public ArrayList mInfos = new ArrayList();

    public UnevenGridData$BannerGridItemInfo() {
        super(TYPE_BANNER);
    }

    @Override
    public boolean parseFromJson(JSONObject jSONObject) throws JSONException {
        boolean z = false;
        this.mWidthCount = jSONObject.optInt("widthCount");
        this.mHeightCount = jSONObject.optInt("heightCount");
        JSONArray jSONArray = jSONObject.getJSONArray("data");
        if (jSONArray != null && jSONArray.length() > 0) {
            for (int i = 0; i < jSONArray.length(); i++) {
                JSONObject jSONObject2 = jSONArray.getJSONObject(i);
                UnevenGridData$NormalGridItemInfo normalGridItemInfo = new UnevenGridData$NormalGridItemInfo();
                // The child's parse result is ignored, so every element is added.
                normalGridItemInfo.parseFromJson(jSONObject2);
                this.mInfos.add(normalGridItemInfo);
            }
            z = true;
        }
        return z;
    }
}
