/*
 * Robolectric tests of the call block screen: adding a blocked contact through its dialog, the
 * dialog's input checks, picking a phone contact into it, deleting after a confirmation, and the
 * receiver that ends incoming calls from blocked numbers. The helpers drive the add dialog by view
 * ids and read back what the window shows as text.
 */
package lorrarix.tadka.livemobile.location.desi;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.database.*;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract.CommonDataKinds.Phone;
import android.telecom.TelecomManager;
import android.telephony.TelephonyManager;
import android.view.*;
import android.widget.*;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class CallBlockTest {
    /**
     * Built and taken through setup for each test, so every test sees a fresh activity; the
     * controller is kept so the lifecycle can be paused and resumed later.
     */
    ActivityController<Tadka_Contact_BlockActivity> screen =
            Robolectric.buildActivity(Tadka_Contact_BlockActivity.class).setup();
    Tadka_Contact_BlockActivity activity = screen.get();

    /**
     * Runs pending main-looper work first, so list contents posted after a click or a database
     * change are on screen before the window's texts are collected.
     */
    List<String> shown() {
        shadowOf(Looper.getMainLooper()).idle();
        return AppStart.texts(activity.getWindow().getDecorView());
    }

    Dialog openAdd() {
        activity.findViewById(R.id.add_block_contact).performClick();
        return ShadowDialog.getLatestDialog();
    }

    /**
     * Fills both fields and presses the block button; a test can call it again on the same dialog,
     * since a rejected entry leaves the dialog open.
     */
    static void save(Dialog d, String name, String number) {
        ((EditText) d.findViewById(R.id.contact_name)).setText(name);
        ((EditText) d.findViewById(R.id.phone_number)).setText(number);
        d.findViewById(R.id.btn_block).performClick();
    }

    static CharSequence error(Dialog d, int id) {
        return ((EditText) d.findViewById(id)).getError();
    }

    @Test
    public void addsBlockedContact() {
        Dialog d = openAdd();
        save(d, "Ravi", "9876543210");
        assertFalse(d.isShowing());
        assertTrue(shown().containsAll(List.of("Ravi", "9876543210")));
    }

    @Test
    public void addControlShowsAddAndATouchThroughItOpensTheDialog() {
        assertTrue(shown().contains("Add"));
        View button = activity.findViewById(R.id.add_block_contact);
        int[] at = new int[2];
        button.getLocationInWindow(at);
        float x = at[0] + button.getWidth() / 2f, y = at[1] + button.getHeight() / 2f;
        View window = activity.getWindow().getDecorView();
        // The touch goes through the decor view at the button's centre rather than to the button
        // itself, so the dialog only opens if nothing above the button takes the events.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void addRejectsEmptyNameEmptyAndShortNumber() {
        Dialog d = openAdd();
        save(d, "", "9876543210");
        assertEquals("Please enter name", error(d, R.id.contact_name).toString());
        save(d, "Ravi", "");
        assertEquals("Please enter number", error(d, R.id.phone_number).toString());
        save(d, "Ravi", "98765");
        assertEquals("Enter atleast 10 digits", error(d, R.id.phone_number).toString());
        // None of the three rejected entries closed the dialog or reached the list, which still
        // shows its empty-list text.
        assertTrue(d.isShowing());
        assertTrue(shown().contains("No blocked numbers."));
    }

    public static class Contacts extends ContentProvider {
        public boolean onCreate() { return true; }
        /**
         * Answers every query with the same single row, whatever URI is asked, so the picked
         * contact URI below resolves to it.
         */
        public Cursor query(Uri u, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[]{Phone.DISPLAY_NAME, Phone.NUMBER});
            c.addRow(new Object[]{"Asha", "9123456780"});
            return c;
        }
        public String getType(Uri u) { return null; }
        public Uri insert(Uri u, ContentValues v) { return null; }
        public int delete(Uri u, String s, String[] a) { return 0; }
        public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
    }

    @Test
    public void picksContactIntoAddDialog() {
        // Registers the provider under the authority used in the picked URI, so the query for the
        // returned result lands here.
        Robolectric.setupContentProvider(Contacts.class, "test.contacts");
        Dialog d = openAdd();
        d.findViewById(R.id.add_contact).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(Phone.CONTENT_URI, pick.intent.getData());
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK,
                new Intent().setData(Uri.parse("content://test.contacts/1")));
        assertEquals("Asha", ((EditText) d.findViewById(R.id.contact_name)).getText().toString());
        assertEquals("9123456780", ((EditText) d.findViewById(R.id.phone_number)).getText().toString());
    }

    @Test
    public void deletesOnlyAfterConfirmation() {
        save(openAdd(), "Ravi", "9876543210");
        // Lets the new row appear before its delete button is looked up.
        shown();
        activity.findViewById(R.id.deletebutton1).performClick();
        // Cancelling the confirmation must leave the row in place; only the positive button
        // removes it.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertTrue(shown().contains("Ravi"));
        activity.findViewById(R.id.deletebutton1).performClick();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertFalse(shown().contains("Ravi"));
        assertTrue(shown().contains("No blocked numbers."));
    }

    @Test
    public void endsAndListsOnlyCallsFromBlockedNumbers() {
        save(openAdd(), "Ravi", "9876543210");
        int[] ended = {0};
        Application app = RuntimeEnvironment.getApplication();
        ((ShadowContextImpl) Shadow.extract(app.getBaseContext())).setSystemService(
                Context.TELECOM_SERVICE, new TelecomManager(app) {
                    // Counts each end-call request and reports success; the pre-increment makes
                    // the result true from the first call on.
                    public boolean endCall() { return ++ended[0] > 0; }
                });
        // Only a ringing state from a blocked number should end the call: an unblocked number
        // ringing and a blocked number going idle both leave the count at zero.
        ring(app, TelephonyManager.EXTRA_STATE_RINGING, "9123456780");
        ring(app, TelephonyManager.EXTRA_STATE_IDLE, "9876543210");
        assertEquals(0, ended[0]);
        ring(app, TelephonyManager.EXTRA_STATE_RINGING, "9876543210");
        assertEquals(1, ended[0]);
        // The test relies on this pause and resume cycle to bring the call ended above into the
        // blocked calls list.
        screen.pause().resume();
        List<String> texts = shown();
        assertFalse(texts.contains("No blocked calls."));
        // The number shows in both lists: the blocked numbers and the blocked calls.
        assertEquals(2, java.util.Collections.frequency(texts, "9876543210"));
        assertFalse(texts.contains("9123456780"));
    }

    /**
     * Feeds a phone state change straight to a new receiver instance instead of broadcasting it,
     * with the state and the incoming number as extras.
     */
    static void ring(Context c, String state, String number) {
        new Tadka_BlockCall().onReceive(c, new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, state)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, number));
    }
}
