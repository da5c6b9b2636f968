/*
 * Ad callbacks for the ISD code route. Its a() override starts the ISD code screen and then calls
 * loadAds on the home activity; onAdFailedToLoad and b() are empty.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenIsdCodeAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    OpenIsdCodeAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_ISDCodeActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int i) {
    }

    @Override
    public void b() {
    }
}
