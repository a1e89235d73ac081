/*
 * Runs each billing request in three stages. On the caller's thread it shows a progress dialog and
 * records the call; a new thread posts the form up to the allowed number of times; the main-thread
 * handler then calls finish. finish drops the call from sCalls, skips it if it was cancelled,
 * hides the dialog, and sends the answer to onSuccess when retCode is "0000" or to onError
 * otherwise.
 */
package com.dallanex.huafubao.net;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dallanex.huafubao.util.DialogUtil;
import com.dallanex.huafubao.util.ResourceUtil;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Posts requests to the billing server, whose base address is the system property
 * huafubao.server, off the main thread, and hands the answers to their callbacks on it.
 */
public class HttpClient2 {
    public static final String SERVER_PROPERTY = "huafubao.server";
    public static final String RESULT_OK = "0000";
    private static final Handler sHandler = new Handler(Looper.getMainLooper());
    /**
     * Calls still in flight, kept so that cancelAll can find them by context; every access locks
     * on this list.
     */
    private static final List<Call> sCalls = new ArrayList<Call>();

    private static class Call {
        HttpRequest request;
        RequestCallback callback;
        Dialog progress;
        /**
         * Set by the dialog's cancel listener or by cancelAll, and read by finish on the main
         * thread.
         */
        boolean cancelled;
    }

    public static void execute(HttpRequest request, RequestCallback callback) {
        executeWithRetry(request, callback, 0);
    }

    /** Tries a failed connection up to retries more times when the callback asks for it. */
    public static void executeWithRetry(HttpRequest request, RequestCallback callback, int retries) {
        final Call call = new Call();
        call.request = request;
        call.callback = callback;
        call.progress = DialogUtil.showProgress(request.context, callback.progressMessage);
        call.progress.setCancelable(callback.cancelable);
        call.progress.setOnCancelListener(dialog -> {
            call.cancelled = true;
            if (callback.cancelListener != null) {
                callback.cancelListener.onCancel(dialog);
            }
        });
        synchronized (sCalls) {
            sCalls.add(call);
        }
        // With retryOnError and a retries value of 2 there are three attempts; without
        // retryOnError, retries is ignored and one attempt is made.
        int attempts = callback.retryOnError ? retries + 1 : 1;
        new Thread(() -> {
            JSONObject response = null;
            String error = null;
            // The loop stops at the first parsed response; if every attempt fails, error holds the
            // fixed failure text for onError.
            for (int i = 0; i < attempts && response == null; i++) {
                try {
                    response = post(request);
                } catch (IOException | JSONException e) {
                    error = "网络连接失败，请稍后重试";
                }
            }
            // Copied into final locals because the posted lambda can capture only effectively
            // final variables.
            JSONObject answer = response;
            String message = error;
            sHandler.post(() -> finish(call, answer, message));
        }).start();
    }

    private static void finish(Call call, JSONObject response, String error) {
        synchronized (sCalls) {
            sCalls.remove(call);
        }
        // A cancelled call has had its dialog handled already and gets no callback.
        if (call.cancelled) {
            return;
        }
        ResourceUtil.dismissDialog(call.progress);
        if (response == null) {
            call.callback.onError(error);
        } else if (RESULT_OK.equals(response.optString("retCode"))) {
            call.callback.onSuccess(response);
        } else {
            // A parsed answer with any other retCode reports the server's retMsg, or "" when that
            // field is missing.
            call.callback.onError(response.optString("retMsg"));
        }
    }

    private static JSONObject post(HttpRequest request) throws IOException, JSONException {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null) {
            throw new IOException("no billing server");
        }
        // The request type's enum name is appended directly to the base address, so the base must
        // end with its own separator.
        HttpURLConnection connection = (HttpURLConnection) new URL(server + request.type.name())
                .openConnection();
        try {
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(request.getForm().getBytes(StandardCharsets.UTF_8));
            }
            // getInputStream throws IOException on an HTTP error status, which counts as a failed
            // attempt.
            try (InputStream in = connection.getInputStream()) {
                return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            }
        } finally {
            connection.disconnect();
        }
    }

    /** Drops the context's running requests: their callbacks are not called. */
    public static void cancelAll(Context context) {
        synchronized (sCalls) {
            for (Call call : sCalls) {
                // Contexts are matched by identity, so only requests made with this exact context
                // are dropped.
                if (call.request.context == context) {
                    call.cancelled = true;
                    ResourceUtil.dismissDialog(call.progress);
                }
            }
        }
    }
}
