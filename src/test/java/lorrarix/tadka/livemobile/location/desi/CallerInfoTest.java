/*
 * Robolectric tests of the caller information popup and its two settings screens. The settings
 * screen's switches and position spinner, and the preference screen's rows, write settings that
 * the incoming and outgoing call receivers read; tests then send real broadcasts through the
 * application and find the popup among the window manager's views. Receiver state lives in static
 * fields, so it is reset after each test.
 */
package lorrarix.tadka.livemobile.location.desi;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.ListPreference;
import android.preference.TwoStatePreference;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CallerInfoTest {
    final Context app = RuntimeEnvironment.getApplication();

    /**
     * Static flags and the current popup outlive a test, so without this reset a switch turned off
     * in one test would silence the popup in the next.
     */
    @After
    public void clearStatics() {
        IncomingCallReceiver.infoOff = OutgoingCallReceiver.infoOff = false;
        IncomingCallReceiver.popup = null;
    }

    @Test
    public void settingScreenSavesAndShowsSwitchesAndPosition() {
        Tadka_SettingActivity first = settings();
        // The switches start on, so one click each turns incoming and outgoing off, as the fresh
        // screen below confirms.
        first.incomingSwitch.performClick();
        first.outgoingSwitch.performClick();
        // Choosing a position updates the static layout parameters of both receivers, not only the
        // stored setting.
        first.positionSpinner.setSelection(2); // BOTTOM
        idle();
        assertEquals(Gravity.BOTTOM, IncomingCallReceiver.inLayoutParams.gravity);
        assertEquals(Gravity.BOTTOM, OutgoingCallReceiver.inLayoutParams.gravity);
        // A second activity reads back what the first stored, so these checks cover saving as well
        // as display.
        Tadka_SettingActivity next = settings();
        assertFalse(next.incomingSwitch.isChecked());
        assertFalse(next.outgoingSwitch.isChecked());
        assertEquals(2, next.positionSpinner.getSelectedItemPosition());
    }

    @Test
    public void preferenceScreenSavesAndShowsSwitchesAndPosition() {
        PreferenceClass first = preferences();
        // Rows 0 and 1 of the preference list are the incoming and outgoing switches; row 2 is the
        // position list.
        click(first, 0);
        click(first, 1);
        choosePosition(first, 2);
        PreferenceClass next = preferences();
        assertFalse(((TwoStatePreference) next.findPreference("inChecked")).isChecked());
        assertFalse(((TwoStatePreference) next.findPreference("outChecked")).isChecked());
        assertEquals("BOTTOM", ((ListPreference) next.findPreference("pos")).getEntry());
    }

    @Test
    public void incomingCallShowsOperatorAtChosenPositionUntilIdle() {
        // The position is chosen on the preference screen, so the receiver must pick up that
        // screen's setting.
        choosePosition(preferences(), 1); // CENTER
        send(phoneState(TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+919810012345"));
        View popup = popups().get(0);
        assertEquals(asList("+919810012345", "Airtel", "Delhi"), AppStart.texts(popup));
        // The popup's gravity comes from the chosen position, and the idle phone state removes the
        // popup window again.
        assertEquals(Gravity.CENTER, ((WindowManager.LayoutParams) popup.getLayoutParams()).gravity);
        send(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue(popups().isEmpty());
    }

    @Test
    public void outgoingCallShowsOperatorAtChosenPositionUntilIdle() {
        Tadka_SettingActivity settings = settings();
        settings.positionSpinner.setSelection(0); // TOP
        idle();
        // An outgoing call arrives as a new-outgoing-call broadcast carrying the dialled number;
        // the popup still closes on the idle phone state.
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "09820012345"));
        View popup = popups().get(0);
        assertEquals(asList("09820012345", "Vodafone", "Mumbai"), AppStart.texts(popup));
        assertEquals(Gravity.TOP, ((WindowManager.LayoutParams) popup.getLayoutParams()).gravity);
        send(phoneState(TelephonyManager.EXTRA_STATE_IDLE));
        assertTrue(popups().isEmpty());
    }

    /** Incoming switched off on the settings screen, outgoing on the preference screen. */
    @Test
    public void switchedOffDirectionShowsNoPopup() {
        // Each direction is switched off on a different screen, so the receivers must honour a
        // setting made on either screen.
        settings().incomingSwitch.performClick();
        click(preferences(), 1);
        send(phoneState(TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, "+919810012345"));
        send(new Intent(Intent.ACTION_NEW_OUTGOING_CALL).putExtra(Intent.EXTRA_PHONE_NUMBER, "09820012345"));
        assertTrue(popups().isEmpty());
    }

    static Tadka_SettingActivity settings() {
        Tadka_SettingActivity activity = Robolectric.buildActivity(Tadka_SettingActivity.class).setup().get();
        idle();
        return activity;
    }

    static PreferenceClass preferences() {
        PreferenceClass activity = Robolectric.buildActivity(PreferenceClass.class).setup().get();
        idle();
        return activity;
    }

    static void click(PreferenceClass activity, int row) {
        // Clicking a row by position toggles a switch or opens a list preference, as a user tap
        // would.
        activity.getListView().performItemClick(null, row, row);
        idle();
    }

    static void choosePosition(PreferenceClass activity, int item) {
        // Opens the position row's choice dialog and clicks the item at the given index, in TOP,
        // CENTER, BOTTOM order.
        click(activity, 2);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, item, item);
        idle();
    }

    static Intent phoneState(String state) {
        return new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED).putExtra(TelephonyManager.EXTRA_STATE, state);
    }

    void send(Intent intent) {
        app.sendBroadcast(intent);
        idle();
    }

    /**
     * Keeps only window views that contain the popup's number field, so other windows such as
     * dialogs are not counted.
     */
    List<View> popups() {
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(Context.WINDOW_SERVICE));
        return windows.getViews().stream().filter(v -> v.findViewById(R.id.popupNumber) != null)
                .collect(Collectors.toList());
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
