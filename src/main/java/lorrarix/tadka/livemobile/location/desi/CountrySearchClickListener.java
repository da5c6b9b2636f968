/*
 * Runs a country lookup on each click. It hides the old result, advances the owner's cycle counter
 * and queries a new CodeDatabase for the trimmed input. On a match it shows the name and ISD code;
 * otherwise it marks the input invalid. Any exception is swallowed.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.view.View;

import java.util.List;

class CountrySearchClickListener implements View.OnClickListener {
    final CountryCodeFragment owner;
    CountrySearchClickListener(CountryCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        try {
            owner.resultLayout.setVisibility(View.GONE);
            // The counter wraps after 3. Starting from 3, the first click gives 0, then 1, 2, 3,
            // and back to 0.
            owner.cycleCount++;
            if (owner.cycleCount == 4) {
                owner.cycleCount = 0;
            }
            String countryName = owner.countryInput.getText().toString().trim();
            owner.database = new CodeDatabase(owner.context);
            owner.countryList = owner.database.findByCountry(countryName);
            if (owner.countryList.size() > 0) {
                for (StdCodeInfo aResult : (List<StdCodeInfo>) owner.countryList) {
                    owner.countryNameView.setText(countryName);
                    // Unlike the city search, no "0" prefix is added here. With several matches,
                    // the last one stays shown.
                    owner.isdCodeView.setText(String.valueOf(aResult.stdCode));
                    owner.resultLayout.setVisibility(View.VISIBLE);
                }
            } else {
                owner.showError(true, "Invalid Country name.");
            }
        } catch (Exception e) {}
    }
}
