package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.widget.TextView;

/**
 * Shows the contact chosen on the contacts screen, with a button that calls it.
 */
public class Tadka_Contact_CallActivity extends android.support.v7.app.g {
    TextView numberView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the static list at the static selection, so the contacts screen must set both
        // before starting this one.
        numberView = Tadka_CallActivity.showEntry(this, Tadka_All_ContactsActivity.contactList,
                Tadka_All_ContactsActivity.selectedPosition, "name");
        findViewById(R.id.callbutton).setOnClickListener(new CallContactClickListener(this));
    }
}
