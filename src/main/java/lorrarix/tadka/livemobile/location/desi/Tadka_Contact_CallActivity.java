package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;

/**
 * Shows the contact chosen on the contacts screen, with a button that calls it.
 */
public class Tadka_Contact_CallActivity extends android.support.v7.app.g {
    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tadka_call);
        numberView = (TextView) findViewById(R.id.number);
        findViewById(R.id.callbutton).setOnClickListener(new CallContactClickListener(this));
        try {
            // The list may be gone, e.g. after the process was restarted; the screen then stays empty.
            HashMap contact = (HashMap) Tadka_All_ContactsActivity.contactList.get(Tadka_All_ContactsActivity.selectedPosition);
            ((ImageView) findViewById(R.id.icon)).setImageResource((Integer) contact.get("icon"));
            ((TextView) findViewById(R.id.name)).setText(contact.get("name").toString());
            numberView.setText(contact.get("no").toString());
            ((TextView) findViewById(R.id.operator)).setText(contact.get("operator").toString());
            ((TextView) findViewById(R.id.state)).setText(contact.get("state").toString());
        } catch (Exception e) {
        }
    }
}
