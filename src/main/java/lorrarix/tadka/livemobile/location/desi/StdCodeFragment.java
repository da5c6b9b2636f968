/*
 * Lets the user look up a city by STD code. onCreateView finds the result views and the
 * auto-complete input and fills the input's suggestions with the codes from getAllStdCodes. Search
 * clicks go to StdCodeSearchListener, which reads and writes this fragment's fields directly.
 * showError marks the input with a red error message.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.util.List;

public class StdCodeFragment extends Fragment {
	
	String[] stdCodes;
	Button searchButton ;
	TextView cityNameView;
	TextView stdCodeView;
	RelativeLayout resultLayout;
	public Context context;
	CodeDatabase dbHelper;
	AutoCompleteTextView stdCodeInput;
	List results;
	SharedPreferences prefs;
	/**
	 * Starts at 3; StdCodeSearchListener adds one per search click.
	 */
	int clickCount = 3;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,

			Bundle savedInstanceState) {
		 context = r().getApplicationContext();
		View rootView = inflater.inflate(R.layout.foto_stdcode_fragment,
				container, false);
		
		 // A failed lookup leaves the remaining fields null instead of stopping the inflation of
		 // the layout.
		 try{

			 searchButton = (Button) rootView.findViewById(R.id.search1);
		resultLayout = (RelativeLayout) rootView.findViewById(R.id.rellayout2);
		 cityNameView = (TextView) rootView.findViewById(R.id.cityname1Val);
		 stdCodeView = (TextView) rootView.findViewById(R.id.stdcode1Val);
		 stdCodeInput = (AutoCompleteTextView) rootView.findViewById(R.id.autoCompleteTvStdCode);
		 }catch(Exception e)
		 {
		 }
		 
		 // If loading the codes fails, stdCodes is empty and the adapter below is built with no
		 // data.
		 try{
		dbHelper = new CodeDatabase(context);
		stdCodes = dbHelper.getAllStdCodes();
		 }catch(Exception e)
		 {
			 stdCodes = new String[0];
		 }
		// Each suggestion row uses the single_item layout. ArrayAdapter's filter matches the typed
		// text against the code strings.
		ArrayAdapter<String> stdCodeAdapter = new ArrayAdapter<String>(
				context,
				R.layout.single_item,stdCodes);
		stdCodeInput.setAdapter(stdCodeAdapter);

		searchButton.setOnClickListener(new StdCodeSearchListener(
				this));
		
        return rootView;

	}
    
	/**
	 * The span covers the whole message, so all of it shows in red. When iserror is false nothing
	 * is set, and any existing error stays.
	 */
	protected void showError(boolean iserror, String errorMessage) {
		try{
		ForegroundColorSpan fgcspan = new ForegroundColorSpan(Color.RED);
		SpannableStringBuilder ssbuilder = new SpannableStringBuilder(
				errorMessage);
		ssbuilder.setSpan(fgcspan, 0, errorMessage.length(), 0);
		if (iserror)
			stdCodeInput.setError(ssbuilder);
	
	}catch(Exception e)
	 {
	 }
	}
	
}
