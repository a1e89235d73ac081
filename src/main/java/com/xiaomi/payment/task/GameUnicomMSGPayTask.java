/*
 * Extends message-pay result parsing with three more order fields. After the parent parsing fills
 * mOrderInfoJson, parseResultInSuccess copies dcnumber, payamount and cpparam from it and takes
 * confirmUrl from the reply itself. The Result is Parcelable so it can cross Android component
 * boundaries. It writes its four strings in a fixed order that its creator has to read back in the
 * same order.
 */
package com.xiaomi.payment.task;

import android.content.Context;

import com.norlatix.common.data.Session;
import com.norlatix.common.data.Utils;
import com.norlatix.common.exception.ResultException;

import org.json.JSONException;
import org.json.JSONObject;
import android.os.Parcel;
import android.os.Parcelable;

public class GameUnicomMSGPayTask extends MessagePayTask<GameUnicomMSGPayTask.Result>{

    public GameUnicomMSGPayTask(Context context, Session session) {
        super(context, session, GameUnicomMSGPayTask.Result.class);
    }

    @Override
    protected void parseResultInSuccess(JSONObject info, GameUnicomMSGPayTask.Result result)
            throws ResultException {
        super.parseResultInSuccess(info, result);

        try {
            result.mOrderConfirmUrl = info.optString("confirmUrl");
            // getString throws when a key is missing, and that is turned into a ResultException
            // below. The three values are then passed to Utils.checkStrings, and a false result
            // also fails the parse.
            result.mDCNumber = result.mOrderInfoJson.getString("dcnumber");
            result.mPayamount = result.mOrderInfoJson.getString("payamount");
            result.mCpparam = result.mOrderInfoJson.getString("cpparam");
            if (!Utils.checkStrings(result.mDCNumber, result.mPayamount, result.mCpparam)) {
                throw new ResultException("result has error");
            }
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    public static class Result extends MessagePayTask.Result implements Parcelable {
        public String mDCNumber;
        public String mPayamount;
        public String mCpparam;
        public String mOrderConfirmUrl;

        @Override
        public int describeContents() {
            return 0;
        }

        public static final Parcelable.Creator<Result> CREATOR =
                new GameUnicomMSGPayResultCreator();

        /**
         * The write order must match the read order in GameUnicomMSGPayResultCreator, because a
         * Parcel carries no field names.
         */
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(mDCNumber);
            dest.writeString(mPayamount);
            dest.writeString(mCpparam);
            dest.writeString(mOrderConfirmUrl);
        }
    }
}
