/*
 * Validates the block dialog's name and number and stores them. On success it adds the pair to the
 * activity's database, shows a toast and dismisses the dialog. It then restarts the block screen
 * by starting a new instance and finishing the current one. Exceptions are swallowed.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

class SaveBlockedContactClickListener implements View.OnClickListener {
    final Tadka_Contact_BlockActivity activity;
    private final Dialog dialog;

    SaveBlockedContactClickListener(Tadka_Contact_BlockActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        try {
            String name = activity.nameInput.getText().toString().trim();
            String number = activity.numberInput.getText().toString().trim();
            // The checks run in order, so only the first failing field gets an error.
            if (name == null || name.length() <= 0) {
                activity.nameInput.setError("Please enter name");
            } else if (number == null || number.length() <= 0) {
                activity.numberInput.setError("Please enter number");
            } else if (number.length() <= 0 || number.length() >= 10) {
                activity.database.addBlockedContact(name, number);
                Toast.makeText(activity.getApplicationContext(), "saved successfulluy", Toast.LENGTH_SHORT).show();
                this.dialog.dismiss();
                activity.startActivity(new Intent(activity, Tadka_Contact_BlockActivity.class));
                activity.finish();
            } else {
                activity.numberInput.setError("Enter atleast 10 digits");
            }
        } catch (Exception e3) {
        }
    }
}
