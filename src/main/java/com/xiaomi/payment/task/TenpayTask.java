/*
 * Runs the payment-tool recharge flow through PaytoolTask. It picks the WAP recharge endpoint by
 * account loader type and adds a required result-page path to the parsed result. getConnectUrl
 * supplies the URL, and parseResultInSuccess extends the parent's parsing.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.text.TextUtils;

import com.norlatix.common.account.FakeAccountLoader;
import com.norlatix.common.data.Session;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通过腾讯财付通充值<br>
 * 细节：<br>
 * 由于订单信息是PaytoolTask里获取的，所以这个Task只需要额外获取returnUrlPath字段即可<br>
 */
public class TenpayTask extends PaytoolTask<TenpayTask.Result> {
    public static class Result extends PaytoolTask.Result {
        /** 支付结果页 */
        public String mReturnUrlPath;
    }

    public TenpayTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    @Override
    protected String getConnectUrl() {
        String url;
        // If the session's account loader is a FakeAccountLoader, the "p/na/" variant of the path
        // is used; every other session uses the regular account path.
        if (mSession.getAccountLoader() instanceof FakeAccountLoader) {
            url = MibiConstants.getUrl("p/na/recharge/tenpayWap");
        } else {
            url = MibiConstants.getUrl("p/recharge/tenpayWap");
        }
        return url;
    }

    @Override
    protected void parseResultInSuccess(JSONObject resultJson, Result result) throws ResultException {
        super.parseResultInSuccess(resultJson, result);
        String urlPath;
        try {
            urlPath = resultJson.getString("returnUrlPath");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // An empty value fails the same way as a missing key, with a message instead of a wrapped
        // JSONException, so mReturnUrlPath is set only when the reply holds a non-empty path.
        if (!TextUtils.isEmpty(urlPath)) {
            result.mReturnUrlPath = urlPath;
        } else {
            throw new ResultException("result has error");
        }
    }
}
