/*
 * Closes the dialog passed at construction when its view is clicked, leaving the block list and
 * database unchanged.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
    final Tadka_Contact_BlockActivity activity;
    private final Dialog dialog;
    DismissDialogClickListener(Tadka_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        this.dialog.dismiss();
    }
}
