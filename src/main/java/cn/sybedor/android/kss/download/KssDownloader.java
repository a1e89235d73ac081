/*
 * Streams a download's URL into a local file through the transmitter's get, either on the calling
 * thread, where failures reach the caller, or on a new thread named with TAG, where failures are
 * only logged and the partial file is deleted.
 */
package cn.sybedor.android.kss.download;

import android.util.Log;

import cn.sybedor.android.exception.KscException;
import cn.sybedor.android.http.IKscTransferListener;
import cn.sybedor.android.http.KscHttpTransmitter;
import cn.sybedor.android.kss.KssDef.IKssDownloadRequestResult;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Fetches a file from the address in the download request's result, here or in a new thread.
 */
public class KssDownloader {
	private static final String TAG = "KssDownloader";

	private final KscHttpTransmitter mTransmitter;

	public KssDownloader(KscHttpTransmitter transmitter) {
		mTransmitter = transmitter;
	}

	public void download(final File toFile, boolean async, final IKscTransferListener listener,
			final IKssDownloadRequestResult result) throws IOException, KscException {
		if (! async) {
			fetch(toFile, listener, result.getUrl());
			return;
		}
		// download returns at once on this path, so the caller gets no exception; only the
		// listener's progress calls show what happens.
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					fetch(toFile, listener, result.getUrl());
				} catch (IOException | KscException e) {
					Log.w(TAG, "Failed to download " + toFile, e);
					if (! toFile.delete()) {
						Log.w(TAG, "Failed to remove incomplete " + toFile);
					}
				}
			}
		}, TAG).start();
	}

	private void fetch(File toFile, IKscTransferListener listener, String url)
			throws IOException, KscException {
		// Opening the stream creates or truncates toFile; it is closed even when the GET fails.
		OutputStream out = new FileOutputStream(toFile);
		try {
			mTransmitter.get(KscHttpTransmitter.KSS, url, out, listener);
		} finally {
			out.close();
		}
	}
}
