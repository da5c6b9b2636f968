/*
 * Asks for confirmation before removing a blocked contact. It captures the row position given by
 * BlockedNumbersAdapter and passes it to DeleteRowClickListener for ok, while cancel goes to
 * NoOpClickListener. A failure while building the dialog is ignored.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.AlertDialog;
import android.view.View;

class DeleteBlockListener implements android.view.View.OnClickListener {

	final BlockedNumbersAdapter blockedNumbersAdapter;
	private final int position;

	DeleteBlockListener(BlockedNumbersAdapter blockedNumbersAdapter, int i) {
		this.blockedNumbersAdapter =blockedNumbersAdapter;
		position = i;
	}

	@Override
	public void onClick(final View v) {
		try{
		AlertDialog.Builder builder = new AlertDialog.Builder(this.blockedNumbersAdapter.blockedNumbersFragment
				.r());
		builder.setTitle("Delete");

		builder.setMessage("Do you want to delete block contact?");

		builder.setPositiveButton("ok", new DeleteRowClickListener(this,
				position));
		builder.setNegativeButton("cancel", new NoOpClickListener(this));

		builder.create().show();
		}catch(Exception e)
		{
		}
	}
}
