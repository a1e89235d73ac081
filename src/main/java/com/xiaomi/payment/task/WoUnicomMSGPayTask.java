/*
 * Builds on the message-pay task for unicom SMS payments. The request adds the device imei and mac
 * to the base connection. After the base parsing, nine order fields are read from the order-info
 * JSON, and eight of them are checked as a group. The result is Parcelable: writeToParcel and
 * createFromParcel move the same nine strings in the same order, and no base-class fields are
 * parceled.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.Session;
import com.norlatix.common.data.SortedParameter;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import lombok.SneakyThrows;

import org.json.JSONException;
import org.json.JSONObject;
import android.os.Parcel;
import android.os.Parcelable;

public class WoUnicomMSGPayTask extends
        MessagePayTask<WoUnicomMSGPayTask.Result> {

    public WoUnicomMSGPayTask(Context context, Session session) {
        super(context, session, WoUnicomMSGPayTask.Result.class);
    }

    protected Connection getConnection(SortedParameter params) {
        // The base class builds the connection and its common parameters first; only the two
        // device fields are added here.
        Connection connection = super.getConnection(params);
        Connection.Parameter connParams = connection.getParameter();
        // imei and mac come straight from the caller's parameters, so the caller must supply them.
        connParams.add("imei", params.get("imei"));
        connParams.add("mac", params.get("mac"));
        return connection;
    }

    @SneakyThrows
    protected void parseResultInSuccess(JSONObject entity, WoUnicomMSGPayTask.Result result) {
        // Must run first: the reads below depend on result.mOrderInfoJson being filled by this
        // call.
        super.parseResultInSuccess(entity, result);

        // Any missing key among the nine aborts parsing with a ResultException, and fields read
        // before it stay set on the result.
        try {
            result.mAppId = result.mOrderInfoJson.getString("appid");
            result.mCPId = result.mOrderInfoJson.getString("cpid");
            result.mChannelId = result.mOrderInfoJson.getString("channel_id");
            result.mCompany = result.mOrderInfoJson.getString("company");
            result.mGameName = result.mOrderInfoJson.getString("game");
            result.mSoftCode = result.mOrderInfoJson.getString("softcode");
            result.mProps = result.mOrderInfoJson.getString("props");
            result.mMoney = result.mOrderInfoJson.getString("money");
            result.mOrderId = result.mOrderInfoJson.getString("order_id");
        } catch (JSONException e) {
            throw new ResultException(e);
        }

        // mCompany is read above but left out of this check, so only the other eight fields decide
        // whether the response counts as valid.
        if (!Utils.checkStrings(new String[]{result.mAppId, result.mCPId,
                result.mChannelId, result.mGameName, result.mSoftCode,
                result.mProps, result.mMoney, result.mOrderId})) {
            throw new ResultException("result has error");
        }
    }

    public static class Result extends MessagePayTask.Result implements Parcelable {
        public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {

            // Fields are read in exactly the order writeToParcel writes them; changing one order
            // without the other shifts every value.
            public Result createFromParcel(Parcel in) {
                Result result = new Result();
                result.mAppId = in.readString();
                result.mCPId = in.readString();
                result.mChannelId = in.readString();
                result.mCompany = in.readString();
                result.mGameName = in.readString();
                result.mSoftCode = in.readString();
                result.mProps = in.readString();
                result.mMoney = in.readString();
                result.mOrderId = in.readString();
                return result;
            }

            public Result[] newArray(int size) {
                return new Result[size];
            }
        };

        public String mAppId;

        public String mCPId;

        public String mChannelId;

        public String mCompany;

        public String mGameName;

        public String mSoftCode;

        public String mProps;

        public String mMoney;

        public String mOrderId;

        /**
         * Returns 0, meaning no special objects such as file descriptors are in the parcel.
         */
        public int describeContents() {
            return 0;
        }

        /**
         * Writes only the nine order strings, so a parceled result comes back without the base
         * Result and MessagePayTask.Result fields.
         */
        public void writeToParcel(Parcel out, int flags) {
            out.writeString(mAppId);
            out.writeString(mCPId);
            out.writeString(mChannelId);
            out.writeString(mCompany);
            out.writeString(mGameName);
            out.writeString(mSoftCode);
            out.writeString(mProps);
            out.writeString(mMoney);
            out.writeString(mOrderId);
        }
    }
}
