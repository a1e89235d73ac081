/*
 * Looks up the result of a recharge identified by a processId and, on success, reads optional
 * banner data from the reply. getConnection builds an account connection to the recharge result
 * path and sends the processId taken from the caller's parameters. parseResultInSuccess runs
 * BaseQueryTask's parsing first and adds the banner fields only if that parsing set mSuccess.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.xiaomi.payment.data.EntryData;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONObject;

public class QueryTask extends BaseQueryTask<QueryTask.Result> {

    public QueryTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        String processId = params.getString("processId");
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("p/recharge/result"), mSession);
        // Only processId is copied from params into the connection's own parameter set, so other
        // entries in params are not sent.
        SortedParameter requestParams = connection.getParameter();
        requestParams.add("processId", processId);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJson, Result result) {
        super.parseResultInSuccess(resultJson, result);
        // On a failed query the banner fields keep their defaults: mHasBanner false, mBannerPicUrl
        // and mBannerEntryData null.
        if (result.mSuccess) {
            result.mBannerPicUrl = resultJson.optString("bannerPicUrl");
            JSONObject entryJson = resultJson.optJSONObject("entry");
            if (entryJson != null) {
                result.mBannerEntryData = new EntryData();
                result.mBannerEntryData.parseEntryData(entryJson);
            }
            // Both parts are required; for example, a picture URL with no "entry" object leaves
            // mBannerEntryData null and so mHasBanner false, even though mBannerPicUrl is set.
            result.mHasBanner = Utils.checkStrings(result.mBannerPicUrl)
                    && result.mBannerEntryData != null;
        }
    }

    public static class Result extends BaseQueryTask.Result {
        /**
         * 是否存在Banner，必须同时存在BannerPicUrl和BannerEntry
         */
        public boolean mHasBanner;

        /** 活动图片的URL */
        public String mBannerPicUrl;

        /** 入口数据 */
        public EntryData mBannerEntryData;
    }
}
