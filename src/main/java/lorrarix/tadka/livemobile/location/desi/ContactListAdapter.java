/*
 * Adapts a list of contact maps to list rows using the view-holder pattern. The row count and
 * getItem use the list passed in, while getView reads each row's icon, name, state, number and
 * operator keys from the static Tadka_All_ContactsActivity.contactList. LoadContactsTask passes
 * that same list, so both agree on that path. Row views are inflated once and reused through their
 * ContactViewHolder tag.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ContactListAdapter extends BaseAdapter {

	final Tadka_All_ContactsActivity activity;
	private ArrayList items;
	private LayoutInflater inflater;

	public ContactListAdapter(
			Tadka_All_ContactsActivity activity,
			Context context, ArrayList ar) {
		this.activity = activity;
		items = ar;
		inflater = LayoutInflater.from(context);
	}

	@Override
	public int getCount() {
		return items.size(); // total number of elements in the list
	}

	@Override
	public Object getItem(int i) {
		return items.get(i); // single item in the list
	}

	@Override
	public long getItemId(int i) {
		return i; // index number
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ContactViewHolder holder = null;
		// A new row is inflated only when no recycled view is given. The holder is stored as the
		// tag so later calls skip the findViewById lookups.
		if (convertView == null) {
			try {
				convertView = inflater.inflate(R.layout.foto_calllog_list_item,
						null);
				holder = new ContactViewHolder(this);
				holder.callTypeIcon = (ImageView) convertView
						.findViewById(R.id.calltype);
				holder.iconView = (ImageView) convertView
						.findViewById(R.id.icon);
				holder.nameView = (TextView) convertView.findViewById(R.id.tv1);
				holder.typeLabel = (TextView) convertView
						.findViewById(R.id.tv2);
				holder.stateView = (TextView) convertView
						.findViewById(R.id.tv3);
				holder.numberView = (TextView) convertView
						.findViewById(R.id.tv4);
				holder.operatorView = (TextView) convertView
						.findViewById(R.id.tv5);
				convertView.setTag(holder);
			} catch (Exception e) {
			}

		} else {
			holder = (ContactViewHolder) convertView.getTag();
		}
		try {
			// The icon entry must be an Integer drawable resource id. A missing key or a wrong
			// type throws, and the remaining fields of the row are left unset because all of them
			// share one catch.
			holder.iconView.setImageDrawable(this.activity
					.getResources().getDrawable(
							(Integer) ((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("icon")));
			holder.nameView.setText((((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("name"))
					.toString());
			// The type label and call-type icon from the shared row layout are hidden for every
			// contact row.
			holder.typeLabel.setVisibility(View.GONE);
			holder.callTypeIcon.setVisibility(View.GONE);
			holder.stateView.setText((((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("state"))
					.toString());
			holder.numberView.setText((((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("no"))
					.toString());
			holder.operatorView.setText((((HashMap) Tadka_All_ContactsActivity.contactList.get(position)).get("operator"))
					.toString());
		} catch (Exception e) {
		}
		return convertView;
	}
}
