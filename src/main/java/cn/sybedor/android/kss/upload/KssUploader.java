/*
 * Uploads a file block by block: block i covers the bytes from i times blockSize onward, and only
 * blocks whose tag is still null are read and PUT. After each block, whether sent now or skipped,
 * the running byte count is saved with the info and passed to the listener, so a resumed upload
 * reports the skipped blocks as progress.
 */
package cn.sybedor.android.kss.upload;

import cn.sybedor.android.exception.KscException;
import cn.sybedor.android.http.IKscTransferListener;
import cn.sybedor.android.http.KscHttpTransmitter;

import org.json.JSONException;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Sends the blocks of a file that are not yet on the storage server, one PUT each, and keeps the
 * resume record after each block. It stops early when the thread is interrupted, or when the
 * server no longer knows the upload (the info is then broken and its record dropped).
 */
public class KssUploader {
	private final KscHttpTransmitter mTransmitter;
	private final UploadTaskStore mTaskStore;

	public KssUploader(KscHttpTransmitter transmitter, UploadTaskStore taskStore) {
		mTransmitter = transmitter;
		mTaskStore = taskStore;
	}

	public void upload(File file, IKscTransferListener listener, int uploadHash,
			KssUploadInfo info) throws IOException, KscException, JSONException {
		long length = file.length();
		int blockSize = info.getBlockSize();
		String[] urls = info.getBlockUrls();
		if (listener != null) {
			listener.setSendTotal(length);
		}
		byte[] buffer = new byte[blockSize];
		long sentPos = 0;
		RandomAccessFile in = new RandomAccessFile(file, "r");
		try {
			for (int i = 0; i < urls.length; i++) {
				long start = (long) i * blockSize;
				// The last block may be short: a length of 10 and a block size of 4 give blocks at
				// 0, 4 and 8, the last one 2 bytes long.
				int len = (int) Math.min(blockSize, length - start);
				if (info.getBlockTags()[i] == null) {
					if (Thread.currentThread().isInterrupted()) {
						return;
					}
					in.seek(start);
					in.readFully(buffer, 0, len);
					try {
						info.setBlockTag(i, mTransmitter.put(KscHttpTransmitter.KSS, urls[i],
								buffer, 0, len));
					} catch (KscException e) {
						// Only 404 marks the upload broken; any other status, and any IOException,
						// leaves the saved record in place for a later try.
						if (e.getErrorCode() != 404) {
							throw e;
						}
						info.setBroken();
						if (mTaskStore != null) {
							mTaskStore.removeUploadInfo(uploadHash);
						}
						return;
					}
				}
				sentPos += len;
				if (mTaskStore != null) {
					mTaskStore.putUploadInfo(uploadHash, info, sentPos);
				}
				if (listener != null) {
					listener.setSendPos(sentPos);
				}
			}
		} finally {
			in.close();
		}
	}
}
