/*
 * Ad callback for the contacts screen. When a is called it opens Tadka_Contact_CallActivity, and a
 * failed load does nothing.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

class ContactAdListener extends com.google.android.gms.ads.AdListener {

	final Tadka_All_ContactsActivity activity;

	ContactAdListener(Tadka_All_ContactsActivity activity) {
		this.activity = activity;
	}

	@Override
	public void a() {
		Intent i = new Intent(
				this.activity.getApplicationContext(),
				Tadka_Contact_CallActivity.class);
		this.activity.startActivity(i);

	}

	@Override
	public void onAdFailedToLoad(int errorCode) {
	}
}
