/*
 * Shows the list of blocked contacts stored in CallDatabase and lets the user add one.
 * onCreateView opens the database, finds the list and empty-state view, loads the list once and
 * wires the add button to AddBlockClickListener. loadBlockedNumbers replaces the shared cursor and
 * adapter and toggles the empty text; it runs again from K and after a save in SaveBlockListener.
 * The dialog inputs and row views are written by the helper listeners and adapter, so this class
 * holds shared state for them.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

@SuppressLint("NewApi")
public class BlockedNumbersFragment extends Fragment {

	protected int requestCode;
	Button addContactButton;
	Button saveButton;
	Button cancelButton;
	EditText nameInput;
	EditText numberInput;
	public Context context;
	Cursor cursor;
	TextView titleView;
	CallDatabase dbHelper;
	Integer selectedId;
	ImageView addButton;

	@Override
	public void K()
	{
		super.K();
		try{
			// Rebuilds the list from the database. Any exception is swallowed and the previous
			// list stays on screen.
			loadBlockedNumbers();
		}catch(Exception e)
		{
			
		}
		
	}

	RelativeLayout rootLayout;

	ListView blockListView;
	BlockedNumbersAdapter blockAdapter;
	TextView emptyView;
	TextView headerView;
	/**
	 * Badge colours for rows; the adapter picks one as row position modulo the array length.
	 */
	int[] circleColors = {Color.parseColor("#00FFFF"),
			Color.parseColor("#DDA0DD"), Color.parseColor("#9ACD32"),
			Color.parseColor("#CD853F"), Color.parseColor("#6495ED"),
			Color.parseColor("#FFC0CB"), Color.parseColor("#8FBC8F"),
			Color.parseColor("#E9967A") };

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		context = r().getApplicationContext();
		View rootView = inflater.inflate(R.layout.foto_numbers_block_fragment,
				container, false);
		dbHelper = new CallDatabase(r());
		dbHelper.open();
		blockListView = (ListView) rootView
				.findViewById(R.id.number_block_listView);
		emptyView = (TextView) rootView.findViewById(R.id.text);
		loadBlockedNumbers();
		addButton = (ImageView) rootView
				.findViewById(R.id.add_block_contact);
addButton.setOnClickListener(new AddBlockClickListener(
				this));
		return rootView;

	}

	void loadBlockedNumbers() {
		try {

			// A new cursor and adapter are built on every call rather than refreshing the old
			// adapter, so the list matches the current table contents.
			cursor = dbHelper.getBlockedContacts();
			blockAdapter = new BlockedNumbersAdapter(this, r());
			try {
				if (cursor.getCount() > 0)
					emptyView.setVisibility(View.GONE);
				else
					emptyView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
			blockListView.setAdapter(blockAdapter);
		} catch (Exception e) {
		}
	}

	@Override
	public void onActivityResult(int reqCode, int resultCode, Intent data) {
		super.onActivityResult(reqCode, resultCode, data);
		// Only results for the stored requestCode are handled. Each row of the picked contact's
		// data overwrites the dialog's name and number fields, so the last row read wins.
		if (requestCode == reqCode) {
			try {
				if (resultCode == Activity.RESULT_OK) {
					Uri contactData = data.getData();

					Cursor c = r().getContentResolver()
							.query(contactData, null, null, null, null);

					if (c.getCount() > 0) {
						while (c.moveToNext()) {

							String name = c
									.getString(c
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
							String number = c
									.getString(c
											.getColumnIndex(ContactsContract.CommonDataKinds.Phone.NUMBER));

							nameInput.setText(name);
							numberInput.setText(number);

						}

					}

				}
			} catch (Exception e) {
			}
		}
	}
}
