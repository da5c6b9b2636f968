/*
 * Validates the add dialog's name and number, then saves them as a blocked contact through the
 * fragment's CallDatabase. After saving it closes the dialog and reloads the list.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

class SaveBlockListener implements android.view.View.OnClickListener {

	final AddBlockClickListener addBlockClickListener;
	private final Dialog dialog;

	SaveBlockListener(AddBlockClickListener addBlockClickListener,
			Dialog dialog) {
		this.addBlockClickListener = addBlockClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		try {

			String name = addBlockClickListener.blockedNumbersFragment.nameInput.getText()
					.toString().trim();
			String phone = addBlockClickListener.blockedNumbersFragment.numberInput.getText()
					.toString().trim();

			// The name is checked before the number. An empty name stops before the number is
			// examined, so only one error shows at a time.
			if (name != null && name.length() > 0) {
				if (phone != null && phone.length() > 0) {
					// Numbers shorter than 10 characters after trimming are rejected: 98765 fails,
					// while 9876543210 or anything longer is saved. The length counts any
					// characters, not only digits.
					if (phone.length() > 0 && phone.length() < 10) {
						addBlockClickListener.blockedNumbersFragment.numberInput
								.setError("Enter atleast 10 digits");
					} else {
						addBlockClickListener.blockedNumbersFragment.dbHelper.addBlockedContact(
								name, phone);
						Toast.makeText(addBlockClickListener.blockedNumbersFragment.r(),
								"saved successfulluy", Toast.LENGTH_SHORT)
								.show();
						dialog.dismiss();
						addBlockClickListener.blockedNumbersFragment.loadBlockedNumbers();
						
					}
				} else
					addBlockClickListener.blockedNumbersFragment.numberInput
							.setError("Please enter number");
			} else
				addBlockClickListener.blockedNumbersFragment.nameInput.setError("Please enter name");
		} catch (Exception e) {
		}

	}
}
