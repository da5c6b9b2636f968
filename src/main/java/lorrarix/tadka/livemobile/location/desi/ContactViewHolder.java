/*
 * Caches the row views of one contact list item, so ContactListAdapter can refill a recycled row
 * without looking them up again.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.widget.ImageView;
import android.widget.TextView;

class ContactViewHolder {

	final ContactListAdapter contactListAdapter;
	ImageView iconView;
	TextView nameView, typeLabel, stateView, numberView, operatorView;
	ImageView callTypeIcon;

	ContactViewHolder(ContactListAdapter contactListAdapter) {
		this.contactListAdapter = contactListAdapter;
	}
}
