/*
 * Country ISD code lookup screen, built like the city one. onCreateView inflates the layout, finds
 * the search button, result panel, name and code views and the autocomplete input, and loads
 * country names from CodeDatabase as suggestions. It then attaches CountrySearchClickListener,
 * which reads and writes these fields directly. showError colours a message red and sets it on the
 * country input.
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

import java.util.ArrayList;
import java.util.List;

public class CountryCodeFragment extends Fragment {

    //Instance level fields
    //Button
    Button searchButton;

    //AutoCompleteTextView
    AutoCompleteTextView countryInput;

    //TextView
    TextView countryNameView, isdCodeView;

    ArrayList items = new ArrayList();

    //RelativeLayout
    RelativeLayout resultLayout;

    // cycles through 0..3 on each search
    int cycleCount = 3;

    CodeDatabase database;

    String[] countryNames, isdCodeNames;

    List countryList;

    Context context;

    private static final String COUNTRY_KEY = "country";
    private static final String ISD_CODE_KEY = "isdcodeval";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The application context from r() is stored for the click listener, which builds a new
        // CodeDatabase from it on each search.
        context = r().getApplicationContext();
        View v = inflater.inflate(R.layout.foto_countrycode_fragment, container, false);

        // If any lookup throws, the lookups after it are skipped and those fields stay null.
        try {
            //Buttons
            searchButton = (Button) v.findViewById(R.id.search);

            //RelativeLayout
            resultLayout = (RelativeLayout) v.findViewById(R.id.rellayout1);

            //TextView
            countryNameView = (TextView) v.findViewById(R.id.countrynameVal);
            isdCodeView = (TextView) v.findViewById(R.id.isdcodeval);

            //Edit text
            countryInput = (AutoCompleteTextView) v.findViewById(R.id.autoCompleteTvCountry);
        } catch (Exception e) {

        }

        try {
            database = new CodeDatabase(context);

            countryNames = database.getCountryNames();
        } catch (Exception e) {

        }

        // Suggestions come straight from the names array, in the order getCountryNames returns
        // them.
        countryInput.setAdapter(new ArrayAdapter<String>(context, R.layout.single_item, countryNames));

        // define a click listener
        searchButton.setOnClickListener(new CountrySearchClickListener(this));

        return v;
    }

    protected void showError(boolean error, String errorString) {
        try {
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.RED);
            SpannableStringBuilder ssb = new SpannableStringBuilder(errorString);
            // The span runs over the full text; for example, "Invalid Country name." is coloured
            // red across all 21 characters.
            ssb.setSpan(colorSpan, 0, errorString.length(), 0);

            // A false flag leaves the input and any error on it untouched.
            if (error) {
                countryInput.setError(ssb);
            }

        } catch (Exception e) {}
    }
}
