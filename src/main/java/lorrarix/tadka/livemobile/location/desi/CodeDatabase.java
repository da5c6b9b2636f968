package lorrarix.tadka.livemobile.location.desi;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

/**
 * STD codes of Indian cities, ISD codes of countries and mobile number series. They ship as
 * tab-separated text in assets/codes.txt: a line "#table, then its columns" starts each section.
 * The first open of the database loads them into SQLite.
 */
public class CodeDatabase extends SQLiteOpenHelper {
    final Context context;

    public CodeDatabase(Context context) {
        super(context, "codes.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // STD and ISD codes are kept without a leading 0, as text.
        db.execSQL("CREATE TABLE std (id INTEGER, state TEXT, city TEXT, code TEXT, district TEXT, region TEXT)");
        db.execSQL("CREATE TABLE isd (country TEXT, code TEXT)");
        // icon is the operator's index into the operator icon arrays, 0 to 24.
        db.execSQL("CREATE TABLE operators (prefix TEXT, operator TEXT, circle TEXT, icon INTEGER)");
        try {
            BufferedReader reader = new BufferedReader(
                    new InputStreamReader(context.getAssets().open("codes.txt"), "UTF-8"));
            String[] header = null;
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.startsWith("#")) {
                    // header[0] is the table name and the rest are its columns; e.g.
                    // "#isd\tcountry\tcode" gives {"isd", "country", "code"}.
                    header = line.substring(1).split("\t");
                } else if (line.length() > 0) {
                    // split drops trailing empty fields, so the columns of a line ending in tabs
                    // are left null rather than "".
                    String[] fields = line.split("\t");
                    ContentValues values = new ContentValues();
                    for (int i = 0; i < fields.length; i++) {
                        // Field i goes to column i + 1, because column 0 of the header is the
                        // table name.
                        values.put(header[i + 1], fields[i]);
                    }
                    // Each data line goes into the table of the last header line above it.
                    db.insert(header[0], null, values);
                }
            }
            reader.close();
        } catch (IOException e) {
            // The exception ends onCreate before the version is recorded, so the next open runs
            // onCreate again.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** The STD codes as they are dialled, with their leading 0. */
    String[] getAllStdCodes() {
        // Codes are text, so they sort as text: "120" comes before "22".
        String[] codes = column("SELECT DISTINCT code FROM std ORDER BY code");
        for (int i = 0; i < codes.length; i++) {
            // A stored "11" comes back as "011".
            codes[i] = "0" + codes[i];
        }
        return codes;
    }

    String[] getCityNames() {
        return column("SELECT DISTINCT city FROM std ORDER BY city");
    }

    String[] getCountryNames() {
        return column("SELECT country FROM isd ORDER BY country");
    }

    /** The cities of an STD code typed with or without its leading 0. */
    List<StdCodeInfo> getCitiesByStdCode(String code) {
        // Only one leading 0 is removed: "011" and "11" both look up "11".
        return findStd("code = ?", code.startsWith("0") ? code.substring(1) : code);
    }

    List<StdCodeInfo> findByCity(String city) {
        // NOCASE folds ASCII letters only.
        return findStd("city = ? COLLATE NOCASE", city);
    }

    /** The country's ISD code goes in stdCode. */
    List<StdCodeInfo> findByCountry(String country) {
        List<StdCodeInfo> list = new ArrayList<StdCodeInfo>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("isd", new String[] {"country", "code"},
                "country = ? COLLATE NOCASE", new String[] {country}, null, null, null);
        while (cursor.moveToNext()) {
            // The TEXT code is read as an int, so "977" becomes 977.
            list.add(new StdCodeInfo(cursor.getString(0), cursor.getInt(1)));
        }
        cursor.close();
        db.close();
        return list;
    }

    /** The operators of a 4-digit series: name in state, circle in cityName, icon index in stdCode. */
    List<StdCodeInfo> findOperators(String prefix) {
        List<StdCodeInfo> list = new ArrayList<StdCodeInfo>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("operators", new String[] {"operator", "circle", "icon"},
                "prefix = ?", new String[] {prefix}, null, null, null);
        while (cursor.moveToNext()) {
            StdCodeInfo info = new StdCodeInfo();
            info.setState(cursor.getString(0));
            info.setCityName(cursor.getString(1));
            info.setStdCode(cursor.getInt(2));
            list.add(info);
        }
        cursor.close();
        db.close();
        return list;
    }

    private List<StdCodeInfo> findStd(String selection, String value) {
        List<StdCodeInfo> list = new ArrayList<StdCodeInfo>();
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.query("std", new String[] {"id", "state", "city", "code", "district", "region"},
                selection, new String[] {value}, null, null, null);
        while (cursor.moveToNext()) {
            list.add(new StdCodeInfo(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                    cursor.getInt(3), cursor.getString(4), cursor.getString(5)));
        }
        cursor.close();
        db.close();
        return list;
    }

    private String[] column(String sql) {
        SQLiteDatabase db = getReadableDatabase();
        Cursor cursor = db.rawQuery(sql, null);
        // Sized from the row count before reading, so a query with no rows gives an empty array.
        String[] values = new String[cursor.getCount()];
        for (int i = 0; cursor.moveToNext(); i++) {
            values[i] = cursor.getString(0);
        }
        cursor.close();
        // Each lookup closes the database; the next call opens it again.
        db.close();
        return values;
    }
}
