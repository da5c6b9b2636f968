package lorrarix.tadka.livemobile.location.desi;

import android.widget.EditText;

// SKELETON: to be written (issue 7)
public class Tadka_Contact_BlockActivity extends android.support.v4.app.bc {
    EditText nameInput, numberInput;
    CallDatabase database;
}
