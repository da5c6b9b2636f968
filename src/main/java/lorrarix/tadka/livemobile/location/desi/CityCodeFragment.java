/*
 * Shows a city STD code lookup screen. onCreateView inflates the layout, finds the button, result
 * panel, two result text views and the autocomplete input, and fills the input's suggestions from
 * the city names in CodeDatabase. It then hands the button to CitySearchClickListener. That
 * listener reads and writes these package-level fields directly, so the view references must be
 * set before any click. showError paints a message red and sets it as the input's error.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Context;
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
import android.widget.Toast;

import com.google.android.gms.ads.AdView;

import java.util.List;

public class CityCodeFragment extends Fragment {

    //Instance level fields
    AdView adView;

    public Context context;

    List cityList;

    RelativeLayout resultLayout;

    TextView cityNameView, stdCodeView;

    AutoCompleteTextView cityInput;

    String[] cityNames;

    CodeDatabase database;

    Button submitButton;

    int cycleCount = 3;

    private static final String CITY_KEY = "cityval";
    private static final String ISD_CODE_KEY= "isdcodeval";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        //Context
        context = r().getApplicationContext();
        View v = inflater.inflate(R.layout.foto_citycode_fragment, container, false);


        // If one lookup throws, the lookups after it are skipped and those fields stay null.
        try {
            //Buttons
            submitButton = (Button) v.findViewById(R.id.submit);

            //RelativeLayout
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);

            //TextView
            cityNameView = (TextView) v.findViewById(R.id.citynameVal);
            stdCodeView = (TextView) v.findViewById(R.id.stdcodeVal);

            //EditText
            cityInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCity);
        } catch (Exception e) {

        }

        // If loading fails, cityNames is empty and the adapter below gets no names to suggest.
        try {
            database = new CodeDatabase(context);

            //City names obtained from database
            cityNames = database.getCityNames();

        } catch (Exception e) {
            cityNames = new String[0];
            Toast.makeText(r(), "exception at db.", Toast.LENGTH_SHORT).show();
        }

        //Setting the adapter for autocompletetextview
        cityInput.setAdapter(new ArrayAdapter<String>(context, R.layout.single_item, cityNames));

        // define a click listener
        submitButton.setOnClickListener(new CitySearchClickListener(this));

        return v;
    }

    protected void showError(boolean error, String errorString) {
        try {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssb = new SpannableStringBuilder(errorString);
            // The span covers the whole string, from index 0 to its length; for example, "Invalid
            // City name." is red across all 18 characters.
            ssb.setSpan(colorSpan, 0, errorString.length(), 0);

            // Only a true flag sets the error. With false, the span is built but nothing is shown,
            // and any existing error is left in place.
            if (error) {
                cityInput.setError(ssb);
            }

        } catch (Exception e) {}
    }
}
