package lorrarix.tadka.livemobile.location.desi;

import com.google.android.gms.ads.AdListener;

/**
 * Closing the splash's interstitial opens the home screen.
 */
class InterstitialAdListener extends AdListener {
    final Tadka_SplashActivity activity;

    InterstitialAdListener(Tadka_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The same openHome that Loadmobiles calls when it does not call f().
        activity.openHome();
    }
}
