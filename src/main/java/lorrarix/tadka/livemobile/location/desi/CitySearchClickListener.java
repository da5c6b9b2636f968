/*
 * Looks up the typed city on each click. It hides the previous result and queries a fresh
 * CodeDatabase. On a match it shows the name with the code prefixed by "0" (stdCode 22 shows
 * "022"); with no match it marks the input invalid.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.view.View;

import java.util.List;

class CitySearchClickListener implements View.OnClickListener {
    final CityCodeFragment owner;
    CitySearchClickListener(CityCodeFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        owner.resultLayout.setVisibility(View.GONE);
        String cityName = owner.cityInput.getText().toString().trim();
        owner.database = new CodeDatabase(owner.context);
        owner.cityList = owner.database.findByCity(cityName);
        if (owner.cityList.size() > 0) {
            // With several matches, each pass overwrites the same views, so the last match is the
            // one shown.
            for (StdCodeInfo aResult : (List<StdCodeInfo>) owner.cityList) {
                owner.cityNameView.setText(cityName);
                owner.stdCodeView.setText("0" + String.valueOf(aResult.stdCode));
                owner.resultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            owner.showError(true, "Invalid City name.");
        }
    }
}
