/*
 * Opens the call-log screen from home. It sets exiting, then shows the screen directly below
 * Android M; from M on, only when checkPhonePermissions returns true.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Build;
import android.view.View;

class RequestPhonePermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    RequestPhonePermissionListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    // for checking permissions
    @Override
    public void onClick(View view) {
        activity.exiting = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.showCallLogScreen();
        } else if (activity.checkPhonePermissions()) {
            activity.showCallLogScreen();
        }
    }
}
