/*
 * Calls the number shown on the call screen: the trimmed numberView text becomes a tel: URI for a
 * CALL intent, and a failure shows a toast and logs the exception message.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

class CallNumberClickListener implements View.OnClickListener {
    final Tadka_CallActivity activity;

    CallNumberClickListener(Tadka_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.CALL");
            intent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
            Log.e("call exception", e.getMessage());
        }
    }
}
