package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

/**
 * Reloads the contacts off the main thread while a progress dialog blocks the screen.
 */
class LoadContactsTask extends AsyncTask<String, String, String> {

	final Tadka_All_ContactsActivity tadka_All_ContactsActivity;

	LoadContactsTask(Tadka_All_ContactsActivity tadka_All_ContactsactivityTraffic) {
		tadka_All_ContactsActivity =tadka_All_ContactsactivityTraffic;
	}

	@Override
	protected String doInBackground(String... params) {

		try{
			// Clearing first keeps a reload from adding the same contacts twice.
			Tadka_All_ContactsActivity.contactList.clear();
			}
			catch(Exception e)
			{
			}

		try{
			tadka_All_ContactsActivity.loadContacts();
		}catch (Exception e1){e1.toString();}
		// Whatever loadContacts stored in loadResult is passed on to onPostExecute.
		return tadka_All_ContactsActivity.loadResult;
	}

	@Override
	protected void onPostExecute(String args) {

	try{
		// The dialog is dismissed before the empty check, so it never stays open on an empty
		// result.
		if(tadka_All_ContactsActivity.progressDialog.isShowing()){
		tadka_All_ContactsActivity.progressDialog.dismiss();
		}
		// Zero contacts shows a message and leaves any earlier adapter in place.
		if(Tadka_All_ContactsActivity.contactList.size() <= 0)
		{
			tadka_All_ContactsActivity.messageView.setText("NO CONTACTS EXISTS.");
			tadka_All_ContactsActivity.messageView.setVisibility(View.VISIBLE);
			return;
			
		}
	}catch(Exception e)
	{
		return;
	}
	try {
		tadka_All_ContactsActivity.contactListView.setAdapter(new ContactListAdapter(
				tadka_All_ContactsActivity, tadka_All_ContactsActivity.context, Tadka_All_ContactsActivity.contactList));

	} catch (Exception e1) {
		try {
			tadka_All_ContactsActivity.messageView
					.setText("Exception occured while retriving your contacts.");
			tadka_All_ContactsActivity.messageView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}

	}

	@Override
	protected void onPreExecute() {
		try {
			tadka_All_ContactsActivity.progressDialog = new ProgressDialog(
					tadka_All_ContactsActivity);
			// Not cancelable, so the user cannot dismiss the dialog before loading ends.
			tadka_All_ContactsActivity.progressDialog.setCancelable(false);
			tadka_All_ContactsActivity.progressDialog.setMessage("Please wait...");
			tadka_All_ContactsActivity.progressDialog.show();
		} catch (Exception e) {
		}
	}

}
