/*
 * Stores each upload's KssUploadInfo as JSON, one row per hash, together with the bytes sent; the
 * table is created if absent when the store is built. Every method is synchronized on the store,
 * so the uploader's writes and other callers' reads never interleave.
 */
package cn.sybedor.android.kss.upload;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import cn.sybedor.android.kss.KssDef.IDataFactory;

import org.json.JSONException;

/**
 * The resume records of unfinished uploads, keyed by KssMaster's upload hash, in a table of the
 * caller's database.
 */
public class UploadTaskStore {
	private static final String TABLE = "kss_upload_task";

	private final SQLiteDatabase mDatabase;

	public UploadTaskStore(Context context, IDataFactory dbFactory) {
		mDatabase = dbFactory.openDatabase(context);
		mDatabase.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE
				+ " (hash INTEGER PRIMARY KEY, info TEXT NOT NULL, sent_pos INTEGER NOT NULL)");
	}

	public synchronized KssUploadInfo getUploadInfo(int hash) throws JSONException {
		Cursor cursor = mDatabase.rawQuery("SELECT info FROM " + TABLE + " WHERE hash = ?",
				new String[] { String.valueOf(hash) });
		try {
			// No row gives null, meaning there is no upload to resume; sent_pos is stored but not
			// read here.
			return cursor.moveToFirst() ? KssUploadInfo.fromJson(cursor.getString(0)) : null;
		} finally {
			cursor.close();
		}
	}

	/**
	 * Keeps the record, with the bytes of the file that are on the server so far.
	 */
	public synchronized void putUploadInfo(int hash, KssUploadInfo info, long sentPos)
			throws JSONException {
		ContentValues values = new ContentValues();
		values.put("hash", hash);
		values.put("info", info.toJson());
		values.put("sent_pos", sentPos);
		// Replacing on the primary key overwrites any earlier row for the same hash.
		mDatabase.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	public synchronized void removeUploadInfo(int hash) {
		mDatabase.delete(TABLE, "hash = ?", new String[] { String.valueOf(hash) });
	}
}
