/*
 * Obtains a phone number over a data connection. It sends the configured request, plus a follow-up
 * URL, through a DataProxy built on the inherited HTTP factory. The response body is then handed
 * to the shared parser.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.bean.PhoneNum;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.utils.Logger;
import com.xiaomi.phonenum.utils.LoggerManager;

public class DataObtainer extends PhoneNumObtainer {

    private Config config;
    private Logger logger = LoggerManager.getLogger();

    DataObtainer(Config config, ObtainHandler handler) {
        super(config, handler);

        this.config = config;
    }

    @Override
    public PhoneNum obtainPhoneNum(int domain) {
        DataProxy proxy = new DataProxy(httpFactory);

        // Each call creates a new proxy, so no proxy state carries over between domains.
        DataProxy.DataResult result = proxy.excute(domain, config.request, config.followUpUrl);

        // The outcome depends only on the response body; any other fields of the result are
        // ignored here.
        return parsePhoneNumberResult(domain, result.body);
    }

    public static class Config extends PhoneNumObtainer.Config {

        Config(String serverMethod, Request request, String followUpUrl) {
            // The obtainer kind is fixed as "data", and the server method is passed through
            // unchanged.
            super("data", serverMethod);

            this.request = request;
            this.followUpUrl = followUpUrl;
        }

        final Request request;
        final String followUpUrl;
    }
}
