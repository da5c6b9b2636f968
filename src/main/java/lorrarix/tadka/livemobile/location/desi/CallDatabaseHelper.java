/*
 * Opens callblock.db at CallDatabase's version and, when the file is first created, runs the two
 * CREATE statements held by the owning CallDatabase.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the call-block database and creates its two tables from CallDatabase's SQL.
 */
class CallDatabaseHelper extends SQLiteOpenHelper {
    final CallDatabase callDatabase;

    CallDatabaseHelper(CallDatabase callDatabase, Context context) {
        super(context, "callblock.db", null, CallDatabase.DATABASE_VERSION);
        this.callDatabase = callDatabase;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(callDatabase.createBlockTableSql);
        db.execSQL(callDatabase.createCallLogTableSql);
    }

    /**
     * Left empty, so raising DATABASE_VERSION keeps the existing tables and rows as they are.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
