/*
 * Gathers the callbacks the transfer code needs from its host: a requestor that talks to the app
 * server, a factory for the resume database, and the two answer types the requestor returns. An
 * upload is opened by requestUpload, its blocks go to the returned URLs, and commitUpload then
 * joins them; a download is opened by requestDownload and fetched from the URL in its answer.
 */
package cn.sybedor.android.kss;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import cn.sybedor.android.exception.KscException;
import cn.sybedor.android.kss.KssMaster.IRemote;
import cn.sybedor.android.kss.upload.KssUploadInfo;
import cn.sybedor.android.kss.upload.UploadFileInfo;

import java.io.File;

/**
 * What the caller of KssMaster hands in: the app server's side of each transfer, and the database
 * that keeps the resume records.
 */
public interface KssDef {

	/**
	 * The app server: it opens each upload and download on the storage server and commits uploads.
	 */
	interface IKssRequestor {
		/**
		 * fileInfo carries the file's SHA1; the answer's block URLs and block size seed a new
		 * KssUploadInfo.
		 */
		IKssUploadRequestResult requestUpload(File file, IRemote remote, UploadFileInfo fileInfo)
				throws KscException;

		/**
		 * Makes the file from the sent blocks (KssUploadInfo.getBlockTags, in order). A refusal
		 * with the server's message is a ServerMsgException.
		 */
		void commitUpload(File file, IRemote remote, KssUploadInfo uploadInfo)
				throws KscException;

		IKssDownloadRequestResult requestDownload(IRemote remote) throws KscException;
	}

	/**
	 * Opens the caller's database, in which the upload resume records are kept.
	 */
	interface IDataFactory {
		/**
		 * UploadTaskStore calls this once, in its constructor, and keeps the database it returns.
		 */
		SQLiteDatabase openDatabase(Context context);
	}

	/**
	 * The answer to requestUpload. Status -1 is a failure (told by the message), 1 means the server
	 * already holds the file, any other opens an upload: the file goes in blocks of getBlockSize
	 * bytes, block i to getBlockUrls()[i].
	 */
	interface IKssUploadRequestResult {
		int getStatus();

		String getMessage();

		String getUploadId();

		int getBlockSize();

		String[] getBlockUrls();
	}

	/**
	 * The answer to requestDownload. Status 0 means the file can be fetched from getUrl.
	 */
	interface IKssDownloadRequestResult {
		int getStatus();

		String getMessage();

		String getUrl();
	}
}
