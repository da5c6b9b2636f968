/*
 * Opens the contact-block screen from home. It sets exiting and clears showContacts, then opens
 * the screen at once below Android M. On M and later it opens only when checkContactsPermission
 * returns true. Exceptions are swallowed.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.os.Build;
import android.view.View;

class RequestCallBlockPermissionListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    RequestCallBlockPermissionListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    // for checking permissions
    @Override
    public void onClick(View view) {
        try {
            activity.exiting = true;
            activity.showContacts = false;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                activity.showContactBlockScreen();
            } else if (activity.checkContactsPermission()) {
                activity.showContactBlockScreen();
            }
        } catch (Exception e) {
        }
    }
}
