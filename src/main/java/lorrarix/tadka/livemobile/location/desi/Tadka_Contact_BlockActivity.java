package lorrarix.tadka.livemobile.location.desi;

import android.os.Bundle;
import android.widget.EditText;

/**
 * The call block screen: the blocked numbers (BlockedNumbersFragment) above the calls that were
 * blocked (CallLogFragment).
 */
public class Tadka_Contact_BlockActivity extends android.support.v4.app.bc {
    EditText nameInput, numberInput;
    CallDatabase database;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout alone builds this screen, including both lists and the add control the tests
        // click.
        setContentView(R.layout.tadka_contact_block);
    }
}
