/*
 * Sends one request through the subclass's Connection and sorts the answer by its error code: the
 * code and description are stored in the Result, then one of two hooks reads the rest of the JSON.
 * Subclasses supply getConnection and override only the hooks they need.
 */
package com.norlatix.common.base;

import android.content.Context;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A task that makes one request to the payment server. The server answers with a JSON object
 * whose "errcode" is 200 on success and whose "errDesc" describes any other code; the rest of
 * the answer goes to parseResultInSuccess or parseResultInError.
 */
public abstract class BasePaymentTask<R extends BasePaymentTask.Result> extends BaseErrorHandleTask<R> {
    protected Context mContext;
    protected Session mSession;

    public BasePaymentTask(Context context, Session session, Class resultClass) {
        this(context, session, resultClass, false);
    }

    public BasePaymentTask(Context context, Session session, Class resultClass,
            boolean runInThreadPool) {
        super(resultClass, runInThreadPool);
        mContext = context;
        mSession = session;
    }

    protected abstract Connection getConnection(SortedParameter params);

    @Override
    protected void run(SortedParameter params, R result) {
        JSONObject json = getConnection(params).requestJSON();
        try {
            // A missing or non-numeric errcode becomes a ResultException, so no hook sees an
            // answer without a code.
            result.mErrorCode = json.getInt("errcode");
        } catch (JSONException e) {
            throw new ResultException(e);
        }
        // optString gives an empty string when the field is absent, never null.
        result.mErrorDesc = json.optString("errDesc");
        // The description is stored either way; any code but 200 goes to parseResultInError with
        // the same JSON.
        if (result.mErrorCode == 200) {
            parseResultInSuccess(json, result);
        } else {
            parseResultInError(json, result);
        }
    }

    protected void parseResultInSuccess(JSONObject json, R result) throws ResultException {
    }

    protected void parseResultInError(JSONObject json, R result) throws ResultException {
    }

    public static class Result extends BaseErrorHandleTask.Result {
        /**
         * The server's errcode; 200 means success.
         */
        public int mErrorCode;
        /**
         * The server's description of a code other than 200; empty when it sent none.
         */
        public String mErrorDesc;
    }
}
