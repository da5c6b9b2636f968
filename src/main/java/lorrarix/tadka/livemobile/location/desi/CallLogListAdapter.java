/*
 * Builds one row per entry of CallLogFragment's cursor. Each getView inflates a new row, moves the
 * shared cursor to the position and writes columns 0, 1 and 2 into three text views. It also sets
 * a one-letter badge from column 0 and tints the badge circle by position. An inflation or cursor
 * failure shows a toast and returns early, so the circle is not tinted.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

class CallLogListAdapter extends BaseAdapter {

	final CallLogFragment callLogFragment;
	Context context;
	
	public CallLogListAdapter(CallLogFragment callLogFragment,
			Context applicationContext) {
		this.callLogFragment = callLogFragment;
		context = applicationContext;
	}

	public CallLogListAdapter(CallLogFragment callLogFragment,
			CallLogFragment context) {
		this.callLogFragment = callLogFragment;
	}

	@Override
	public int getCount() {
		return callLogFragment.cursor.getCount();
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

		TextView headerText1;
		TextView headerText2;
		TextView headerText3;
		try {
			LayoutInflater inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.foto_calllogs_block_fragment,
					viewgroup, false);
		} catch (Exception e) {
			Toast.makeText(callLogFragment.r(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			// Returns the view as passed in, because the assignment from inflate did not happen.
			return view;
		}
		try {
			// All rows share one cursor, so it must be moved here before the getString calls
			// below.
			callLogFragment.cursor.moveToPosition(position);
				
				callLogFragment.headerLayout = (RelativeLayout) view
						.findViewById(R.id.circlerel);
				callLogFragment.titleView = (TextView) view.findViewById(R.id.idicon);
				headerText1 = (TextView) view.findViewById(R.id.textview1);
				headerText2 = (TextView) view.findViewById(R.id.textview2);
				headerText3 = (TextView) view.findViewById(R.id.textview3);
				headerText1.setText(callLogFragment.cursor.getString(0));
				headerText2.setText(callLogFragment.cursor.getString(1));
				headerText3.setText(callLogFragment.cursor.getString(2));
				try {
					// The badge is the first character of column 0, upper-cased. A null or empty
					// value throws, and the row falls back to U and Unknown.
					callLogFragment.titleView.setText(callLogFragment.cursor
							.getString(0).substring(0, 1).toUpperCase().trim());
				} catch (Exception e) {

					callLogFragment.titleView.setText("U");
					headerText1.setText("Unknown");

				}
		} catch (Exception e) {
			Toast.makeText(callLogFragment.r(), "exception at listview.",
					Toast.LENGTH_SHORT).show();
			return view;
		}

		try {
			LayerDrawable layerdrawable = (LayerDrawable) callLogFragment.headerLayout
					.getBackground();
			GradientDrawable shape = (GradientDrawable) layerdrawable
					.findDrawableByLayerId(R.id.shape_id);
			// The colour cycles by position: row 9 with eight colours uses index 9 % 8 = 1.
			shape.setColor(callLogFragment.circleColors[position % callLogFragment.circleColors.length]);
		} catch (Exception e) {

		}

		return view;

	}
}
