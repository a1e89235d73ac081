package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData {

    public int mGridColumnNum;

    public ArrayList<UnevenGridData.SingleGridItemInfo> mGridItemInfos = new ArrayList<UnevenGridData.SingleGridItemInfo>();

    /**
     * Normal items read their fields from the nested "data" object, while banners read the item
     * itself. Returns null for an unknown type or when parseFromJson reports failure.
     */
    private UnevenGridData.SingleGridItemInfo parseSingleItemInfo(int i, JSONObject jsonObject) throws JSONException {
        UnevenGridData.SingleGridItemInfo normalGridItemInfo;
        JSONObject jSONObject = jsonObject;
        if (i == 0) {
            normalGridItemInfo = new UnevenGridData.NormalGridItemInfo();
            jSONObject = jsonObject.getJSONObject("data");
        } else {
            if (i == 1) {
                normalGridItemInfo = new UnevenGridData.BannerGridItemInfo();
            } else {
                normalGridItemInfo = null;
            }
        }
        if (normalGridItemInfo != null) {
            return normalGridItemInfo.parseFromJson(jSONObject) ? normalGridItemInfo : null;
        } else {
            return null;
        }
    }

    /**
     * Items are appended, so parsing twice accumulates entries. A missing "gridColumn" or a bad
     * element throws ResultException, and items added before the failure stay in the list.
     */
    public void parseData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            try {
                this.mGridColumnNum = jsonObject.getInt("gridColumn");
                JSONArray optJSONArray = jsonObject.optJSONArray("gridData");
                if (optJSONArray != null) {
                    for (int i = 0; i < optJSONArray.length(); i++) {
                        JSONObject jSONObject2 = optJSONArray.getJSONObject(i);
                        int i2 = jSONObject2.getInt("type");
                        if (UnevenGridData.SingleGridItemInfo.isValideType(i2)) {
                            UnevenGridData.SingleGridItemInfo parseSingleItemInfo = parseSingleItemInfo(i2, jSONObject2);
                            if (parseSingleItemInfo != null) {
                                this.mGridItemInfos.add(parseSingleItemInfo);
                            }
                        } else {
                            // An unknown type aborts the whole parse instead of skipping the item.
                            throw new ResultException("item type is invalid, type is " + i2);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new ResultException(e);
            }
        } catch (Throwable t) {
            // Rethrows unchecked because parseData declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it in the method signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class BannerGridItemInfo extends UnevenGridData.SingleGridItemInfo {

        public ArrayList mInfos = new ArrayList();

        public BannerGridItemInfo() {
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
                    UnevenGridData.NormalGridItemInfo normalGridItemInfo = new UnevenGridData.NormalGridItemInfo();
                    // The child's parse result is ignored, so every element is added.
                    normalGridItemInfo.parseFromJson(jSONObject2);
                    this.mInfos.add(normalGridItemInfo);
                }
                z = true;
            }
            return z;
        }
    }

    public static class NormalGridItemInfo extends UnevenGridData.SingleGridItemInfo {

        public EntryData mEntryData;
        public String mImageUrl;
        public String mSummary;
        public String mTitle;

        public NormalGridItemInfo() {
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

    /**
     * mItemType is fixed by each subclass constructor, so it always matches the concrete class.
     */
    public static abstract class SingleGridItemInfo {

        public static final int TYPE_BANNER = 1;
        public static final int TYPE_NORMAL = 0;

        public int mHeightCount;
        public int mItemType;
        public int mWidthCount;

        public SingleGridItemInfo(int i) {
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
}
