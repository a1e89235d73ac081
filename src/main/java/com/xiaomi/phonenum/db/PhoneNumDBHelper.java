/*
 * A process-wide SQLite helper over one table keyed by iccid. updatePhoneNum writes a whole
 * PhoneNum row and replaces any earlier row for that iccid. queryPhoneNum reads the row back as a
 * PhoneNum with errorCode 0. The delete and invalidate calls each change one row. errorCode and
 * errorMsg are not stored.
 */
package com.xiaomi.phonenum.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.xiaomi.phonenum.bean.PhoneNum;

/**
 * Local cache of obtained numbers, one row per SIM (ICCID).
 */
public class PhoneNumDBHelper extends SQLiteOpenHelper {
    private static final String TABLE = "phone_num";
    private static PhoneNumDBHelper sInstance;

    private PhoneNumDBHelper(Context context) {
        super(context, "phonenum.db", null, 1);
    }

    public static synchronized PhoneNumDBHelper getInstance(Context context) {
        if (sInstance == null) {
            // The application context is kept so the singleton holds no activity, and synchronized
            // stops two threads from creating two helpers.
            sInstance = new PhoneNumDBHelper(context.getApplicationContext());
        }
        return sInstance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Making iccid the PRIMARY KEY is what lets CONFLICT_REPLACE in updatePhoneNum overwrite a
        // SIM's earlier row.
        db.execSQL("CREATE TABLE " + TABLE + " (iccid TEXT PRIMARY KEY, number TEXT, numberHash TEXT,"
                + " token TEXT, copywriter TEXT, operatorLink TEXT, isVerified INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public PhoneNum queryPhoneNum(String iccid) {
        Cursor cursor = getReadableDatabase().query(TABLE, null, "iccid = ?", new String[]{iccid}, null, null, null);
        try {
            // When no row exists the method returns null, not an error PhoneNum, so callers must
            // check for null.
            if (!cursor.moveToFirst()) {
                return null;
            }
            // isVerified is stored as 0 or 1, and only 1 reads back as true.
            return new PhoneNum.Builder().iccid(iccid)
                    .number(cursor.getString(cursor.getColumnIndexOrThrow("number")))
                    .numberHash(cursor.getString(cursor.getColumnIndexOrThrow("numberHash")))
                    .token(cursor.getString(cursor.getColumnIndexOrThrow("token")))
                    .copywriter(cursor.getString(cursor.getColumnIndexOrThrow("copywriter")))
                    .operatorLink(cursor.getString(cursor.getColumnIndexOrThrow("operatorLink")))
                    .isVerified(cursor.getInt(cursor.getColumnIndexOrThrow("isVerified")) == 1).build();
        } finally {
            // The cursor is closed in finally, so it is released on both the null return and the
            // built one.
            cursor.close();
        }
    }

    public void updatePhoneNum(PhoneNum phoneNum) {
        ContentValues values = new ContentValues();
        values.put("iccid", phoneNum.iccid);
        values.put("number", phoneNum.number);
        values.put("numberHash", phoneNum.numberHash);
        values.put("token", phoneNum.token);
        values.put("copywriter", phoneNum.copywriter);
        values.put("operatorLink", phoneNum.operatorLink);
        values.put("isVerified", phoneNum.isVerified ? 1 : 0);
        // REPLACE removes the old row and inserts this one, so every column is overwritten, null
        // values included.
        getWritableDatabase().insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public boolean deletePhoneNum(String iccid) {
        return getWritableDatabase().delete(TABLE, "iccid = ?", new String[]{iccid}) > 0;
    }

    /** The number stays cached; only its SMS verification no longer counts. */
    public boolean invalidateVerifiedToken(String iccid) {
        ContentValues values = new ContentValues();
        values.put("isVerified", 0);
        // The isVerified = 1 condition makes this return false when the row is missing or already
        // unverified.
        return getWritableDatabase().update(TABLE, values, "iccid = ? AND isVerified = 1", new String[]{iccid}) > 0;
    }
}
