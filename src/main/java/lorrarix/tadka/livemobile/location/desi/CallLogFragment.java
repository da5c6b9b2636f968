/*
 * Shows call log entries read from CallDatabase in a list. onCreateView opens the database and
 * finds the list and empty-state views but does not fill the list. Filling happens in
 * loadCallLogs, called from K, which replaces the cursor and adapter and shows the empty text when
 * the cursor has no rows. The adapter then reads its rows from this fragment's cursor field.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class CallLogFragment extends Fragment {
	RelativeLayout headerLayout;
	public Context context;
	ListView listView;
	CallLogListAdapter listAdapter;
	Cursor cursor;
	TextView titleView;
	CallDatabase dbHelper;
	TextView emptyView;
	Integer selectedIndex;
	@Override
	public void K()
	{
		super.K();
		try{
			// Reloads on each K call, after the views exist. Exceptions are swallowed, leaving the
			// previous list in place.
			loadCallLogs();
		}catch(Exception e)
		{
			
		}
		
	}

	
	/**
	 * Badge colours, indexed in CallLogListAdapter by row position modulo the array length.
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
		View rootView = inflater.inflate(R.layout.foto_calllog_fragment,
				container, false);

		dbHelper = new CallDatabase(
				r());
		dbHelper.open();
		listView = (ListView) rootView.findViewById(R.id.listView1);
		emptyView = (TextView) rootView.findViewById(R.id.textview);

		return rootView;

	}
    
	void loadCallLogs() {
		try {
			cursor = dbHelper.getCallLogs();
			listAdapter = new CallLogListAdapter(this, r());
			try {
				if (cursor.getCount() > 0)
					emptyView.setVisibility(View.GONE);
				else
					emptyView.setVisibility(View.VISIBLE);
			} catch (Exception e) {
			}
			listView.setAdapter(listAdapter);
			
		} catch (Exception e) {
		}
	}
	
}
