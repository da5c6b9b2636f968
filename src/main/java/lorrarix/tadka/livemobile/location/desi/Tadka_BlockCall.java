package lorrarix.tadka.livemobile.location.desi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

// SKELETON: to be written (issue 7)
public class Tadka_BlockCall extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
