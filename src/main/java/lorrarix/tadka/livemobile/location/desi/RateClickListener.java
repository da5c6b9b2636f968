/*
 * Opens the Play Store details page for this app's own package through a VIEW intent, leaving the
 * choice of handler to the system.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * The rate tile opens this app's store page.
 */
class RateClickListener implements View.OnClickListener {
    final Tadka_HomeActivity activity;

    RateClickListener(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("http://play.google.com/store/apps/details?id=" + activity.getPackageName())));
    }
}
