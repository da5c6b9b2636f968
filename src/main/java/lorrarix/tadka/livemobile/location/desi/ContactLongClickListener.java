/*
 * Records a long-pressed row's position in the activity's static selectedPosition. It returns
 * false, so the long-click event is not consumed and other handlers still receive it.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.view.View;
import android.widget.AdapterView;

class ContactLongClickListener implements
		android.widget.AdapterView.OnItemLongClickListener {

	final Tadka_All_ContactsActivity activity;

	ContactLongClickListener(
			Tadka_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onItemLongClick(AdapterView<?> parent, View view,
			int position, long id) {

		Tadka_All_ContactsActivity.selectedPosition = position;
		return false;
	}

}
