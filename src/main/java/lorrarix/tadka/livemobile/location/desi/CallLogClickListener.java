package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

/**
 * A click on a call opens its call screen, behind the interstitial when one is loaded.
 */
class CallLogClickListener implements AdapterView.OnItemClickListener {
    final Tadka_Recent_CallActivity activity;

    CallLogClickListener(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Set before either branch, because the call screen reads it whether it opens now or after
        // the ad.
        Tadka_Recent_CallActivity.selectedPosition = position;
        if (activity.interstitialAd.d()) {
            activity.interstitialAd.f();
        } else {
            // With this branch the listener never calls f(), so the call screen opens straight
            // away.
            activity.startActivity(new Intent(activity.getApplicationContext(), Tadka_CallActivity.class));
        }
    }
}
