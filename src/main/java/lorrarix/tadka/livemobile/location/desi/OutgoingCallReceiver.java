package lorrarix.tadka.livemobile.location.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

// SKELETON: to be written (issue 8)
public class OutgoingCallReceiver extends BroadcastReceiver {
    static WindowManager.LayoutParams inLayoutParams = new WindowManager.LayoutParams();
    static boolean flags;
    static String stopRing = "0";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
