/*
 * Robolectric tests of the STD and ISD code lookup screens. Each test types into an auto-complete
 * field and presses the screen's search button. It then checks the suggestion list, the result
 * text, the visibility of the result layout and any error set on the field.
 */
package lorrarix.tadka.livemobile.location.desi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CodesTest {

    Activity std() {
        return Robolectric.buildActivity(Tadka_STDCodeActivity.class).setup().get();
    }

    /** Types text into the field, clicks the button and gives the field. */
    static AutoCompleteTextView search(Activity a, int field, String text, int button) {
        AutoCompleteTextView input = a.findViewById(field);
        input.setText(text);
        a.findViewById(button).performClick();
        return input;
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Walks the field's adapter item by item and compares with equals, so the match is exact and
     * case-sensitive.
     */
    static boolean suggests(AutoCompleteTextView field, String item) {
        ListAdapter adapter = field.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            if (item.equals(adapter.getItem(i))) return true;
        }
        return false;
    }

    @Test
    public void codeGivesCity() {
        Activity a = std();
        // The adapter must offer the typed code once it is entered, and the search shows its city
        // in a now visible result layout.
        assertTrue(suggests(search(a, R.id.autoCompleteTvStdCode, "011", R.id.search1), "011"));
        assertEquals("Delhi", text(a, R.id.cityname1Val));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rellayout2).getVisibility());
        // The leading 0 is optional.
        search(a, R.id.autoCompleteTvStdCode, "522", R.id.search1);
        assertEquals("Lucknow", text(a, R.id.cityname1Val));
    }

    @Test
    public void cityGivesCodeWithLeadingZero() {
        Activity a = std();
        // Lowercase input still finds the city: the suggestion is the capitalised name, and the
        // code comes back with its leading 0.
        assertTrue(suggests(search(a, R.id.autoCompleteTvCity, "mumbai", R.id.submit), "Mumbai"));
        assertEquals("022", text(a, R.id.stdcodeVal));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rellayout1).getVisibility());
    }

    @Test
    public void countryGivesIsdCode() {
        Activity a = Robolectric.buildActivity(Tadka_ISDCodeActivity.class).setup().get();
        assertTrue(suggests(search(a, R.id.autoCompleteTvCountry, "India", R.id.search), "India"));
        assertEquals("91", text(a, R.id.isdcodeval));
        // An unknown country sets an error on the field and hides the result layout that the
        // earlier search showed.
        assertEquals("Invalid Country name.",
                search(a, R.id.autoCompleteTvCountry, "Atlantis", R.id.search).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.rellayout1).getVisibility());
    }

    @Test
    public void emptyOrUnknownEntryPutsErrorOnField() {
        Activity a = std();
        // A lone space counts as empty, giving the empty-entry error rather than the invalid-code
        // one.
        assertEquals("Enter any STD code.",
                search(a, R.id.autoCompleteTvStdCode, " ", R.id.search1).getError().toString());
        // A valid search first makes the result visible, so the GONE check below proves that an
        // invalid code hides it.
        search(a, R.id.autoCompleteTvStdCode, "011", R.id.search1);
        assertEquals("Invalid STD code.",
                search(a, R.id.autoCompleteTvStdCode, "0999", R.id.search1).getError().toString());
        assertEquals(View.GONE, a.findViewById(R.id.rellayout2).getVisibility());
        assertEquals("Invalid City name.",
                search(a, R.id.autoCompleteTvCity, "Atlantis", R.id.submit).getError().toString());
    }
}
