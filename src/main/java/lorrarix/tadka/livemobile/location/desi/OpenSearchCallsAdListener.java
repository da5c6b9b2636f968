/*
 * Ad callbacks for the search-call route. a() starts the search-call screen and then calls loadAds
 * on the home activity; the load-failure handler and b() are empty.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenSearchCallsAdListener extends AdListener {
    final Tadka_HomeActivity activity;
    OpenSearchCallsAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(this.activity.getApplicationContext(), Tadka_Search_CallActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void b() {
    }
}
