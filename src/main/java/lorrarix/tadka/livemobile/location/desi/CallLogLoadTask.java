/*
 * Fills the recent-calls screen's shared static call list on a worker thread, then binds it to
 * that screen's list view. onPreExecute shows a progress dialog that cannot be cancelled,
 * doInBackground empties and refills the list through loadCallLogs, and onPostExecute, back on the
 * main thread, dismisses the dialog and shows either a message or the list.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Loads the call log off the main thread while a progress dialog blocks the screen, then lists it.
 */
class CallLogLoadTask extends AsyncTask<Void, Void, Void> {
    final Tadka_Recent_CallActivity activity;

    CallLogLoadTask(Tadka_Recent_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute() {
        activity.progressDialog = new ProgressDialog(activity);
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.setMessage("Please wait...");
        activity.progressDialog.show();
    }

    @Override
    protected Void doInBackground(Void... params) {
        // loadCallLogs only appends, so a second visit would otherwise list every call twice.
        Tadka_Recent_CallActivity.callLogEntries.clear();
        activity.loadCallLogs();
        return null;
    }

    @Override
    protected void onPostExecute(Void result) {
        // The dialog is dismissed before the branch, so neither the empty case nor the filled case
        // leaves it on screen.
        activity.progressDialog.dismiss();
        if (Tadka_Recent_CallActivity.callLogEntries.isEmpty()) {
            activity.infoText.setText("NO CALL LOGS EXISTS.");
            activity.infoText.setVisibility(View.VISIBLE);
            return;
        }
        // SimpleAdapter pairs the two arrays by index, binding each entry's six keys to six row
        // views, e.g. "phno" to tv1 and "operator" to tv5.
        activity.callLogList.setAdapter(new SimpleAdapter(activity, Tadka_Recent_CallActivity.callLogEntries,
                R.layout.foto_calllog_list_item,
                new String[]{"calltype", "icon", "phno", "state", "no", "operator"},
                new int[]{R.id.calltype, R.id.icon, R.id.tv1, R.id.tv3, R.id.tv4, R.id.tv5}) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                View row = super.getView(position, convertView, parent);
                HashMap call = (HashMap) getItem(position);
                ((TextView) row.findViewById(R.id.tv2)).setText(call.get("date") + "  " + call.get("duration"));
                return row;
            }
        });
    }
}
