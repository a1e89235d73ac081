/*
 * Obtains a phone number for a SIM slot with one HTTP request to the configured follow-up URL,
 * then hands the response body to the inherited parser. A null response, a non-200 status or a
 * missing body becomes an IOException. Every failure leaves obtainPhoneNum undeclared through
 * sneakyThrow instead of coming back as an error result.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;

import java.io.IOException;
import java.net.HttpURLConnection;

public class ServerObtainer extends PhoneNumObtainer {
    private Config config;
    private Logger logger = LoggerManager.getLogger();

    ServerObtainer(Config config, ObtainHandler handler) {
        super(config, handler);
        this.config = config;
    }

    @Override
    public PhoneNum obtainPhoneNum(int slotId) {
        try {
            Request request = new Request.Builder().url(config.followUpUrl).build();
            Response response = httpFactory.createHttpClient().excute(request);
            if (response == null || response.code != HttpURLConnection.HTTP_OK || response.body == null) {
                throw new IOException("ServerObtainer response:" + response);
            }

            return parsePhoneNumberResult(slotId, response.body);
        } catch (Throwable e) {
            // Catching Throwable also passes parser failures through unchanged, so callers see the
            // original exception type.
            throw sneakyThrow(e);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e) so the method
        // body ends there.
        throw (T) thrown;
    }

    /**
     * Tags the config "server" and keeps the URL that obtainPhoneNum queries.
     */
    public static class Config extends PhoneNumObtainer.Config {
        final String followUpUrl;

        Config(String serverMethod, String url) {
            super("server", serverMethod);
            this.followUpUrl = url;
        }
    }
}
