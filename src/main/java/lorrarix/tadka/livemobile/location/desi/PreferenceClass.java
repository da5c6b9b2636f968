package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.preference.PreferenceActivity;

/**
 * Caller-info settings on releases from 3.2, under the same keys as Tadka_SettingActivity.
 */
@SuppressWarnings("deprecation")
public class PreferenceClass extends PreferenceActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Saves to the default shared preferences, where the receivers read inChecked, outChecked
		// and pos.
		addPreferencesFromResource(R.xml.caller_info_preferences);
	}
}
