/*
 * Places a phone call to the number shown on the contact-call screen when its view is clicked.
 */
package lorrarix.tadka.livemobile.location.desi;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class CallContactClickListener  implements View.OnClickListener {
    final Tadka_Contact_CallActivity activity;

    CallContactClickListener(Tadka_Contact_CallActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        try {
            Intent intent = new Intent("android.intent.action.CALL");
            // The trimmed text goes into the tel: URI as it is. Any failure to start the call,
            // such as no app to handle it or a missing call permission, lands in the catch and
            // shows a toast.
            intent.setData(Uri.parse("tel:" + activity.numberView.getText().toString().trim()));
            activity.startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(activity, "Sorry, Exception Occured", Toast.LENGTH_SHORT).show();
        }
    }
}
