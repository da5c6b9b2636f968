package lorrarix.tadka.livemobile.location.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.PixelFormat;
import android.os.Build;
import android.preference.PreferenceManager;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

/**
 * Shows the caller-info popup while an incoming call rings and removes it when the call ends.
 * The popup code is shared with OutgoingCallReceiver.
 */
public class IncomingCallReceiver extends BroadcastReceiver {
    /**
     * Built once and shared; showPopup sets its gravity anew on every call.
     */
    static WindowManager.LayoutParams inLayoutParams = popupParams();
    // Set while the user has switched incoming info off on the settings screen.
    static boolean infoOff;
    static String stopRing = "0";
    // The popup on screen, of either direction, or null.
    static View popup;

    @Override
    public void onReceive(Context context, Intent intent) {
        String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
        // Only RINGING shows and IDLE removes; OFFHOOK keeps the popup through the answered call.
        if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
            showPopup(context, intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER),
                    infoOff, "inChecked", inLayoutParams);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
            removePopup(context);
        }
    }

    static WindowManager.LayoutParams popupParams() {
        // From API 26 apps may only add TYPE_APPLICATION_OVERLAY windows, so TYPE_PHONE is used
        // only below it. FLAG_NOT_FOCUSABLE leaves key input with the window beneath.
        return new WindowManager.LayoutParams(WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                        : WindowManager.LayoutParams.TYPE_PHONE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
    }

    /** The gravity of a position index saved under "pos": 0 top, 1 center, 2 bottom. */
    static int gravityOf(String pos) {
        // Any other value, including an unknown one, gives TOP.
        return pos.equals("2") ? Gravity.BOTTOM : pos.equals("1") ? Gravity.CENTER : Gravity.TOP;
    }

    /**
     * Shows number with its operator and state at the saved position, unless off is set or the
     * setting under key is off. A number without a known operator shows "Number not found.".
     */
    static void showPopup(Context context, String number, boolean off, String key,
            WindowManager.LayoutParams params) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // Both settings default to on. A null number, as without the call log permission, shows
        // nothing.
        if (number == null || off || !prefs.getBoolean(key, true)) {
            return;
        }
        try {
            // Removed first, so there is never more than one popup, whichever direction put it up.
            removePopup(context);
            StdCodeInfo operator = Tadka_Recent_CallActivity.findOperator(context, number);
            View view = LayoutInflater.from(context.getApplicationContext())
                    .inflate(R.layout.caller_info_popup, null);
            ((TextView) view.findViewById(R.id.popupNumber)).setText(number);
            ((TextView) view.findViewById(R.id.popupOperator)).setText(operator != null ? operator.getState() : "Number not found.");
            ((TextView) view.findViewById(R.id.popupState)).setText(operator != null ? operator.getCityName() : "");
            params.gravity = gravityOf(prefs.getString("pos", "0"));
            windowManager(context).addView(view, params);
            // Set only after addView succeeds, so removePopup never removes a view that was not
            // added.
            popup = view;
        } catch (Exception e) {
        }
    }

    static void removePopup(Context context) {
        if (popup != null) {
            windowManager(context).removeView(popup);
            popup = null;
        }
    }

    /**
     * The application context gives the same WindowManager for add and remove, whichever receiver
     * calls.
     */
    private static WindowManager windowManager(Context context) {
        return (WindowManager) context.getApplicationContext().getSystemService(Context.WINDOW_SERVICE);
    }
}
