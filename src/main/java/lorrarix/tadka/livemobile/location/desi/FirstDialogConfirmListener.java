/*
 * Dialog button handler for the home screen. Only the positive button triggers the activity's
 * contacts permission check, and its boolean result is ignored. Any other button does nothing.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.DialogInterface;

class FirstDialogConfirmListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;
    FirstDialogConfirmListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkContactsPermission();
                return;
            default:
                return;
        }
    }
}
