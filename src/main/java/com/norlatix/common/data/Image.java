/*
 * Loads a bitmap from a URL. load hands the fetch to a shared two-thread pool, and fetch reads the
 * whole body into memory and decodes it. With a ThumbnailFormat it first reads only the bounds, so
 * a power-of-two sample size can be chosen. The bitmap is posted to the main thread, where a
 * ResultProcessor sees it and the view shows whatever bitmap it returns. A failed fetch is logged
 * and nothing is posted.
 */
package com.norlatix.common.data;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * An image at a URL, fetched and decoded off the UI thread and then shown in an ImageView or
 * handed to a ResultProcessor on the UI thread. A ThumbnailFormat scales it down to fit.
 */
public class Image {
    private static final String TAG = "Image";
    /**
     * At most two images download at once across the process; further loads wait in the pool's
     * queue in order.
     */
    private static final ExecutorService sExecutor = Executors.newFixedThreadPool(2);
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    private final String mUrl;
    private ThumbnailFormat mThumbnailFormat;

    private Image(String url) {
        mUrl = url;
    }

    public static Image get(String url) {
        return new Image(url);
    }

    public static Image getIconImage(String url, ThumbnailFormat format) {
        Image image = get(url);
        image.setThumbnailFormat(format);
        return image;
    }

    public void setThumbnailFormat(ThumbnailFormat format) {
        mThumbnailFormat = format;
    }

    /**
     * Shows the default drawable (when given) until the image has loaded.
     */
    public void load(final ImageView view, Drawable defaultDrawable) {
        // A null default leaves whatever the view already showed until the bitmap arrives.
        if (defaultDrawable != null) {
            view.setImageDrawable(defaultDrawable);
        }
        // This processor returns the bitmap unchanged, so the view shows it as loaded.
        load(view, new ResultProcessor(view) {
            @Override
            public Object onLoadSuccess(Object image) {
                return image;
            }
        });
    }

    /**
     * The view, when given, shows the bitmap that onLoadSuccess returns.
     */
    public void load(final ImageView view, final ResultProcessor processor) {
        sExecutor.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = fetch();
                // A failed download or decode returns null and stops here, so neither the
                // processor nor the view is called.
                if (bitmap == null) {
                    return;
                }
                sHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        Object result = processor.onLoadSuccess(bitmap);
                        // A null view, or a result that is not a Bitmap, leaves the view
                        // untouched; the processor may then show the image itself.
                        if (view != null && result instanceof Bitmap) {
                            view.setImageBitmap((Bitmap) result);
                        }
                    }
                });
            }
        });
    }

    private Bitmap fetch() {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(mUrl).openConnection();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try {
                InputStream in = connection.getInputStream();
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                in.close();
            } finally {
                // Disconnects even when reading throws; the IOException still reaches the outer
                // catch.
                connection.disconnect();
            }
            byte[] data = bytes.toByteArray();
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (mThumbnailFormat != null) {
                // The first pass decodes only width and height without allocating pixels, so the
                // sample size is known before the real decode.
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                options.inSampleSize = mThumbnailFormat.getSampleSize(options.outWidth,
                        options.outHeight);
                options.inJustDecodeBounds = false;
            }
            // Without a ThumbnailFormat this decodes at full size with default options.
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        } catch (IOException e) {
            Log.w(TAG, "cannot load " + mUrl, e);
            return null;
        }
    }

    /**
     * The largest size an image is shown at; 0 leaves that side free. The last argument of the
     * factories (1 or 2 at the callers) is not used here.
     */
    public static class ThumbnailFormat {
        private final int mMaxWidth;
        private final int mMaxHeight;

        private ThumbnailFormat(int maxWidth, int maxHeight) {
            mMaxWidth = maxWidth;
            mMaxHeight = maxHeight;
        }

        public static ThumbnailFormat getMaxWidthThumnail(int width, int type) {
            return new ThumbnailFormat(width, 0);
        }

        public static ThumbnailFormat getMaxWidthHeightThumnail(int width, int height, int type) {
            return new ThumbnailFormat(width, height);
        }

        int getSampleSize(int width, int height) {
            int sampleSize = 1;
            // The sample size doubles while one more halving still leaves a side at or above its
            // limit. Example: width 1000 with max width 200: 1000/2=500 and 1000/4=250 pass,
            // 1000/8=125 fails, so the sample is 4, giving about 250 pixels, never below the
            // limit. A limit of 0 ignores that side.
            while ((mMaxWidth > 0 && width / (sampleSize * 2) >= mMaxWidth)
                    || (mMaxHeight > 0 && height / (sampleSize * 2) >= mMaxHeight)) {
                sampleSize *= 2;
            }
            return sampleSize;
        }
    }

    /**
     * Receives the loaded bitmap on the UI thread, for the view it is made for.
     */
    public abstract static class ResultProcessor {
        /**
         * The view this processor was made for; load shows the returned bitmap in the view passed
         * to load, which may be a different one.
         */
        protected final ImageView mView;

        public ResultProcessor(ImageView view) {
            mView = view;
        }

        public abstract Object onLoadSuccess(Object image);
    }
}
