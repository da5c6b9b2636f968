/*
 * Ad callbacks for the contact-block route. a() starts the contact-block activity and then calls
 * the home activity's loadAds; the failure callback and b() do nothing.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenContactBlockAdListener extends AdListener {
    final Tadka_HomeActivity activity;
    OpenContactBlockAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        this.activity.startActivity(new Intent(activity, Tadka_Contact_BlockActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void b() {
    }
}
