/*
 * doInBackground opens the captcha URL and takes the ick cookie value from the Set-Cookie headers.
 * It then decodes the body as a bitmap and disconnects. onPostExecute passes the pair, or null on
 * any failure, to the callback on the main thread. Set the URL on the Builder before executing.
 */
package com.xiaomi.passport.task;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.util.Pair;

import com.xiaomi.accountsdk.utils.AccountLog;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpCookie;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Downloads a captcha image and the ick cookie that the server pairs with it; the image and the
 * ick go with the typed code in the next request. Null when the download fails.
 */
public class DownloadCaptchaTask extends AsyncTask<Void, Void, Pair<Bitmap, String>> {
    private static final String TAG = "DownloadCaptchaTask";
    private final String mCaptchaUrl;
    private final OnPostExecuteRunnable mOnPostExecuteRunnable;

    public interface OnPostExecuteRunnable {
        void run(Pair<Bitmap, String> captchaPair);
    }

    DownloadCaptchaTask(Builder builder) {
        mCaptchaUrl = builder.captchaUrl;
        mOnPostExecuteRunnable = builder.onPostExecuteRunnable;
    }

    @Override
    protected Pair<Bitmap, String> doInBackground(Void... params) {
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(mCaptchaUrl).openConnection();
            try {
                String ick = null;
                // getHeaderFields makes the request and waits for the response headers, so the
                // cookie is read before the body.
                List<String> cookies = conn.getHeaderFields().get("Set-Cookie");
                if (cookies != null) {
                    for (String header : cookies) {
                        for (HttpCookie cookie : HttpCookie.parse(header)) {
                            // If several ick cookies arrive, the last one parsed wins; with none,
                            // the pair carries a null ick.
                            if ("ick".equals(cookie.getName())) {
                                ick = cookie.getValue();
                            }
                        }
                    }
                }
                Bitmap bitmap;
                // try-with-resources closes the stream even if decoding throws. decodeStream
                // returns null for data it cannot decode.
                try (InputStream in = conn.getInputStream()) {
                    bitmap = BitmapFactory.decodeStream(in);
                }
                // A bitmap with no ick still counts as success; only a failed decode gives null.
                return bitmap != null ? Pair.create(bitmap, ick) : null;
            } finally {
                // Runs on every path out of the inner try, exceptions included, so the connection
                // is always released.
                conn.disconnect();
            }
        } catch (IOException | IllegalArgumentException e) {
            // IllegalArgumentException covers cookie headers that HttpCookie.parse rejects; a
            // malformed URL and read failures arrive as IOException.
            AccountLog.w(TAG, "captcha download failed", e);
            return null;
        }
    }

    @Override
    protected void onPostExecute(Pair<Bitmap, String> captchaPair) {
        if (mOnPostExecuteRunnable != null) {
            mOnPostExecuteRunnable.run(captchaPair);
        }
    }

    public static class Builder {
        /**
         * Fields left unset stay null, and a null callback means the result is dropped.
         */
        String captchaUrl;
        OnPostExecuteRunnable onPostExecuteRunnable;

        public Builder setCaptchaUrl(String captchaUrl) {
            this.captchaUrl = captchaUrl;
            return this;
        }

        public Builder setOnPostExecuteRunnable(OnPostExecuteRunnable runnable) {
            this.onPostExecuteRunnable = runnable;
            return this;
        }

        public DownloadCaptchaTask build() {
            return new DownloadCaptchaTask(this);
        }
    }
}
