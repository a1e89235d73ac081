/*
 * Runs two requests in sequence: the first over the slot's data client, the second a form POST
 * over the default client. Any IOException from either, or a follow-up answer other than 200 with
 * a body, leaves as the same IOException object through sneakyThrow.
 */
package com.xiaomi.phonenum.obtain;

import com.xiaomi.phonenum.http.HttpFactory;
import com.xiaomi.phonenum.http.Request;
import com.xiaomi.phonenum.http.Response;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

/**
 * Sends the server's request over the slot's cellular data, where the carrier can see the line,
 * and posts what came back (form fields code and body) to the follow-up URL, whose answer is the
 * result. IOException is thrown undeclared, as its callers expect.
 */
public class DataProxy {
    private final HttpFactory httpFactory;

    public DataProxy(HttpFactory httpFactory) {
        this.httpFactory = httpFactory;
    }

    public DataResult excute(int slotId, Request request, String followUp) {
        try {
            // A non-success status here is not an error; its code is passed on for the follow-up
            // server to judge.
            Response data = httpFactory.createDataHttpClient(slotId).excute(request);
            Map<String, String> form = new HashMap<>();
            form.put("code", String.valueOf(data.code));
            // A null body is sent as a missing field, not as an empty one.
            if (data.body != null) {
                form.put("body", data.body);
            }
            // The follow-up is a fresh request with followRedirects false and no headers.
            Response result = httpFactory.createHttpClient().excute(new Request.Builder().url(followUp).formBody(form).build());
            // Only 200 counts. For example, 204, or a 200 with no stream, becomes an IOException
            // whose message carries the response text.
            if (result == null || result.code != HttpURLConnection.HTTP_OK || result.body == null) {
                throw new IOException("DataProxy followup response:" + result);
            }
            return new DataResult(result.code, result.body);
        } catch (IOException e) {
            // The cast to T is unchecked and erased, so the original IOException is thrown
            // unchanged. The throw keyword only satisfies the compiler.
            throw DataProxy.<RuntimeException>sneakyThrow(e);
        }
    }

    /**
     * Same code and body as the follow-up Response. Its package-private constructor means only
     * this package can create one.
     */
    public static class DataResult extends Response {
        DataResult(int code, String body) {
            super(code, body);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
