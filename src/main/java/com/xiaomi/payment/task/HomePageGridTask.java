/*
 * Sends one account request with no parameters and splits the response into three independent
 * sections, each of which may be absent and is then left empty. UnevenGridData parses the grid,
 * and every discount and guide carries its own EntryData, parsed from its "entry" object.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;
import com.xiaomi.payment.data.UnevenGridData;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The Mibi center's home page below the header: the business grid ("grid"), the discount
 * banners ("discounts") and the guide items ("guides"), each leading to an entry.
 */
public class HomePageGridTask extends BasePaymentTask<HomePageGridTask.Result> {
    public HomePageGridTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        return ConnectionFactory.createAccountConnection(MibiConstants.getUrl("homePage"),
                mSession);
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        // The grid is parsed before the try block, so it is already set even when a later discount
        // or guide fails and ResultException is thrown.
        JSONObject grid = json.optJSONObject("grid");
        if (grid != null) {
            result.mBusinessData = new UnevenGridData();
            result.mBusinessData.parseData(grid);
        }
        try {
            JSONArray discounts = json.optJSONArray("discounts");
            // The null check sits in the loop condition, so a missing discounts array gives zero
            // passes instead of an exception.
            for (int i = 0; discounts != null && i < discounts.length(); i++) {
                Result.DiscountsItemData item = new Result.DiscountsItemData();
                item.mImageUrl = discounts.getJSONObject(i).optString("image");
                item.mDiscountsEntryData = new EntryData();
                // entry is required for every discount and guide: getJSONObject throws when it is
                // missing, which ends the parse with the items before it already in the lists.
                item.mDiscountsEntryData.parseEntryData(discounts.getJSONObject(i).getJSONObject("entry"));
                result.mDiscountsData.add(item);
            }
            JSONArray guides = json.optJSONArray("guides");
            for (int i = 0; guides != null && i < guides.length(); i++) {
                JSONObject guide = guides.getJSONObject(i);
                Result.GuideItemType item = new Result.GuideItemType();
                // A guide also needs a title; summary and image fall back to empty strings.
                item.mTitle = guide.getString("title");
                item.mSummary = guide.optString("summary");
                item.mImageUrl = guide.optString("image");
                item.mGuideEntryData = new EntryData();
                item.mGuideEntryData.parseEntryData(guide.getJSONObject("entry"));
                result.mGuideItemInfos.add(item);
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    public static class Result extends BasePaymentTask.Result {
        /**
         * Marked transient, so it is left out if the result goes through Java serialization,
         * unlike the two lists, whose items are Serializable.
         */
        public transient UnevenGridData mBusinessData;
        public ArrayList<DiscountsItemData> mDiscountsData = new ArrayList<DiscountsItemData>();
        public ArrayList<GuideItemType> mGuideItemInfos = new ArrayList<GuideItemType>();

        public static class DiscountsItemData implements Serializable {
            public String mImageUrl;
            public EntryData mDiscountsEntryData;
        }

        public static class GuideItemType implements Serializable {
            public String mTitle;
            public String mSummary;
            public String mImageUrl;
            public EntryData mGuideEntryData;
        }
    }
}
