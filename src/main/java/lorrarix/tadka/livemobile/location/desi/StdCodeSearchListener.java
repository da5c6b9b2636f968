package lorrarix.tadka.livemobile.location.desi;

import android.view.View;

import java.util.List;

/**
 * Click handler for the search button; it reads and writes the fragment's fields directly.
 */
class StdCodeSearchListener implements android.view.View.OnClickListener {

	final StdCodeFragment dbHelper;

	StdCodeSearchListener(StdCodeFragment tadkaStdCodeActivity) {
		dbHelper = tadkaStdCodeActivity;
	}

	@Override
	public void onClick(View v) {
	try{
		// Hides the previous result first, so an empty or unknown code never leaves an old city on
		// screen.
		dbHelper.resultLayout.setVisibility(View.GONE);
		dbHelper.clickCount += 1;
		String stdcode = dbHelper.stdCodeInput.getText().toString().trim();
		// Input is trimmed, so a value of only spaces counts as empty.
		if (stdcode.length() <= 0)
		{
			dbHelper.showError(true, "Enter any STD code.");

		} else {

			dbHelper.dbHelper = new CodeDatabase(dbHelper.context);
			dbHelper.results = dbHelper.dbHelper
					.getCitiesByStdCode(stdcode);
			if (dbHelper.results.size() > 0) {
				// With several matches, each one overwrites the same views, so only the last city
				// stays shown.
				for (StdCodeInfo stdCodeResult : (List<StdCodeInfo>) dbHelper.results) {

					dbHelper.cityNameView
							.setText(stdCodeResult.getCityName());
					dbHelper.stdCodeView.setText(stdcode);

					dbHelper.resultLayout.setVisibility(View.VISIBLE);

				}

			} else {
				dbHelper.showError(true, "Invalid STD code.");
			}
		}
	}catch(Exception e){
		 
	 }
	}
}
