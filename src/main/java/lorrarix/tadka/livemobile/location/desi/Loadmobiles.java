package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.os.AsyncTask;

/**
 * First-run import: loads mobile.xls off the main thread behind a progress dialog, records that
 * the data is in, then opens the home screen.
 */
class Loadmobiles extends AsyncTask<Void, Void, Void> {
    final Tadka_SplashActivity activity;

    Loadmobiles(Tadka_SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setMessage("Loading data...");
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.loadMobileData();
        // Written only after loadMobileData returns; commit blocks, which does no harm off the
        // main thread.
        activity.prefs.edit().putBoolean("isOlddata2", true).commit();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        activity.progressDialog.dismiss();
        // Either branch ends at openHome, now or through InterstitialAdListener.
        if (activity.interstitialAd.d()) {
            activity.interstitialAd.f();
        } else {
            activity.openHome();
        }
    }
}
