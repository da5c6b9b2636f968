/*
 * Supplies the rows of the blocked-numbers list from the cursor held by BlockedNumbersFragment.
 * The row count comes straight from that cursor. Each getView call inflates a new row, moves the
 * cursor to its position, and reads column 1 as the name and column 2 as the number. It then adds
 * a circle colour chosen by position, an initial-letter badge and a delete button bound to that
 * row's position.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class BlockedNumbersAdapter extends BaseAdapter {

	final BlockedNumbersFragment blockedNumbersFragment;
	Context context;

	public BlockedNumbersAdapter(BlockedNumbersFragment blockedNumbersFragment,
			Context applicationContext) {
		this.blockedNumbersFragment = blockedNumbersFragment;
		context = applicationContext;
	}

	public BlockedNumbersAdapter(
			BlockedNumbersFragment blockedNumbersFragment,
			BlockedNumbersFragment callBlock) {
		this.blockedNumbersFragment = blockedNumbersFragment;
	}

	@Override
	public int getCount() {
		return blockedNumbersFragment.cursor.getCount();
	}

	@Override
	public Object getItem(int i) {

		return null;
	}

	@Override
	public long getItemId(int i) {
		return 0;
	}

	@Override
	public View getView(final int position, View view, ViewGroup viewgroup) {

		TextView numberText;
		TextView nameText;
		Button deleteButton;
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.tadka_callblock_listview,
					viewgroup, false);

			nameText = (TextView) view.findViewById(R.id.textview2);
			numberText = (TextView) view.findViewById(R.id.textview3);
			blockedNumbersFragment.rootLayout = (RelativeLayout) view
					.findViewById(R.id.circlerel);
			blockedNumbersFragment.titleView = (TextView) view
					.findViewById(R.id.idicon);
			// The cursor is shared by all rows, so it must be moved to this position before the
			// getString reads below.
			blockedNumbersFragment.cursor.moveToPosition(position);
			try {
				LayerDrawable layerdrawable = (LayerDrawable) blockedNumbersFragment.rootLayout
						.getBackground();
				GradientDrawable shape = (GradientDrawable) layerdrawable
						.findDrawableByLayerId(R.id.shape_id);
				// Colours cycle through the fragment's array by position: with eight colours, row
				// 10 gets index 10 % 8 = 2. A failure here only leaves the circle's default
				// colour.
				shape.setColor(blockedNumbersFragment.circleColors[position
						% blockedNumbersFragment.circleColors.length]);
			} catch (Exception e) {
			}

			nameText.setText(blockedNumbersFragment.cursor.getString(1));
			numberText.setText(blockedNumbersFragment.cursor.getString(2));
			try {
				// The badge letter is the first character of the name, upper-cased. An empty or
				// null name throws, and the catch shows U and Unknown instead.
				blockedNumbersFragment.titleView.setText(blockedNumbersFragment.cursor
						.getString(1).substring(0, 1).toUpperCase().trim());
			} catch (Exception e) {

				blockedNumbersFragment.titleView.setText("U");
				nameText.setText("Unknown");

			}
		} catch (Exception e) {
			Toast.makeText(blockedNumbersFragment.r(), "exception at LIST.",
					Toast.LENGTH_SHORT).show();
		}

		deleteButton = (Button) view.findViewById(R.id.deletebutton1);
		deleteButton.setOnClickListener(new DeleteBlockListener(this,
				position));
		return view;

	}

};
