/*
 * Robolectric tests of the contacts, recent calls and number search screens and the call screens
 * they open. One stub content provider, registered under both the contacts and the call log
 * authorities, serves rows from static arrays that each test may replace. Lists are awaited on
 * their child count, and the screens' texts are compared in display order, including the operator
 * and city each number resolves to.
 */
package lorrarix.tadka.livemobile.location.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ContactsCallsTest {

    /** The phone's contacts (name, number) and call log (name, number, type, date, seconds). */
    public static class Rows extends ContentProvider {
        /**
         * Set before each test and read on every query; an empty array makes the provider return
         * an empty cursor.
         */
        static Object[][] contacts, calls;

        @Override
        public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            // The authority decides the table: the call log gets its five columns and every call
            // row, while the contacts authority gets the two contact columns.
            boolean log = uri.getAuthority().equals("call_log");
            MatrixCursor c = new MatrixCursor(log ? new String[]{"name", "number", "type", "date", "duration"}
                    : new String[]{"display_name", "data1"});
            for (Object[] row : log ? calls : contacts) {
                // Phone lookup URIs end in the number sought, so only contact rows with that exact
                // number are returned; other contact URIs get every row.
                if (log || !uri.getPath().startsWith("/phone_lookup") || row[1].equals(uri.getLastPathSegment())) {
                    c.addRow(row);
                }
            }
            return c;
        }

        public boolean onCreate() { return true; }
        public String getType(Uri uri) { return null; }
        public Uri insert(Uri uri, ContentValues v) { return null; }
        public int delete(Uri uri, String s, String[] a) { return 0; }
        public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    @Before
    public void phone() {
        Rows.contacts = new Object[][]{{"Asha", "9810012345"}, {"Ravi", "555"}};
        Rows.calls = new Object[][]{{"Meera", "+919820012345", 2, 1700000000000L, 65}};
        // The same class serves both authorities, telling them apart inside query.
        Robolectric.setupContentProvider(Rows.class, "com.android.contacts");
        Robolectric.setupContentProvider(Rows.class, "call_log");
    }

    /** Waits for the list's rows, then gives their texts. */
    static List<String> rows(ListView list, int count) throws Exception {
        // Polls for up to 10000 milliseconds for the expected number of rows before reading texts,
        // since the test cannot assume the list is filled when setup returns.
        AppStart.waitFor(() -> list.getChildCount() == count, 10000);
        return AppStart.texts(list);
    }

    /** Opens the call screen that the activity started, checks what it shows and dials. */
    static void callScreen(Activity from, Class<? extends Activity> screen, String... shown) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The call screen is built from the very intent the first screen started, so any extras it
        // carries reach it.
        Activity call = Robolectric.buildActivity(screen, next).setup().get();
        assertEquals(Arrays.asList(shown), AppStart.texts(call.findViewById(android.R.id.content)));
        call.findViewById(R.id.callbutton).performClick();
        Intent dial = shadowOf(call).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, dial.getAction());
        // The dial URI is tel: followed by the second shown text, which is the number.
        assertEquals("tel:" + shown[1], dial.getDataString());
    }

    @Test
    public void contactsShowOperatorAndTheClickedOneIsCalled() throws Exception {
        Tadka_All_ContactsActivity contacts = Robolectric.buildActivity(Tadka_All_ContactsActivity.class).setup().get();
        // The short number shows no city or operator, only the not-found text after it.
        assertEquals(Arrays.asList("Asha", "Delhi", "9810012345", "Airtel", "Ravi", "555", "Number not found."),
                rows(contacts.contactListView, 2));
        // The contact call screen reads the list and the selected position from static fields of
        // the contacts screen, so the click must come before that screen is built.
        contacts.contactListView.performItemClick(contacts.contactListView.getChildAt(0), 0, 0);
        callScreen(contacts, Tadka_Contact_CallActivity.class, "Asha", "9810012345", "Airtel", "Delhi", "Call");
    }

    @Test
    public void recentCallsShowOperatorAndTheClickedOneIsCalled() throws Exception {
        Tadka_Recent_CallActivity recent = Robolectric.buildActivity(Tadka_Recent_CallActivity.class).setup().get();
        List<String> row = rows(recent.callLogList, 1);
        assertEquals("Meera", row.get(0));
        // The second text ends with the duration: 65 seconds shows as 00:1:5, minutes and seconds
        // without zero padding, after two spaces.
        assertTrue(row.get(1), row.get(1).endsWith("  00:1:5"));
        assertEquals(Arrays.asList("Mumbai", "+919820012345", "Vodafone"), row.subList(2, 5));
        recent.callLogList.performItemClick(recent.callLogList.getChildAt(0), 0, 0);
        callScreen(recent, Tadka_CallActivity.class, "Meera", "+919820012345", "Vodafone", "Mumbai", "Call");
    }

    /** Long-presses the row and picks the context menu's item; gives the intent it started. */
    static Intent menu(Tadka_Recent_CallActivity recent, int item) {
        recent.callLogList.getChildAt(0).performLongClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        shadowOf(dialog).clickOnItem(item);
        return shadowOf(recent).getNextStartedActivity();
    }

    @Test
    public void contextMenuCallsMessagesAndBlocks() throws Exception {
        // The first visit is only there to leave its entries behind in the static list.
        Robolectric.buildActivity(Tadka_Recent_CallActivity.class).setup();
        // A second visit lists each call once.
        Tadka_Recent_CallActivity recent = Robolectric.buildActivity(Tadka_Recent_CallActivity.class).setup().get();
        rows(recent.callLogList, 1);
        assertEquals(1, Tadka_Recent_CallActivity.callLogEntries.size());
        Intent call = menu(recent, 0);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+919820012345", call.getDataString());
        Intent message = menu(recent, 1);
        assertEquals(Intent.ACTION_VIEW, message.getAction());
        assertEquals("+919820012345", message.getStringExtra("address"));
        // The third menu item blocks the number; the blocked contact is read back from the
        // database, with name and number in columns 1 and 2.
        menu(recent, 2);
        Cursor blocked = new CallDatabase(recent).open().getBlockedContacts();
        assertTrue(blocked.moveToFirst());
        assertEquals("Meera", blocked.getString(1));
        assertEquals("+919820012345", blocked.getString(2));
    }

    /** Enters the number, submits, and gives what the result shows. */
    static List<String> search(Tadka_Search_CallActivity search, String number) {
        search.numberInput.setText(number);
        search.submitButton.performClick();
        return AppStart.texts(search.mainLayout);
    }

    @Test
    public void searchShowsTheSavedContactWithOperator() throws Exception {
        Tadka_Search_CallActivity search = Robolectric.buildActivity(Tadka_Search_CallActivity.class).setup().get();
        // A saved number shows the contact's name, then operator, city and country.
        assertEquals(Arrays.asList("Asha", "Airtel", "Delhi", "INDIA"), search(search, "9810012345"));
    }

    @Test
    public void searchErrors() throws Exception {
        Tadka_Search_CallActivity search = Robolectric.buildActivity(Tadka_Search_CallActivity.class).setup().get();
        search(search, "");
        assertEquals("Please Enter a valid Mobile Number", search.numberInput.getError().toString());
        // An unknown number gives both not-found texts but still the country.
        assertEquals(Arrays.asList("No contact has this number.", "Number not found.", "INDIA"),
                search(search, "01234567"));
    }

    @Test
    public void emptyListsSaySo() throws Exception {
        // Both arrays are emptied before the screens load, so each shows its no-data message once
        // the empty query finishes.
        Rows.contacts = Rows.calls = new Object[0][];
        Tadka_All_ContactsActivity contacts = Robolectric.buildActivity(Tadka_All_ContactsActivity.class).setup().get();
        AppStart.waitFor(() -> contacts.messageView.isShown(), 10000);
        assertEquals("NO CONTACTS EXISTS.", contacts.messageView.getText().toString());
        Tadka_Recent_CallActivity recent = Robolectric.buildActivity(Tadka_Recent_CallActivity.class).setup().get();
        AppStart.waitFor(() -> recent.infoText.isShown(), 10000);
        assertEquals("NO CALL LOGS EXISTS.", recent.infoText.getText().toString());
    }
}
