package lorrarix.tadka.livemobile.location.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.WindowManager;

/**
 * Shows the caller-info popup when an outgoing call is placed and removes it when the call ends.
 */
public class OutgoingCallReceiver extends BroadcastReceiver {
    /**
     * Its own params instance, not the one IncomingCallReceiver uses.
     */
    static WindowManager.LayoutParams inLayoutParams = IncomingCallReceiver.popupParams();
    // Set while the user has switched outgoing info off on the settings screen.
    static boolean infoOff;
    static String stopRing = "0";

    @Override
    public void onReceive(Context context, Intent intent) {
        // The number comes from EXTRA_PHONE_NUMBER here; IDLE comes from phone state broadcasts.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(intent.getAction())) {
            IncomingCallReceiver.showPopup(context, intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER),
                    infoOff, "outChecked", inLayoutParams);
        } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(intent.getStringExtra(TelephonyManager.EXTRA_STATE))) {
            IncomingCallReceiver.removePopup(context);
        }
    }
}
