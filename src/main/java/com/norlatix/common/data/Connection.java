/*
 * Sends one HTTP request and returns the body as a JSONObject. requestJSON calls request, which
 * first checks the network. For an account connection it then checks the account has not changed,
 * loads the token if needed and builds the cookie. It builds the URL, sends the form by POST or as
 * a GET query, and reads the body only on status 200. Each failure becomes one of the program's
 * own exceptions, so callers catch those rather than IOException or JSONException.
 */
package com.norlatix.common.data;

import android.content.Context;

import com.norlatix.common.account.AccountLoader;
import com.norlatix.common.account.AccountToken;
import com.norlatix.common.exception.AccountChangedException;
import com.norlatix.common.exception.AccountException;
import com.norlatix.common.exception.ConnectionException;
import com.norlatix.common.exception.NotConnectedException;
import com.norlatix.common.exception.ResultException;
import com.norlatix.common.exception.ServerException;
import com.norlatix.common.exception.ServiceTokenExpiredException;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;

/**
 * One request to the payment server: its parameters go as a form (POST, or the query of a GET),
 * and the answer is read as a JSON object. An account connection sends the account's user id
 * and service token as cookies. Runs on a task's worker thread.
 */
public class Connection {
    /**
     * Milliseconds, used for both connecting and reading, so a stalled request fails as a
     * ConnectionException after 15 seconds without progress in either phase.
     */
    private static final int TIMEOUT = 15000;

    private final Context mContext;
    private final String mUrl;
    private final AccountLoader mAccountLoader;
    private final Parameter mParameter = new Parameter();
    private boolean mUseGet;

    Connection(Context context, String url, AccountLoader accountLoader) {
        mContext = context;
        mUrl = url;
        mAccountLoader = accountLoader;
    }

    public Parameter getParameter() {
        return mParameter;
    }

    public void setUseGet(boolean useGet) {
        mUseGet = useGet;
    }

    /**
     * The parameters must be added through getParameter before this call; they are encoded only
     * when the request is built.
     */
    public JSONObject requestJSON() {
        String response = request();
        try {
            return new JSONObject(response);
        } catch (JSONException e) {
            throw new ResultException(e);
        }
    }

    private String request() {
        // A null context skips the network check entirely.
        if (mContext != null && !Utils.isConnected(mContext)) {
            throw new NotConnectedException();
        }
        String cookie = null;
        if (mAccountLoader != null) {
            // Checked first, so a changed account stops the request before any token is loaded or
            // sent.
            if (mAccountLoader.isAccountChanged(mContext)) {
                throw new AccountChangedException();
            }
            // The token is loaded on the first request that finds none and reused afterwards; a
            // load that still yields nothing ends in AccountException.
            if (mAccountLoader.getAccountToken() == null) {
                mAccountLoader.load(mContext);
            }
            AccountToken token = mAccountLoader.getAccountToken();
            if (token == null) {
                throw new AccountException("no account token");
            }
            cookie = "userId=" + token.getUserId() + "; serviceToken=" + token.getServiceToken();
        }

        String query = mParameter.toQuery();
        URL url;
        try {
            // For a GET with parameters, the query is joined with "?", or with "&" when the URL
            // already has one, so "a?x=1" plus "b=2" gives "a?x=1&b=2". A POST, or a GET with no
            // parameters, uses the URL as given.
            url = new URL(mUseGet && !query.isEmpty()
                    ? mUrl + (mUrl.contains("?") ? "&" : "?") + query : mUrl);
        } catch (MalformedURLException e) {
            throw new ConnectionException(e);
        }

        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) url.openConnection();
            connection.setConnectTimeout(TIMEOUT);
            connection.setReadTimeout(TIMEOUT);
            if (cookie != null) {
                connection.setRequestProperty("Cookie", cookie);
            }
            // The POST body is the same encoded form and is written in full before
            // getResponseCode, which is the call that completes the exchange.
            if (!mUseGet) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                OutputStream out = connection.getOutputStream();
                out.write(query.getBytes("UTF-8"));
                out.close();
            }
            int code = connection.getResponseCode();
            // 401 maps to ServiceTokenExpiredException. Any other non-200 status, other 2xx codes
            // included, becomes a ServerException carrying the code and the URL.
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                throw new ServiceTokenExpiredException();
            }
            if (code != HttpURLConnection.HTTP_OK) {
                throw new ServerException(code, url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            // Copies the whole body into memory in 4096-byte chunks and decodes it as UTF-8,
            // whatever charset the response declares.
            for (int n; (n = in.read(buffer)) > 0; ) {
                bytes.write(buffer, 0, n);
            }
            in.close();
            return bytes.toString("UTF-8");
        } catch (IOException e) {
            // Timeouts and stream errors arrive here; the finally block disconnects in every case,
            // also after an exception from the status checks.
            throw new ConnectionException(url, e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    public static class Parameter extends SortedParameter {
        /**
         * Entries come in the order entrySet gives, and null values are skipped entirely. Keys and
         * values are form-encoded as UTF-8, so {a=1, b=null, c="x y"} gives "a=1&c=x+y". UTF-8 is
         * always supported by Java, so the catch is not expected to run.
         */
        String toQuery() {
            StringBuilder query = new StringBuilder();
            try {
                for (Map.Entry<String, Object> entry : entrySet()) {
                    if (entry.getValue() == null) {
                        continue;
                    }
                    if (query.length() > 0) {
                        query.append('&');
                    }
                    query.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(entry.getValue().toString(), "UTF-8"));
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return query.toString();
        }
    }
}
