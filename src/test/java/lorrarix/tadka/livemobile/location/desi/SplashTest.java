/*
 * Robolectric tests of the splash screen's start-up paths, judged by counting rows in the app
 * database's "mobile" table. The first test runs a local catalog server, follows AppStart from the
 * splash to the home screen, and checks the import, the tiles and the saved flag. The second
 * presets that flag and a position, then checks the delay and that nothing is imported. The third
 * feeds a built spreadsheet in through substituted assets. Each test waits through
 * AppStart.waitForStart, which idles the main looper until an activity start is recorded.
 */
package lorrarix.tadka.livemobile.location.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.database.DatabaseUtils;
import android.preference.PreferenceManager;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import catalog.CatalogServer;
import jxl.Workbook;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Opens a new DatabaseHelper on the Robolectric application, so the count reflects what the
     * splash wrote; 0 means nothing was imported.
     */
    static long importedRows() {
        return DatabaseUtils.queryNumEntries(
                new DatabaseHelper(RuntimeEnvironment.getApplication()).getReadableDatabase(), "mobile");
    }

    @Test
    public void firstStartImportsEveryRowAndReachesHomeWithItsEightTiles() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server address to
        // build the catalog URL.
        HttpServer server = CatalogServer.start(0, Paths.get("stubs/catalog"));
        try {
            Tadka_HomeActivity home = AppStart.launch(
                    "http://localhost:" + server.getAddress().getPort() + "/home/applist.php");
            assertEquals(8, importedRows());
            int[] tiles = {R.id.search_lay, R.id.contacts_lay, R.id.calllogs_lay, R.id.callblock_lay,
                    R.id.stdcodes_lay, R.id.isdcodes_lay, R.id.callsetting_lay, R.id.rate_lay};
            for (int tile : tiles) {
                assertEquals(View.VISIBLE, home.findViewById(tile).getVisibility());
            }
            // The first start must set isOlddata2 in myPrefs; the later-start test presets this
            // same flag to skip importing.
            assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0)
                    .getBoolean("isOlddata2", false));
            // This release ("15") is read as 15, so the settings tile opens the preference screen.
            assertEquals(PreferenceClass.class.getName(), HomeTest.clickAndFollow(home, R.id.callsetting_lay));
        } finally {
            // Runs in finally so the port is freed even when an assertion fails.
            server.stop(0);
        }
    }

    @Test
    public void laterStartReadsTheSavedPositionAndOpensHomeAfterFiveSecondsWithoutImporting() throws Exception {
        // commit() writes synchronously, so the flag is stored before the splash reads it during
        // creation.
        RuntimeEnvironment.getApplication().getSharedPreferences("myPrefs", 0).edit()
                .putBoolean("isOlddata2", true).commit();
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
        // The position is stored as the string "2", and the test expects the int "posi" to come
        // out as 3.
        settings.edit().putString("pos", "2").commit();
        long started = System.currentTimeMillis();
        Activity splash = Robolectric.buildActivity(Tadka_SplashActivity.class).setup().get();
        Intent home = AppStart.waitForStart(splash, 15000);
        // waitForStart sleeps in real time, so at least 5000 ms must pass before the start intent
        // shows up; the 15000 ms limit leaves margin.
        assertTrue(System.currentTimeMillis() - started >= 5000);
        assertEquals(Tadka_HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(0, importedRows());
        assertEquals(3, settings.getInt("posi", 0));
    }

    /** A splash whose mobile.xls has a state that is not a number in its third data row. */
    public static class BadRowSplash extends Tadka_SplashActivity {
        /**
         * This field is null until the test assigns it, so the assignment must happen before
         * onCreate asks for assets.
         */
        AssetManager badAssets;

        @Override
        public AssetManager getAssets() {
            return badAssets;
        }
    }

    @Test
    public void badStateEndsTheImportAndKeepsTheRowsBefore() throws Exception {
        File xls = File.createTempFile("mobile", ".xls");
        WritableWorkbook book = Workbook.createWorkbook(xls);
        // The rows go into the second sheet, "mobile"; the "states" sheet at index 0 stays empty.
        book.createSheet("states", 0);
        WritableSheet sheet = book.createSheet("mobile", 1);
        // The first row is a header. "Mumbai" in the third data row is not a number, so the import
        // keeps only 9810 and 9811, giving 2 at the end; 9822 is never stored.
        String[][] rows = {{"number", "state"}, {"9810", "2"}, {"9811", "2"}, {"9820", "Mumbai"}, {"9822", "5"}};
        for (int i = 0; i < rows.length; i++) {
            sheet.addCell(new Label(0, i, rows[i][0]));
            sheet.addCell(new Label(1, i, rows[i][1]));
        }
        book.write();
        book.close();
        // Zipping the file under assets/ imitates an apk, so addAssetPath can serve mobile.xls
        // from it.
        File apk = File.createTempFile("assets", ".apk");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(apk))) {
            zip.putNextEntry(new ZipEntry("assets/mobile.xls"));
            zip.write(java.nio.file.Files.readAllBytes(xls.toPath()));
        }
        AssetManager assets = new AssetManager();
        assets.addAssetPath(apk.getPath());
        // get() skips setup, so the assets can be set before onCreate is called directly with no
        // saved state.
        BadRowSplash splash = Robolectric.buildActivity(BadRowSplash.class).get();
        splash.badAssets = assets;
        splash.onCreate(null);

        AppStart.waitForStart(splash, 15000);
        assertEquals(2, importedRows());
    }
}
