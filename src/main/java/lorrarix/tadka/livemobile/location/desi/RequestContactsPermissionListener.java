/*
 * Opens the contacts screen from home. It sets exiting and showContacts, then shows the screen
 * straight away on versions before M. From M on, it shows it only when checkContactsPermission
 * returns true; otherwise nothing more happens here.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Build;
import android.view.View;

class RequestContactsPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    RequestContactsPermissionListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    // for checking permissions
    @Override
    public void onClick(View view) {
        activity.exiting = true;
        activity.showContacts = true;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            activity.showContactsScreen();
        } else if (activity.checkContactsPermission()) {
            activity.showContactsScreen();
        }
    }
}
