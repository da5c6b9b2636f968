/*
 * Opens the add-blocked-contact dialog when clicked. It inflates the dialog layout and stores its
 * name and number fields and its three buttons in fields of the owning BlockedNumbersFragment. It
 * then gives each button a listener, and SaveBlockListener later reads those fields back through
 * this object. Any exception while building the dialog is reported with a short toast.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

class AddBlockClickListener implements android.view.View.OnClickListener {

	final BlockedNumbersFragment blockedNumbersFragment;

	AddBlockClickListener(BlockedNumbersFragment blockedNumbersFragment) {
		this.blockedNumbersFragment = blockedNumbersFragment;
	}

	@Override
	public void onClick(View v) {
		try {
			final Dialog dialog = new Dialog(this.blockedNumbersFragment.r());
			dialog.setContentView(R.layout.foto_insert);
			dialog.setTitle("Add Blocked Contact");
			// The fragment keeps these references so SaveBlockListener and onActivityResult can
			// read or fill them after this method returns. Opening the dialog again replaces them.
			this.blockedNumbersFragment.nameInput = (EditText) dialog
					.findViewById(R.id.contact_name);
			this.blockedNumbersFragment.numberInput = (EditText) dialog
					.findViewById(R.id.phone_number);
			this.blockedNumbersFragment.addContactButton = (Button) dialog
					.findViewById(R.id.add_contact);

			this.blockedNumbersFragment.addContactButton
					.setOnClickListener(new AddContactClickListener(this));

			this.blockedNumbersFragment.saveButton = (Button) dialog
					.findViewById(R.id.btn_block);
			this.blockedNumbersFragment.saveButton
					.setOnClickListener(new SaveBlockListener(this,
							dialog));

			dialog.show();
			this.blockedNumbersFragment.cancelButton = (Button) dialog
					.findViewById(R.id.btn_cancel);
			this.blockedNumbersFragment.cancelButton
					.setOnClickListener(new CancelBlockListener(this,
							dialog));

		} catch (Exception e) {
			Toast.makeText(this.blockedNumbersFragment.r(), "exception",
					Toast.LENGTH_SHORT).show();
		}
	}
}
