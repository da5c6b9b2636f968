package lorrarix.tadka.livemobile.location.desi;

import android.os.AsyncTask;

// SKELETON: to be written (issue 6)
class CallLogLoadTask extends AsyncTask<Void, Void, Void> {
    final Tadka_Recent_CallActivity activity;

    CallLogLoadTask(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    protected Void doInBackground(Void... params) {
        return null;
    }
}
