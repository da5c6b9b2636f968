/*
 * Below Android 6.0, where permissions are granted at install, the search screen opens at once;
 * from 6.0 it opens only when checkLocationPermissions returns true.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Build;
import android.view.View;

class RequestLocationPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;
    RequestLocationPermissionListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    // for checking permissions
    @Override
    public void onClick(View view) {
        // Set before either branch, so it holds even when the search screen is not opened.
        activity.exiting = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.showSearchScreen();
        } else if (activity.checkLocationPermissions()) {
            activity.showSearchScreen();
        }
    }
}
