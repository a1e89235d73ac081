/*
 * Builds an in-memory model of a grid of unevenly sized cells from JSON. parseData reads the
 * column count, walks the gridData array, checks each item's type and passes the item to
 * parseSingleItemInfo. parseSingleItemInfo picks the normal or banner subclass and calls its
 * parseFromJson, and an item whose parse returns false is dropped. A banner holds a list of normal
 * items parsed from its own data array. JSON errors become a ResultException, which leaves
 * parseData without a wrapper.
 */
package com.xiaomi.payment.data;

import com.norlatix.common.exception.ResultException;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class UnevenGridData {

    /**
     * Set from the required gridColumn key, and a missing key aborts the parse.
     */
    public int mGridColumnNum;

    /**
     * parseData never clears this list, so a second call appends to the items already held.
     */
    public ArrayList<UnevenGridData.SingleGridItemInfo> mGridItemInfos = new ArrayList<UnevenGridData.SingleGridItemInfo>();

    private UnevenGridData.SingleGridItemInfo parseSingleItemInfo(int type, JSONObject jsonObject) throws JSONException {
        UnevenGridData.SingleGridItemInfo itemInfo;
        // A normal item's fields sit in its nested data object. A banner is parsed from the item
        // itself, because its data key holds an array.
        JSONObject itemData = jsonObject;
        if (type == UnevenGridData.SingleGridItemInfo.TYPE_NORMAL) {
            itemInfo = new UnevenGridData.NormalGridItemInfo();
            itemData = jsonObject.getJSONObject("data");
        } else {
            if (type == UnevenGridData.SingleGridItemInfo.TYPE_BANNER) {
                itemInfo = new UnevenGridData.BannerGridItemInfo();
            } else {
                itemInfo = null;
            }
        }
        if (itemInfo != null) {
            return itemInfo.parseFromJson(itemData) ? itemInfo : null;
        } else {
            return null;
        }
    }

    public void parseData(JSONObject jsonObject) {
        if (jsonObject == null) {
            return;
        }
        try {
            try {
                this.mGridColumnNum = jsonObject.getInt("gridColumn");
                // gridData is optional, and when it is absent only the column count is set.
                JSONArray gridData = jsonObject.optJSONArray("gridData");
                if (gridData != null) {
                    for (int i = 0; i < gridData.length(); i++) {
                        JSONObject itemJson = gridData.getJSONObject(i);
                        int type = itemJson.getInt("type");
                        if (UnevenGridData.SingleGridItemInfo.isValideType(type)) {
                            UnevenGridData.SingleGridItemInfo itemInfo = parseSingleItemInfo(type, itemJson);
                            if (itemInfo != null) {
                                this.mGridItemInfos.add(itemInfo);
                            }
                        } else {
                            // An unknown type stops the whole parse, and items added before it
                            // stay in the list.
                            throw new ResultException("item type is invalid, type is " + type);
                        }
                    }
                }
            } catch (JSONException e) {
                throw new ResultException(e);
            }
        } catch (Throwable t) {
            // Passes the throwable on unchanged through sneakyThrow, so the caller gets the
            // ResultException itself.
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it in the method signature.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static class BannerGridItemInfo extends UnevenGridData.SingleGridItemInfo {

        /**
         * Holds one NormalGridItemInfo for each element of the data array.
         */
        public ArrayList mInfos = new ArrayList();

        public BannerGridItemInfo() {
            super(TYPE_BANNER);
        }

        @Override
        public boolean parseFromJson(JSONObject json) throws JSONException {
            boolean parsed = false;
            this.mWidthCount = json.optInt("widthCount");
            this.mHeightCount = json.optInt("heightCount");
            JSONArray bannerItems = json.getJSONArray("data");
            // An empty data array makes this return false, so parseData drops the banner.
            if (bannerItems != null && bannerItems.length() > 0) {
                for (int i = 0; i < bannerItems.length(); i++) {
                    JSONObject itemJson = bannerItems.getJSONObject(i);
                    UnevenGridData.NormalGridItemInfo normalGridItemInfo = new UnevenGridData.NormalGridItemInfo();
                    // The child's result is ignored, so the child is added even when its parse
                    // reports failure.
                    normalGridItemInfo.parseFromJson(itemJson);
                    this.mInfos.add(normalGridItemInfo);
                }
                parsed = true;
            }
            return parsed;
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
        public boolean parseFromJson(JSONObject json) throws JSONException {
            boolean parsed;
            this.mTitle = json.optString("title");
            this.mSummary = json.optString("summary");
            // image is required, and getString throws when it is absent, failing the whole parse.
            // title and summary default to empty strings, and the counts default to 0.
            this.mImageUrl = json.getString("image");
            this.mWidthCount = json.optInt("widthCount");
            this.mHeightCount = json.optInt("heightCount");
            JSONObject entryJson = json.getJSONObject("entry");
            if (entryJson != null) {
                this.mEntryData = new EntryData();
                this.mEntryData.parseEntryData(entryJson);
                parsed = true;
            } else {
                parsed = false;
            }
            return parsed;
        }
    }

    public static abstract class SingleGridItemInfo {

        public static final int TYPE_BANNER = 1;
        public static final int TYPE_NORMAL = 0;

        /**
         * Cell spans read from heightCount and widthCount, which are 0 when the keys are missing.
         */
        public int mHeightCount;
        /**
         * Always TYPE_NORMAL or TYPE_BANNER, fixed by the subclass constructor.
         */
        public int mItemType;
        public int mWidthCount;

        public SingleGridItemInfo(int itemType) {
            this.mItemType = itemType;
        }

        public static boolean isValideType(int type) {
            boolean valid = true;
            // Only 0 and 1 pass, so a type of 2 makes parseData throw.
            if (!(type == TYPE_NORMAL || type == TYPE_BANNER)) {
                valid = false;
            }
            return valid;
        }

        /**
         * Returning false tells parseSingleItemInfo to drop the item.
         */
        public abstract boolean parseFromJson(JSONObject json) throws JSONException;
    }
}
