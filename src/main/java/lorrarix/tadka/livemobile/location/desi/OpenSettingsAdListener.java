/*
 * Ad callbacks for the settings route. a() opens the settings activity and then calls the home
 * activity's loadAds; onAdFailedToLoad and b() do nothing.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

class OpenSettingsAdListener  extends AdListener {
    final Tadka_HomeActivity activity;
    OpenSettingsAdListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }
    @Override
    public void a() {
        this.activity.startActivity(new Intent(activity, Tadka_SettingActivity.class));
        this.activity.loadAds();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
    }

    @Override
    public void b() {
    }
}
