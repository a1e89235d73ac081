/*
 * Keeps the paging position in mPageStart between runs. Callers move it with setFirstPage,
 * nextPage and backStepPageStart, and each getConnection sends it as the offset with a fixed
 * length of PAGE_SIZE. parseResultInSuccess then appends the returned records to the Result's
 * list, next to the server's total count.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.base.BasePaymentTask;
import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.exception.ResultException;
import com.xiaomi.payment.data.MibiConstants;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * One page of the account's bill records, newest first, from an offset: nextPage moves it past a
 * full page, and backStepPageStart moves it back one record after a record was deleted.
 */
public class BillRecordTask extends BasePaymentTask<BillRecordTask.Result> {
    private static final int PAGE_SIZE = 10;
    /**
     * Offset of the first record of the next request; it starts at 0, and backStepPageStart never
     * takes it below 0.
     */
    private int mPageStart;

    public BillRecordTask(Context context, Session session) {
        super(context, session, Result.class);
    }

    public boolean isFirstPage() {
        return mPageStart == 0;
    }

    public void setFirstPage() {
        mPageStart = 0;
    }

    public void nextPage() {
        mPageStart += PAGE_SIZE;
    }

    /**
     * Moves the offset back by one record, not one page: 20 becomes 19, so the next request with
     * offset 19 and length 10 covers records 19 to 28. At 0 it does nothing.
     */
    public void backStepPageStart() {
        if (mPageStart > 0) {
            mPageStart--;
        }
    }

    public int getCurPageStart() {
        return mPageStart;
    }

    @Override
    protected Connection getConnection(SortedParameter params) {
        Connection connection = ConnectionFactory.createAccountConnection(
                MibiConstants.getUrl("record/list"), mSession);
        Connection.Parameter parameter = connection.getParameter();
        // Offset and length come from this task's own state, not from params, so the page must be
        // set before the task runs.
        parameter.add("offset", mPageStart);
        parameter.add("length", PAGE_SIZE);
        return connection;
    }

    @Override
    protected void parseResultInSuccess(JSONObject json, Result result) throws ResultException {
        try {
            // totalNum, billId, billType, billFee and billTime are required. A missing one throws,
            // and records already added to the list stay there when the ResultException is raised.
            result.mTotalNum = json.getLong("totalNum");
            JSONArray records = json.getJSONArray("records");
            for (int i = 0; i < records.length(); i++) {
                JSONObject record = records.getJSONObject(i);
                Result.BillRecordItem item = new Result.BillRecordItem();
                item.mBillId = record.getString("billId");
                item.mBillRecordType = record.getString("billType");
                item.mBillRecordDesc = record.optString("billDesc");
                item.mBillFee = record.getLong("billFee");
                item.mBillTime = record.getLong("billTime");
                item.mChargeType = record.optString("chargeType");
                item.mConsumeDetail = record.optString("consumeDetail");
                item.mBenefitID = record.optString("benefitId");
                item.mPayUserID = record.optString("payUserId");
                result.mBillItemsList.add(item);
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    public static class Result extends BasePaymentTask.Result {
        /** The record type of a recharge; a payment is "trade". */
        public static final String RECHARGE = "charge";

        /**
         * Starts empty and is only appended to, so a page with no records yields an empty list
         * rather than null.
         */
        public ArrayList<BillRecordItem> mBillItemsList = new ArrayList<BillRecordItem>();
        public long mTotalNum;

        public static class BillRecordItem implements Serializable {
            public String mBillId;
            public String mBillRecordType;
            public String mBillRecordDesc;
            public long mBillFee;
            public long mBillTime;
            public String mChargeType;
            public String mConsumeDetail;
            public String mBenefitID;
            public String mPayUserID;
        }
    }
}
