/*
 * Closes the add-blocked-contact dialog without saving anything. The stored AddBlockClickListener
 * is not read by onClick.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.Dialog;
import android.view.View;

class CancelBlockListener implements android.view.View.OnClickListener {

	final AddBlockClickListener addBlockClickListener;
	private final Dialog dialog;

	CancelBlockListener(AddBlockClickListener addBlockClickListener,
			Dialog dialog) {
		this.addBlockClickListener = addBlockClickListener;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
