package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;

import com.google.android.gms.ads.AdListener;

/**
 * Closing the recent-calls interstitial opens the call screen of the chosen call.
 */
class FullScreenAdListener extends AdListener {
    final Tadka_Recent_CallActivity activity;

    FullScreenAdListener(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        // The call comes from Tadka_Recent_CallActivity.selectedPosition, set when the row was
        // clicked.
        activity.startActivity(new Intent(activity.getApplicationContext(), Tadka_CallActivity.class));
    }
}
