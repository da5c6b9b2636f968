package lorrarix.tadka.livemobile.location.desi;

import android.os.AsyncTask;

/**
 * Fetches the catalog off the main thread, then has the home screen's handler show its apps.
 */
class FetchAppListTask extends AsyncTask<Void, Void, Void> {
    final Tadka_HomeActivity activity;

    FetchAppListTask(Tadka_HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        activity.fetchAppList();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // Runs on the main thread after fetchAppList ends, so the handler sees the fetched list.
        activity.linkItems = activity.appItems;
        activity.handler.sendEmptyMessage(0);
    }
}
