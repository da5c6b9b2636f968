package lorrarix.tadka.livemobile.location.desi;

import android.preference.PreferenceActivity;

// SKELETON: to be written (issue 8)
public class PreferenceClass extends PreferenceActivity {
}
