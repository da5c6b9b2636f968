/*
 * Wraps a SQLite database with two tables: blocked contacts (name and number, keyed by an
 * autoincrement row id) and call-log entries (name, number and time text). The Context constructor
 * builds a CallDatabaseHelper. open() must run before any insert, delete or query, because those
 * use the database field it sets; close() closes the helper. Queries return raw cursors that the
 * caller owns and must close.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

// Block call database
public class CallDatabase {

    public static final int DATABASE_VERSION = 1;

    public static final String TABLE_CALL_BLOCK = "callblocktable";
    public static final String TABLE_CALL_LOG = "calllogtable";

    public static final String COLUMN_ROW_ID = "rowid";
    public static final String COLUMN_PERSON_NAME = "personname";
    public static final String COLUMN_MOBILE_NUMBER = "mobilenumber";

    public static final String COLUMN_CONTACT_NAME = "contactname";
    public static final String COLUMN_CONTACT_NUMBER = "contactnumber";
    public static final String COLUMN_TIME = "time";

    public static final String COLUMN_CALL_BLOCKING = "callblocking";

    /**
     * rowid is the integer key that the delete method matches against, and both text columns
     * reject null.
     */
    String createBlockTableSql = "create table "+TABLE_CALL_BLOCK+"("+
            COLUMN_ROW_ID+" integer primary key autoincrement,"+
            COLUMN_PERSON_NAME+" text not null,"+
            COLUMN_MOBILE_NUMBER+" text not null"+
            ")";

    /**
     * The call-log table has no key or unique constraint, so identical entries can be stored more
     * than once.
     */
    String createCallLogTableSql = "create table "+TABLE_CALL_LOG+"("+
            COLUMN_CONTACT_NAME+" text not null,"+
            COLUMN_CONTACT_NUMBER+" text not null,"+
            COLUMN_TIME+" text not null"+
            ")";

    Context context;

    CallDatabaseHelper helper;

    SQLiteDatabase database;

    public CallDatabase(Context ctx) {
        context = ctx;
        helper = new CallDatabaseHelper(this,context);
    }

    public CallDatabase(Tadka_BlockCall call) {
    }

    // To save the name and number of the contact in the block table
    long addBlockedContact(String name, String number) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_PERSON_NAME, name);
        cv.put(COLUMN_MOBILE_NUMBER, number);
        // Returns the new row id, or -1 if the insert fails, as SQLiteDatabase.insert does.
        return database.insert(TABLE_CALL_BLOCK, null, cv);
    }

    long addCallLog(String name, String number, String time) {
        ContentValues cv = new ContentValues();
        cv.put(COLUMN_CONTACT_NAME, name);
        cv.put(COLUMN_CONTACT_NUMBER, number);
        cv.put(COLUMN_TIME, time);
        return database.insert(TABLE_CALL_LOG, null,cv);
    }

    // To open database
    CallDatabase open() {
        database = helper.getWritableDatabase();
        return this;
    }

    // To delete the row at a particular position from block table
    void deleteBlockedContact(String deleteID) {
        // The where clause is built by concatenation, with no bind arguments. For example,
        // deleteID "5" gives "5=rowid", which removes the row whose rowid is 5.
        database.delete(TABLE_CALL_BLOCK, deleteID+"="+COLUMN_ROW_ID, null);
    }

    // To close database
    void close() {
        helper.close();
    }

    // To get all entries from block table
    Cursor getBlockedContacts() {
        // Columns come back as rowid, name, number, so callers read the row id at index 0.
        return database.query(TABLE_CALL_BLOCK, new String[]{COLUMN_ROW_ID, COLUMN_PERSON_NAME, COLUMN_MOBILE_NUMBER}, null, null, null, null, null);
    }

    Cursor getCallLogs() {
        return database.query(TABLE_CALL_LOG,new String[]{COLUMN_CONTACT_NAME,COLUMN_CONTACT_NUMBER,COLUMN_TIME},null,null,null,null,null);
    }
}
