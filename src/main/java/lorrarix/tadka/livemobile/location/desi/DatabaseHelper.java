/*
 * Holds mobiledata.db with one table of number and state rows. Each addMobileData call opens the
 * writable database, inserts a single row and closes it.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The mobile data that the splash imports from mobile.xls on first run.
 */
class DatabaseHelper extends SQLiteOpenHelper {

    static final String TABLE_MOBILE = "mobile";
    static final String COLUMN_NUMBER = "number";
    static final String COLUMN_STATE = "state";

    DatabaseHelper(Context context) {
        super(context, "mobiledata.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both columns are NOT NULL, so a MobileData with a null number makes insert return -1
        // without adding a row.
        db.execSQL("create table " + TABLE_MOBILE + "(" + COLUMN_NUMBER + " text not null,"
                + COLUMN_STATE + " integer not null)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    void addMobileData(MobileData data) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_NUMBER, data.number);
        cv.put(COLUMN_STATE, data.state);
        SQLiteDatabase db = getWritableDatabase();
        db.insert(TABLE_MOBILE, null, cv);
        // Closing after every insert means a bulk import opens and closes the database once per
        // row.
        db.close();
    }
}
