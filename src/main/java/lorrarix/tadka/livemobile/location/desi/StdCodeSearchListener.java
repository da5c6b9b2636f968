/*
 * Runs an STD code search on click. It hides the previous result and rejects an empty input.
 * Otherwise it queries a new CodeDatabase for cities with that code and shows either the result or
 * an invalid-code error.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.view.View;

import java.util.List;

class StdCodeSearchListener implements android.view.View.OnClickListener {

	final StdCodeFragment stdCodeFragment;

	StdCodeSearchListener(StdCodeFragment stdCodeFragment) {
		this.stdCodeFragment = stdCodeFragment;
	}

	@Override
	public void onClick(View v) {
	try{
		stdCodeFragment.resultLayout.setVisibility(View.GONE);
		stdCodeFragment.clickCount += 1;
		String stdcode = stdCodeFragment.stdCodeInput.getText().toString().trim();
		if (stdcode.length() <= 0)
		{
			stdCodeFragment.showError(true, "Enter any STD code.");

		} else {

			stdCodeFragment.dbHelper = new CodeDatabase(stdCodeFragment.context);
			stdCodeFragment.results = stdCodeFragment.dbHelper
					.getCitiesByStdCode(stdcode);
			if (stdCodeFragment.results.size() > 0) {
				// With several matches, each pass overwrites the same two views, so only the last
				// city stays visible. The code shown is the text the user typed.
				for (StdCodeInfo stdCodeResult : (List<StdCodeInfo>) stdCodeFragment.results) {

					stdCodeFragment.cityNameView
							.setText(stdCodeResult.getCityName());
					stdCodeFragment.stdCodeView.setText(stdcode);

					stdCodeFragment.resultLayout.setVisibility(View.VISIBLE);

				}

			} else {
				stdCodeFragment.showError(true, "Invalid STD code.");
			}
		}
	}catch(Exception e){
		 
	 }
	}
}
