/*
 * Dialog button handler for the home screen. The positive button triggers the activity's phone
 * permission check and ignores its result; every other button does nothing.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.DialogInterface;

class SecondDialogConfirmListener implements DialogInterface.OnClickListener {
    final Tadka_HomeActivity activity;
    SecondDialogConfirmListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                this.activity.checkPhonePermissions();
                return;
            default:
                return;
        }
    }
}
