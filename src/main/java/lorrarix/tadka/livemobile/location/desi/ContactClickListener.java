/*
 * Handles taps on the contacts list. It records the tapped position and a running tap count in
 * static fields of Tadka_All_ContactsActivity. It then either calls f on the activity's
 * interstitialAd or starts Tadka_Contact_CallActivity.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

class ContactClickListener implements
		android.widget.AdapterView.OnItemClickListener {

	final Tadka_All_ContactsActivity activity;

	ContactClickListener(
			Tadka_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> a, View v, int position, long id) {
		try {

			// The position is stored before either branch runs, so it is set whichever path
			// follows.
			Tadka_All_ContactsActivity.selectedPosition = position;
			Tadka_All_ContactsActivity.itemClickCount = Tadka_All_ContactsActivity.itemClickCount + 1;
			// show the interstitial ad if one is ready, otherwise open the contact directly
			if (this.activity.interstitialAd.d()) {
				this.activity.interstitialAd.f();
			} else {

				Intent i = new Intent(
						this.activity.getApplicationContext(),
						Tadka_Contact_CallActivity.class);
				this.activity.startActivity(i);

			}
		} catch (Exception e) {
		}

	}
}
