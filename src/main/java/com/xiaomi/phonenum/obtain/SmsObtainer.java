/*
 * Obtains a phone number by sending an SMS from the given slot and then polling a server until it
 * reports the number. obtainPhoneNum first checks the send permission and roaming. It then sends
 * config.text to config.number, waiting up to config.waitTime for the send. After that it sleeps
 * config.interval before each of up to config.times follow-up requests. It returns the first
 * parsed result with no error code, and otherwise a fixed error result for the step that failed.
 * An HTTP failure in a follow-up is rethrown unchecked and ends the polling.
 */
package com.xiaomi.phonenum.obtain;

import android.Manifest;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeoutException;

public class SmsObtainer extends PhoneNumObtainer {
    private final Config config;
    private Logger logger = LoggerManager.getLogger();

    public SmsObtainer(Config config, ObtainHandler handler) {
        super(config, handler);
        this.config = config;
    }

    /**
     * Returns the raw body of one follow-up request. A null response, a non-200 code or a null
     * body raises an IOException, which is rethrown undeclared and escapes obtainPhoneNum.
     */
    private String followUpRequest() {
        try {
            Request request = new Request.Builder().url(config.followUpUrl).build();

            Response response = httpFactory.createHttpClient().excute(request);
            if (response == null || response.code != HttpURLConnection.HTTP_OK || response.body == null) {
                throw new IOException("SmsObtainerfollowUp response:" + response);
            }

            return response.body;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Returns false on timeout or interruption after logging either, so the caller maps both
     * cases, as well as a plain unsuccessful send, to SEND_SMS_FAILED.
     */
    private boolean trySendSms(int slotId, String content) {
        boolean sent = false;
        try {
            // sendSmsAndWait may throw these checked exceptions without declaring them
            if (false) {
                throw (TimeoutException) null;
            }
            if (false) {
                throw (InterruptedException) null;
            }
            sent = phoneUtil.sendSmsAndWait(slotId, config.number, content, config.waitTime);
        } catch (TimeoutException e) {
            logger.e("SmsObtainer", "sendSmsAndWait Timeout:" + config.waitTime, e);
        } catch (InterruptedException e) {
            logger.e("SmsObtainer", "sendSmsAndWait Interrupted", e);
        }

        return sent;
    }

    @Override
    public PhoneNum obtainPhoneNum(int slotId) {
        PhoneNum result;
        // The checks run in this order, so a missing permission is reported before roaming, and no
        // SMS is sent in either case.
        if (!phoneUtil.checkPermission(Manifest.permission.SEND_SMS)) {
            result = Error.NO_SEND_SMS_PERMISSION.result();
        } else if (phoneUtil.isNetworkRoaming(slotId)) {
            result = Error.NETWORK_ROAMING.result();
        } else if (!trySendSms(slotId, config.text)) {
            result = Error.SEND_SMS_FAILED.result();
        } else {
            // The sleep comes before each request, including the first. For example, times 3 and
            // interval 2000 gives requests about 2, 4 and 6 seconds after sending, plus request
            // time. If times is zero or less, no request is made and SMS_OBTAIN_FAILED is
            // returned.
            for (int i = 0; i < config.times; i++) {
                try {
                    Thread.sleep(config.interval);
                } catch (InterruptedException e) {
                    // An interrupt during a wait returns INTERRUPTED at once and skips the
                    // remaining attempts.
                    return Error.INTERRUPTED.result();
                }

                String response = followUpRequest();
                result = parsePhoneNumberResult(slotId, response, true);
                if (result.errorCode == Error.NONE.code) {
                    return result;
                }
            }
            // Reached only when every attempt parsed to an error code. The last parsed error is
            // replaced by SMS_OBTAIN_FAILED.
            result = Error.SMS_OBTAIN_FAILED.result();
        }
        return result;
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Config tagged "sms". interval is in milliseconds because it goes to Thread.sleep, while
     * waitTime is passed to sendSmsAndWait.
     */
    public static class Config extends PhoneNumObtainer.Config {
        final String followUpUrl;
        final int times;
        final long interval;
        final String number;
        final String text;
        final long waitTime;

        Config(String serverMethod, long interval, int times, long waitTime, String number,
                String text, String followUpUrl) {
            super("sms", serverMethod);
            this.number = number;
            this.text = text;
            this.interval = interval;
            this.times = times;
            this.waitTime = waitTime;
            this.followUpUrl = followUpUrl;
        }
    }
}
