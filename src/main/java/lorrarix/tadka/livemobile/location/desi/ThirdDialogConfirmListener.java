/*
 * Dialog button handler for the home screen. Only the positive button runs the activity's location
 * permission check, and its result is unused; other buttons return without acting.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.DialogInterface;

class ThirdDialogConfirmListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;
    ThirdDialogConfirmListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkLocationPermissions();
                return;
            default:
                return;
        }
    }
}
