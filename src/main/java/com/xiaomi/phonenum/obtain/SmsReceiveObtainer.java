/*
 * Obtains a phone number from a received SMS. It waits on the SmsWaiter taken from the handler for
 * a message whose embedded id matches config.smsId, then extracts the 32-character key from that
 * message. The key is sent as a unikey query parameter to the follow-up URL, and the response body
 * is parsed into the result. A missing key yields RECIVE_UNIKEY_FAILED, while HTTP failures are
 * rethrown unchecked from obtainPhoneNum.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.bean.Error;
import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;
import com.xiaomi.phonenum.utils.PhoneUtil;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.TimeoutException;

public class SmsReceiveObtainer extends PhoneNumObtainer {
    private final Config config;
    private Logger logger = LoggerManager.getLogger();
    private PhoneUtil.SmsWaiter smsWaiter;

    public SmsReceiveObtainer(Config config, ObtainHandler handler) {
        super(config, handler);
        this.config = config;
        // The waiter is captured once here, so a waiter assigned to the handler later is not seen
        // by this obtainer.
        smsWaiter = handler.smsWaiter;
    }

    // Waits for an SMS carrying "ACT", a 32-char unikey and the 11-char sms id
    private String waitUnikey(PhoneUtil.SmsWaiter smsWaiter, String smsId, int times, long timeout)
            throws TimeoutException, InterruptedException {
        // One deadline covers all attempts, and each wait gets only what is left of timeout. times
        // therefore limits how many messages are examined, not the total time.
        long begin = System.currentTimeMillis();
        for (int i = 0; i < times; i++) {
            long remain = timeout - (System.currentTimeMillis() - begin);
            // A remainder of exactly zero still calls waitSms; only a negative remainder throws.
            if (remain < 0)
                throw new TimeoutException();

            String sms = smsWaiter.waitSms(remain);
            logger.d("SmsReceiveObtainer", "sms:" + sms);

            String unikey = "";
            String prefix = "ACT";
            if (sms.contains(prefix)) {
                int prefixLength = prefix.length();
                // Skips "ACT" plus one separator character. For a message starting with ACT, start
                // is 4, the key spans indices 4 to 35, a separator sits at 36 and the id spans 37
                // to 47.
                int start = sms.indexOf("ACT") + prefixLength + 1;
                int keyLength = 32;
                // Requires at least start + 44 characters, which is 48 in that example. Shorter
                // messages are skipped but still count toward times.
                if (sms.length() < start + keyLength + 1 + 11) {
                    continue;
                }
                unikey = sms.substring(start, start + keyLength);

                String receivedSmsId = sms.substring(start + keyLength + 1, start + keyLength + 1 + 11);
                // A message with the prefix but a different id is ignored, and the loop waits for
                // the next message.
                if (receivedSmsId.equals(smsId)) {
                    return unikey;
                }
            }
        }
        // Returned when times messages arrive without a match; the caller treats this the same as
        // a timeout.
        return null;
    }

    @Override
    public PhoneNum obtainPhoneNum(int slotId) {
        String unikey = null;
        try {
            // At most three messages are examined, all within config.waitTime.
            unikey = waitUnikey(smsWaiter, config.smsId, 3, config.waitTime);
        } catch (TimeoutException e) {
            logger.e("SmsReceiveObtainer", "waitUnikey Timeout:" + config.waitTime, e);
        } catch (InterruptedException e) {
            logger.e("SmsReceiveObtainer", "waitUnikey Interrupted:", e);
        }

        if (unikey == null) {
            // Timeout, interruption and no match all end here; the first two are logged first.
            return Error.RECIVE_UNIKEY_FAILED.result();
        }

        try {
            Request request = new Request.Builder().url(config.followUpUrl)
                    .appendQuery("unikey=" + unikey).build();

            Response response = httpFactory.createHttpClient().excute(request);

            logger.d("SmsReceiveObtainer", "verify response：" + response);
            if (response == null || response.code != HttpURLConnection.HTTP_OK || response.body == null) {
                throw new IOException("SmsReceiveObtainerverify response:" + response);
            }

            return parsePhoneNumberResult(slotId, response.body, true);
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Config tagged "smsReceive" with no server method; waitTime bounds the whole SMS wait.
     */
    public static class Config extends PhoneNumObtainer.Config {
        final String followUpUrl;
        final String smsId;
        final long waitTime;

        Config(String smsId, long timeout, String url) {
            super("smsReceive", null);
            this.smsId = smsId;
            this.waitTime = timeout;
            this.followUpUrl = url;
        }
    }
}
