/*
 * Ad callbacks for the STD code route. The a() override starts the STD code screen and then calls
 * loadAds on the home activity; the other two callbacks are empty.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenStdCodeAdListener extends AdListener {
    final Tadka_HomeActivity activity;

    OpenStdCodeAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(activity.getApplicationContext(), Tadka_STDCodeActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void b() {
    }
}
