/*
 * Loads contacts off the UI thread for Tadka_All_ContactsActivity. onPreExecute shows a
 * non-cancelable progress dialog. doInBackground clears the static contactList and calls
 * loadContacts to refill it. onPostExecute dismisses the dialog and either shows a no-contacts
 * message or binds a ContactListAdapter over that list.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;

class LoadContactsTask extends AsyncTask<String, String, String> {

	final Tadka_All_ContactsActivity activity;

	LoadContactsTask(Tadka_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	protected String doInBackground(String... params) {

		try{
			Tadka_All_ContactsActivity.contactList.clear();
			}
			catch(Exception e)
			{
			}

		try{
			activity.loadContacts();
		}catch (Exception e1){e1.toString();}
		// This string is passed to onPostExecute, which ignores it and checks contactList instead.
		return activity.loadResult;
	}

	@Override
	protected void onPostExecute(String args) {

	try{
		if(activity.progressDialog.isShowing()){
		activity.progressDialog.dismiss();
		}
		if(Tadka_All_ContactsActivity.contactList.size() <= 0)
		{
			activity.messageView.setText("NO CONTACTS EXISTS.");
			activity.messageView.setVisibility(View.VISIBLE);
			// Returning here leaves the list adapter unset when no contacts were found.
			return;
			
		}
	}catch(Exception e)
	{
		return;
	}
	try {
		activity.contactListView.setAdapter(new ContactListAdapter(
				activity, activity.context, Tadka_All_ContactsActivity.contactList));

	} catch (Exception e1) {
		try {
			activity.messageView
					.setText("Exception occured while retriving your contacts.");
			activity.messageView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
		}
	}

	}

	@Override
	protected void onPreExecute() {
		try {
			activity.progressDialog = new ProgressDialog(
					activity);
			activity.progressDialog.setCancelable(false);
			activity.progressDialog.setMessage("Please wait...");
			activity.progressDialog.show();
		} catch (Exception e) {
		}
	}

}
