/*
 * Ad callbacks for the all-contacts route. The overridden a() opens the all-contacts screen and
 * then calls loadAds on the home activity; onAdFailedToLoad and b() are left empty.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenAllContactsAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    OpenAllContactsAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_All_ContactsActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void b() {
    }
}
