/*
 * Sends a payment SMS through SendSMSTask. When that leaves result code -1, it polls a status URL
 * until the order reports status 3 or the attempts run out. getOrderStatus issues a GET without
 * account credentials and reads order_status from the JSON reply.
 */
package com.xiaomi.payment.task;

import android.content.Context;
import android.util.Log;

import com.norlatix.common.data.Connection;
import com.norlatix.common.data.ConnectionFactory;
import com.norlatix.common.data.SortedParameter;

import org.json.JSONObject;

public class GameUnicomSendSMSTask extends SendSMSTask<GameUnicomSendSMSTask.Result> {

    private String mCheckStatusUrl;

    public GameUnicomSendSMSTask(Context context, String orderNumber, String payamount,
            String url, Class<GameUnicomSendSMSTask.Result> resultClass) {
        super(context, orderNumber, payamount, "com.xiaomi.payment.unicom.game", resultClass);
        mCheckStatusUrl = url;
    }

    private int getOrderStatus() throws Exception {
        Connection connection = ConnectionFactory.createNoAccountConnection(mContext, mCheckStatusUrl, false);
        connection.setUseGet(true);
        JSONObject json = connection.requestJSON();
        return json.getInt("order_status");
    }

    @Override
    protected void doInBackground(SortedParameter params, GameUnicomSendSMSTask.Result result) {
        super.doInBackground(params, result);
        // Polling runs only for result code -1, and any other code from the send step is returned
        // unchanged.
        if (result.mResultCode == -1) {
            // Twelve attempts spaced five seconds apart give about 60 seconds at worst before the
            // code becomes 206.
            final int maxTime = 12;
            int remaining = maxTime;
            while (remaining > 0) {
                if (isCancelled()) {
                    return;
                }
                // A failed request or an interrupted sleep leaves status at 0, so that attempt
                // simply counts down instead of ending the poll.
                int status = 0;
                try {
                    Thread.sleep(5 * 1000);
                    status = getOrderStatus();
                } catch (Exception e) {
                    Log.e("GameUnicomSendSMSTask", "GameUnicomSendSMSTask getOrderStatus exception ", e);
                }
                if (status == 3) {
                    return;
                }
                remaining--;
            }

            // Time out
            result.mResultCode = 206;
        }
    }

    public static class Result extends SendSMSTask.Result {

    }
}
