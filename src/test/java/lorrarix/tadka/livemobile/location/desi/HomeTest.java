/*
 * Robolectric tests of the home screen: which screen each tile opens, the runtime permission
 * requests and their outcomes, sharing, the grid of other apps loaded from a catalog address, and
 * the exit screen reached by back. Each test builds the home activity with its catalog address set
 * before setup, and reads the intents the activity started to see where a click led.
 */
package lorrarix.tadka.livemobile.location.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.GridView;
import android.widget.ImageView;

import com.google.android.gms.ads.f;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

import catalog.CatalogServer;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    /**
     * Every runtime permission the tiles ask for, granted up front so tile clicks go straight to
     * their screens instead of to request dialogs.
     */
    static final String[] ALL = {Manifest.permission.READ_CONTACTS, Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_CALL_LOG, Manifest.permission.CALL_PHONE,
            Manifest.permission.PROCESS_OUTGOING_CALLS, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION};

    static Tadka_HomeActivity home(String catalogUrl) {
        ActivityController<Tadka_HomeActivity> controller = Robolectric.buildActivity(Tadka_HomeActivity.class);
        // Set before setup, so the catalog load uses the test's address from the start.
        controller.get().homeUrl = catalogUrl;
        return controller.setup().get();
    }

    static String clickAndFollow(Tadka_HomeActivity home, int tile) {
        home.findViewById(tile).performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Activity intents name a component; an intent without one, such as the rate tile's store
        // page, is identified by its data string.
        return next.getComponent() != null ? next.getComponent().getClassName() : next.getDataString();
    }

    @Test
    public void everyTileOpensItsScreenWhenItsAdCloses() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        // The catalog address given here is one the tests expect no answer from, so no network
        // reply affects the tiles.
        Tadka_HomeActivity home = home("http://localhost:9/none");
        Tadka_SplashActivity.androidVersion = 3.0; // releases below 3.2 get the settings screen
        assertEquals(Tadka_Search_CallActivity.class.getName(), clickAndFollow(home, R.id.search_lay));
        assertEquals(Tadka_All_ContactsActivity.class.getName(), clickAndFollow(home, R.id.contacts_lay));
        assertEquals(Tadka_Recent_CallActivity.class.getName(), clickAndFollow(home, R.id.calllogs_lay));
        assertEquals(Tadka_Contact_BlockActivity.class.getName(), clickAndFollow(home, R.id.callblock_lay));
        assertEquals(Tadka_STDCodeActivity.class.getName(), clickAndFollow(home, R.id.stdcodes_lay));
        assertEquals(Tadka_ISDCodeActivity.class.getName(), clickAndFollow(home, R.id.isdcodes_lay));
        assertEquals(Tadka_SettingActivity.class.getName(), clickAndFollow(home, R.id.callsetting_lay));
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                clickAndFollow(home, R.id.rate_lay));
    }

    @Test
    public void withNoAdLoadedTheScreenOpensAtOnce() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(ALL);
        Tadka_HomeActivity home = home("http://localhost:9/none");
        // Replaces the contacts tile's ad field with a new instance made on the home screen; the
        // contacts screen must still open on the click.
        home.contactsAd = new f(home);
        assertEquals(Tadka_All_ContactsActivity.class.getName(), clickAndFollow(home, R.id.contacts_lay));
    }

    @Test
    public void contactsGrantedAfterTheBlockTileOpensTheBlockScreen() {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        home.findViewById(R.id.callblock_lay).performClick();
        // With no permissions granted, the block tile asks under request code 100; granting
        // contacts under that code opens the block screen.
        assertEquals(100, shadowOf(home).getLastRequestedPermission().requestCode);
        home.onRequestPermissionsResult(100, new String[]{Manifest.permission.READ_CONTACTS},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals(Tadka_Contact_BlockActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void phoneDeniedWithRationaleOffersARetryThatAsksAgain() {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        home.findViewById(R.id.calllogs_lay).performClick();
        ShadowActivity.PermissionsRequest first = shadowOf(home).getLastRequestedPermission();
        String[] asked = first.requestedPermissions;
        // The call logs tile asks for four permissions under request code 101.
        assertEquals(4, asked.length);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.CALL_PHONE, true);
        // One result is denied; with a rationale set for the call permission, the screen shows an
        // explanation dialog instead of giving up.
        home.onRequestPermissionsResult(101, asked, new int[]{0, 0, PackageManager.PERMISSION_DENIED, 0});
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Call Permission required for this app", shadowOf(dialog).getMessage().toString());
        // Accepting the dialog must start a new request with the same code, not reuse the first
        // one.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNotSame(first, shadowOf(home).getLastRequestedPermission());
        assertEquals(101, shadowOf(home).getLastRequestedPermission().requestCode);
    }

    @Test
    public void locationDeniedForGoodShowsTheToast() {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        home.findViewById(R.id.search_lay).performClick();
        String[] asked = shadowOf(home).getLastRequestedPermission().requestedPermissions;
        // The search tile's request uses code 102; its first permission is denied with no
        // rationale set, so the screen can only point to settings with a toast.
        home.onRequestPermissionsResult(102, asked, new int[]{PackageManager.PERMISSION_DENIED, 0});
        assertEquals("Go to settings and enable permissions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        // Calls the menu handler directly with a fake item carrying the share id.
        home.onOptionsItemSelected(new RoboMenuItem(R.id.menu_like));
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void catalogAppsButThisOneShowInTheLinkGridAndOpenTheirStorePage() throws Exception {
        // Serves the stub catalog files on a free port picked by the system, and is stopped in the
        // finally block even if an assertion fails.
        HttpServer server = CatalogServer.start(0, Paths.get("stubs/catalog"));
        try {
            Tadka_HomeActivity home = home("http://localhost:" + server.getAddress().getPort() + "/home/applist.php");
            AppStart.waitFor(() -> home.findViewById(R.id.bottom_gridview) != null, 10000);
            GridView grid = home.findViewById(R.id.bottom_gridview);
            // The grid must hold two items, and the second must show its title and, once loaded,
            // an icon.
            assertEquals(2, grid.getAdapter().getCount());
            ImageView icon = grid.getAdapter().getView(1, null, grid).findViewById(R.id.bottom_icon);
            assertTrue(AppStart.texts(grid.getAdapter().getView(1, null, grid)).contains("Quick Notes"));
            // The icon is waited for rather than read at once, since it may be set after the view
            // is built.
            AppStart.waitFor(() -> icon.getDrawable() != null, 10000);
            grid.performItemClick(null, 0, 0);
            assertEquals("http://play.google.com/store/apps/details?id=com.example.torchlight",
                    shadowOf(home).getNextStartedActivity().getDataString());
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void aCatalogThatDoesNotAnswerLeavesTheGridEmpty() throws Exception {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        // On a failed fetch the screen ends up with the link list and the app list being the same
        // object; the test waits for that and then expects no apps.
        AppStart.waitFor(() -> home.linkItems == home.appItems, 10000);
        assertTrue(home.appItems.isEmpty());
    }

    @Test
    public void backLeadsToTheExitScreenWhoseNoReturnsHome() {
        Tadka_HomeActivity home = home("http://localhost:9/none");
        // Back finishes the home screen and starts the exit screen; its intent is reused below to
        // build that screen twice.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        Intent exit = shadowOf(home).getNextStartedActivity();
        ExitActivity exitScreen = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        exitScreen.findViewById(R.id.exit_no).performClick();
        assertEquals(Tadka_HomeActivity.class.getName(),
                shadowOf(exitScreen).getNextStartedActivity().getComponent().getClassName());
        // A second exit screen from the same intent checks the yes button, which finishes it.
        ExitActivity again = Robolectric.buildActivity(ExitActivity.class, exit).setup().get();
        again.findViewById(R.id.exit_yes).performClick();
        assertTrue(again.isFinishing());
    }
}
